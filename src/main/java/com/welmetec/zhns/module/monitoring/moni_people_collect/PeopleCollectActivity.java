/*
 * Lets the user collect the occupants of a room. The user finds a house by typed number, by
 * picking from a search result or by scanning a QR code, then picks a room, and the presenter
 * loads that room's cohabitants into the list. Results from the house, room, scan and person-add
 * screens return through onActivityResult, keyed by request code. Each branch sets shared fields
 * (currentHouseId, mRoomId, and the area, police and community ids) that submit and the person-add
 * screen read later. Room types are loaded at creation and reused both to label a loaded room and
 * to fill the type picker. When launched with from set to auth, it also refreshes the stored user
 * and person records, and a failure there opens a retry dialog.
 */
package com.welmetec.zhns.module.monitoring.moni_people_collect;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.MonRoomPeopleList;
import com.welmetec.zhns.bean.MonRoomTypeList;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.bean.WrapperRspEntity;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.module.monitoring.moni_people_add.PeopleAddActivity;
import com.welmetec.zhns.module.residence_registration.choose_house.ChooseHouseActivity;
import com.welmetec.zhns.module.residence_registration.choose_room.ChooseRoomActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.FormUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import io.github.xudaojie.qrcodelib.CaptureActivity;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class PeopleCollectActivity
        extends BaseMvpActivity<PeopleCollectContract.IView, PeopleCollectPresenter>
        implements PeopleCollectContract.IView {

    @BindView(R.id.action_back) ImageView    actionBack;
    @BindView(R.id.et_house)    EditText     etHouse;
    @BindView(R.id.action_qrcode)
    AutoLinearLayout
            actionQrcode;
    @BindView(R.id.action_not_find)
    AutoLinearLayout
            actionNotFind;
    @BindView(R.id.et_room)
    TextView etRoom;
    @BindView(R.id.action_submit) Button     actionSubmit;
    @BindView(R.id.ll_people_collect)
    LinearLayout
            mLlPeopleCollect;
    @BindView(R.id.tv_people_number)
    TextView mTvPeopleNumber;
    @BindView(R.id.rv_list) RecyclerView mRvList;
    @BindView(R.id.action_search_house)
    ImageView
            actionSearchHouse;
    @BindView(R.id.et_room_type) TextView mEtRoomType;
    @BindView(R.id.et_room_name)
    EditText mEtRoomName;
    /**
     * Progress overlay created by showLoading and released by dismiss, which nulls it so a second
     * dismiss does nothing.
     */
    private KProgressHUD           hud;
    private SectionAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place so the adapter keeps
     * the same reference, and its id card numbers are forwarded to the person-add screen.
     */
    private ArrayList<MonRoomPeopleList.CohabitBean> mListData = new ArrayList<>();
    /**
     * Room type codes with display values, filled by onRoomTypeSuccess; both the type dialog and
     * onLoadMoniSuccess read it, so a room loaded before the types arrive gets no type label.
     */
    private ArrayList<MonRoomTypeList.ListBean> mRoomTypeDate = new ArrayList<>();
    /**
     * Empty means no house is known yet; the choose-room click refuses to search until a house
     * result or a scanned room sets it.
     */
    private String currentHouseId = "";
    private String currentHouseAddress = "";
    private House currentHouse;
    private Room currentRoom = null;    // 当前选中的房间
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to tell which
     * screen returned.
     */
    private static final int    CHOOSE_HOUSE   = 0;
    private static final int    CHOOSE_ROOM    = 1;
    private static final int    REQUEST_QR_CODE = 2;
    private static final int    SCAN_QRCODE    = 3;
    private static final int    PEOPLE_ADD     = 4;
    /**
     * Copied from the house picker result and forwarded unchanged to the person-add screen.
     */
    private              String mPliceId;
    private              String mAreaId;
    private              String mCommunityId;
    /**
     * Id of the selected room; null until the room picker or a scan returns one, and reset to null
     * when a new house is chosen, which makes submit show the pick-first toast.
     */
    private              String mRoomId;
    /**
     * Room type code sent on submit, set either from the dialog choice or from the loaded room
     * data.
     */
    private              String mRoomType;
    @BindView(R.id.iv_show_type) ImageView mIvShowType;
    private DialogAdapter mDialogAdapter;
    /**
     * Held so onDestroy can dispose the auth refresh chain.
     */
    private Disposable mAuthDisposable;

    @Override
    protected void initView() {
        L.e(className, "init: ");
        etHouse.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String houseNumber = FormUtils.getInputValueWithTrim(etHouse);
                getPresenter().searchHouse(houseNumber);
                // Returning false leaves the default editor action handling in place after the
                // search starts.
                return false;
            }
        });
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the list moves with its surrounding page instead of scrolling
        // on its own.
        mRvList.setNestedScrollingEnabled(false);
        mAdapter = new SectionAdapter(mListData);
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Runtime permissions exist only from API 23, so older devices skip the request; RxPermissions
     * emits one Boolean that is true only when both camera and storage are granted, so denying
     * either shows the warning.
     */
    private void checkPermission() {
        // M 以上检查相机与存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean aBoolean) throws Exception {
                            if (!aBoolean) {
                                showToast("没有相机权限,扫码找房功能不可用");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) throws Exception {
                            // This also shows when the request itself errors.
                            showToast("没有相机权限,扫码找房功能不可用");
                        }
                    });
        }
    }

    /**
     * Hides any progress overlay, then shows a dialog that cannot be dismissed by back or outside
     * touch; retry closes it and reruns updateAuthInfo, so each further failure opens it again,
     * while cancel only closes it.
     */
    private void onUpdateInfoError() {
        dismiss();
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .cancelable(false)
                .title("提示!")
                .content("获取取认证信息失败,如果放弃获取信息则要重新登录才能使用开门等功能")
                .positiveText("立即重试")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                            @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        updateAuthInfo();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                            @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Builds a fresh dialog and adapter over mRoomTypeDate on each call; because the adapter wraps
     * that same list, the clicked position indexes it directly, putting the display value in the
     * type field and the code into mRoomType for submit.
     */
    private void showDialog() {
        final Dialog dialog = new Dialog(this);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_room_type, null);
        dialog.setContentView(v);
        dialog.setCanceledOnTouchOutside(true);
        final RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mDialogAdapter = new DialogAdapter(mRoomTypeDate);
        recyclerView.setAdapter(mDialogAdapter);
        mDialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mEtRoomType.setText(mRoomTypeDate.get(position).getCodeValue());
                mRoomType = mRoomTypeDate.get(position).getCode();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Chains three requests: fetch a token, post it to the user token endpoint, then fetch the
     * person named in the returned User using the stored access token. The result is saved, the
     * house host flag is set to false and HouseHostChangeEvent is posted on the main thread; an
     * error in any step goes to onUpdateInfoError.
     */
    private void updateAuthInfo() {
        mAuthDisposable = AjxApi
                .getToken()
                .observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(
                            @android.support.annotation.NonNull String token)
                            throws Exception {
                        Map<String, String> params = new HashMap<>();
                        params.put("token", token);
                        return AjxApi.postJson("/system/user/token", token, params);
                    }
                })
                .flatMap(new Function<ResponseBody, ObservableSource<WrapperRspEntity<People>>>() {
                    @Override
                    public ObservableSource<WrapperRspEntity<People>> apply(
                            @android.support.annotation.NonNull ResponseBody responseBody) throws IOException {
                        // string() consumes the whole body, which OkHttp lets be read only once.
                        String authJson = responseBody.string();
                        // TypeToken keeps the generic argument so Gson fills the data field as a
                        // User.
                        Type type = new TypeToken<WrapperRspEntity<User>>() {}.getType();
                        WrapperRspEntity<User> rspEntity = AppUtils.getGson().fromJson(authJson, type);
                        // A "-1" result posts OtherDeviceLogin and ends the chain without reading
                        // the data or fetching the person.
                        if ("-1".equals(rspEntity.getResult())) {
                            EventBus.getDefault().post(new EventMap.OtherDeviceLogin());
                            return Observable.empty();
                        }

                        User user = rspEntity.getData();
                        if (user != null) {
                            // Cached as JSON under user_info before the person lookup continues.
                            SPUtils.putString("user_info", AppUtils.getGson().toJson(user));
                        }
                        return AjxApi.getPeopleInfo(user.getPeopleId(),
                                TokenUtils.getTokenBeanFromSp().getAccess_token());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WrapperRspEntity<People>>() {
                    @Override
                    public void accept(
                            @android.support.annotation.NonNull WrapperRspEntity<People> peopleRspEntity)
                            throws Exception {
                        People people = peopleRspEntity.getData();
                        String strPeople = AppUtils.getGson().toJson(people);
                        L.e("更新 People " + strPeople);
                        // Saved before the event is posted, so a listener reading people_info on
                        // receipt gets the new record.
                        SPUtils.putString("people_info", strPeople);
                        SPUtils.putBoolean("has_update_house_host", false);
                        EventBus.getDefault().post(new EventMap.HouseHostChangeEvent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@android.support.annotation.NonNull Throwable throwable)
                            throws Exception {
                        onUpdateInfoError();
                    }
                });
    }

    @Override
    public void chooseHouse(ArrayList<House> data) {
        Intent intent = new Intent(this, ChooseHouseActivity.class);
        intent.putParcelableArrayListExtra("houseData", data);
        startActivityForResult(intent, CHOOSE_HOUSE);
    }

    @Override
    public void chooseRoom(ArrayList<Room> data) {
        Intent intent = new Intent(this, ChooseRoomActivity.class);
        intent.putParcelableArrayListExtra("roomData", data);
        startActivityForResult(intent, CHOOSE_ROOM);
    }

    @android.support.annotation.NonNull
    @Override
    public PeopleCollectPresenter createPresenter() {
        return new PeopleCollectPresenter(this);
    }

    @Override
    public void dismiss() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_people_collect;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PEOPLE_ADD) {
            // Returning from the person-add screen reloads the room's people so the new entry and
            // the count appear.
            getPresenter().getRoomPeople(mRoomId);
        } else if (resultCode == Activity.RESULT_OK && requestCode == CHOOSE_HOUSE) {
            data.getIntExtra("choose_position", -1);
            // Picking a house clears the room text, currentRoom and mRoomId, so a room in the new
            // house must be picked before submitting or adding people.
            currentHouseId = data.getStringExtra("house_id");
            currentHouseAddress = data.getStringExtra("house_address");
            currentHouse = data.getParcelableExtra("house_bean");
            etHouse.setText(currentHouseAddress);
            etRoom.setText("");
            currentRoom = null;
            mRoomId = null;
            mAreaId = data.getStringExtra("area_id");
            mPliceId = data.getStringExtra("police_id");
            mCommunityId = data.getStringExtra("community_id");
        } else if (resultCode == Activity.RESULT_OK && requestCode == CHOOSE_ROOM) {
            currentRoom = data.getParcelableExtra("room");
            etRoom.setText(currentRoom.getRoomNumber());
            // The people section is shown and its cohabitants loaded only once a room is known.
            mLlPeopleCollect.setVisibility(View.VISIBLE);
            mRoomId = currentRoom.getId();
            getPresenter().getRoomPeople(mRoomId);
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_QR_CODE) {
            //处理扫描结果
            if (data == null) {
                showToast("数据不存在");
            } else {
                String code = data.getStringExtra("result");
                // The scanned text goes to the presenter; a matching room comes back through
                // onSearchRoomByOfficialCodeSuccess.
                getPresenter().searchRoomByOfficialCode(code);
            }
        }
    }

    @Override
    public void onAddAuditSuccess() {
        showToast("提交成功");
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermission();
        String mFromWhere = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(mFromWhere)) {
            if ("auth".equals(mFromWhere)) {
                updateAuthInfo();
            }
        }
        getPresenter().loadRoomType();
    }

    @Override
    public void onLoadMoniSuccess(List<MonRoomPeopleList.CohabitBean> data, String roomType,
            String roomNumber) {
        mTvPeopleNumber.setText("已采集人员（" + data.size() + "）");
        mListData.clear();
        mListData.addAll(data);
        mAdapter.notifyDataSetChanged();
        mRoomType = roomType;
        for (MonRoomTypeList.ListBean listBean : mRoomTypeDate) {
            if (roomType.equals(listBean.getCode())) {
                mEtRoomType.setText(listBean.getCodeValue());
            }
        }
        // A null room name becomes empty text, so the field is cleared rather than keeping an
        // earlier room's name.
        mEtRoomName.setText(roomNumber == null ? "" : roomNumber);
    }

    @Override
    public void onDestroy() {
        if (mAuthDisposable != null) {
            mAuthDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onRegSuccess() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onRoomTypeSuccess(List<MonRoomTypeList.ListBean> data) {
        mRoomTypeDate.clear();
        mRoomTypeDate.addAll(data);
    }

    @Override
    public void onSearchRoomByOfficialCodeSuccess(Room data) {
        currentRoom = data;
        etRoom.setText(currentRoom.getRoomNumber());
        mLlPeopleCollect.setVisibility(View.VISIBLE);
        etHouse.setText("");
        currentHouseId = data.getHouseId();
        mRoomId = currentRoom.getId();
        getPresenter().getRoomPeople(mRoomId);
    }

    @OnClick({R.id.action_back, R.id.action_submit, R.id.action_search_house, R.id.action_qrcode,
            R.id.action_not_find, R.id.action_choose_room, R.id.action_room_type,
            R.id.iv_people_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.action_submit:
                // Appending an empty string turns the field's Editable into a String for the
                // presenter.
                String mRoomNumber = (mEtRoomName.getText()) + "";
                // mRoomId is set when a room comes back from ChooseRoomActivity or a scan, so
                // submitting needs a room picked first.
                if (mRoomId == null) {
                    Toast.makeText(getApplicationContext(), "请先选择楼宇与房号", Toast.LENGTH_SHORT).show();
                } else {
                    getPresenter().addRoomName(mRoomId, mRoomType, mRoomNumber);
                }

                break;
            case R.id.action_search_house:
                String houseNumber = FormUtils.getInputValueWithTrim(etHouse);
                getPresenter().searchHouse(houseNumber);
                break;
            case R.id.action_qrcode:
                startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_QR_CODE);
                break;
            case R.id.action_not_find:
                showToast("开发中,敬请期待!!!");
                break;
            case R.id.action_choose_room:
                // Rooms are fetched per house, so a house id from a pick or a scan is required
                // first.
                if (TextUtils.isEmpty(currentHouseId)) {
                    showToast("请先选择楼宇");
                    return;
                }
                getPresenter().searchRoom(currentHouseId);
                break;
            case R.id.action_room_type:
                // The type dialog opens only once the room field shows text, which a room pick or
                // scan provides.
                if (etRoom.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "请先选择楼宇与房号", Toast.LENGTH_SHORT).show();
                } else {
                    showDialog();
                }
                break;
            case R.id.iv_people_add:
                Intent intent = new Intent(this, PeopleAddActivity.class);
                intent.putExtra("area_id", mAreaId);
                intent.putExtra("police_id", mPliceId);
                intent.putExtra("community_id", mCommunityId);
                intent.putExtra("house_id", currentHouseId);
                intent.putExtra("room_id", mRoomId);

                // Id card numbers of the people already listed are passed along, so the add screen
                // receives who is already recorded for the room.
                ArrayList<String> cards = new ArrayList<>();
                for (MonRoomPeopleList.CohabitBean listBean : mListData) {
                    cards.add(listBean.getIdcard());
                }
                intent.putExtra("list_data", cards);
                startActivityForResult(intent, PEOPLE_ADD);
                break;
        }
    }

    @Override
    public void showLoading() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    /**
     * Row adapter for the room type dialog; the raw BaseQuickAdapter type hands convert an Object,
     * which is cast to ListBean to show its display value.
     */
    public class DialogAdapter
            extends BaseQuickAdapter {

        public DialogAdapter(@Nullable ArrayList<MonRoomTypeList.ListBean> data) {
            super(R.layout.item_show_type, data);
        }

        protected void bindRoomType(BaseViewHolder holder, MonRoomTypeList.ListBean item) {
            holder.setText(R.id.tv_name, item.getCodeValue());
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            bindRoomType(baseViewHolder, (MonRoomTypeList.ListBean)o);
        }
    }

    /**
     * Row adapter for the cohabitant list, showing each person's name, sex and mobile number
     * through the same cast in convert.
     */
    public class SectionAdapter
            extends BaseQuickAdapter {

        public SectionAdapter(@Nullable ArrayList<MonRoomPeopleList.CohabitBean> data) {
            super(R.layout.item_show_people, data);
        }

        protected void bindPerson(BaseViewHolder holder, MonRoomPeopleList.CohabitBean item) {
            holder.setText(R.id.tv_name, item.getName());
            // Sex code 1 gives the male label; every other value, 0 or unexpected codes alike,
            // gives the female label.
            holder.setText(R.id.tv_sex, item.getSex() == 1 ? "男" : "女");
            holder.setText(R.id.tv_mobile, item.getMobile());
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            bindPerson(baseViewHolder, (MonRoomPeopleList.CohabitBean)o);
        }
    }
}
