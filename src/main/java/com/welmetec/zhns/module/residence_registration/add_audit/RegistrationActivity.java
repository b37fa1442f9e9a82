/*
 * Runs a residence-registration form: the user picks a building, either by typing a search or from
 * a list in ChooseHouseActivity, and then a room, either from ChooseRoomActivity or by scanning a
 * code that the presenter resolves. Once a room is set, the presenter is asked for a people-type
 * code, and that code decides what submit does: it either sends the audit directly or opens
 * LiveDeclareActivity. The presenter reports back through the IView callbacks, and currentHouseId,
 * currentRoom and mResultCode carry the choices between them. When started with the extra from
 * equal to "auth", it also refreshes the cached user and people records in the background, with a
 * retry dialog on failure.
 */
package com.welmetec.zhns.module.residence_registration.add_audit;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.bean.WrapperRspEntity;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.module.residence_registration.choose_house.ChooseHouseActivity;
import com.welmetec.zhns.module.residence_registration.choose_room.ChooseRoomActivity;
import com.welmetec.zhns.module.residence_registration.live_declare.LiveDeclareActivity;
import com.welmetec.zhns.module.web.WebActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.FormUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.welmetec.zhns.utils.UserUtils;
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
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen logic lives here, while lookups and submissions go through RegistrationPresenter. Its
 * results return through the IView overrides further down.
 */
public class RegistrationActivity extends BaseMvpActivity<RegistrationContract.IView, RegistrationPresenter> implements RegistrationContract.IView {

    /**
     * These request codes are matched in onActivityResult. CHOOSE_HOUSE and CHOOSE_ROOM come back
     * from the two pickers. REQUEST_QR_CODE is the scanner. SCAN_QRCODE is used when launching
     * LiveDeclareActivity, not the scanner.
     */
    private static final int CHOOSE_HOUSE = 0;
    private static final int CHOOSE_ROOM = 1;
    private static final int REQUEST_QR_CODE = 2;
    private static final int SCAN_QRCODE = 3;

    @BindView(R.id.action_back)
    ImageView actionBack;
    @BindView(R.id.action_submit)
    Button actionSubmit;
    @BindView(R.id.et_house)
    EditText etHouse;
    @BindView(R.id.action_search_house)
    TextView actionSearchHouse;
    @BindView(R.id.action_not_find)
    AutoLinearLayout actionNotFind;
    @BindView(R.id.action_qrcode)
    AutoLinearLayout actionQrcode;
    @BindView(R.id.et_room)
    TextView etRoom;

    private KProgressHUD hud;
    /**
     * An empty string means no building is chosen, and submit and room choice both refuse to
     * proceed in that case. It is set from the building picker, or from the houseId of a room
     * found by scanning.
     */
    private String currentHouseId = "";
    private String currentHouseAddress = "";
    /**
     * current house
     */
    private House currentHouse;
    /**
     * 当前选择的房间
     */
    private Room currentRoom = null;
    @BindView(R.id.tv_textClick)
    TextView mTvTextClick;
    /**
     * Holds the clause text last read from mTvTextClick. initView finds the clickable phrases in
     * it with indexOf.
     */
    private String mTextAll;
    /**
     * Set to the code from showPeopleType. It is reset to null whenever the room changes, so
     * submit does nothing until the presenter answers for the new room.
     */
    private String mResultCode;
    @BindView(R.id.ll_people_type)
    LinearLayout mLlPeopleType;
    /**
     * Mirrors the accepted code ("1" or "2") in showPeopleType and is otherwise only logged.
     */
    private String mSelectType = "2";
    /**
     * Kept so onDestroy can dispose the auth-refresh chain. Each retry replaces it with the new
     * subscription.
     */
    private Disposable mUpdateDisposable;


    /**
    * avoid hint color when text color clickable
    */
    private void avoidHintColor(View view) {
        // Uses a transparent highlight color so that tapping a clickable span leaves no tinted
        // background behind the text.
        if (view instanceof TextView) {
            ((TextView) view).setHighlightColor(getResources().getColor(android.R.color.transparent));
        }
    }

    private void checkPermission() {
        // Runtime permission prompts exist only from API 23 onward; on older versions this does
        // nothing. The request emits a single Boolean that is true only when camera and storage
        // are both granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        // A denial arrives here as false and shows the same toast as a failed
                        // request.
                        @Override
                        public void accept(@NonNull Boolean aBoolean) {
                            if (!aBoolean) {
                                showToast("\u6ca1\u6709\u76f8\u673a\u6743\u9650,\u626b\u7801\u627e\u623f\u529f\u80fd\u4e0d\u53ef\u7528");
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            showToast("\u6ca1\u6709\u76f8\u673a\u6743\u9650,\u626b\u7801\u627e\u623f\u529f\u80fd\u4e0d\u53ef\u7528");
                        }
                    });
        }
    }

    /**
     * Hides the loading indicator, then shows a dialog that can't be dismissed by tapping outside.
     * The positive button starts updateAuthInfo again, and the negative button only closes the
     * dialog, leaving the cached info as it was.
     */
    private void onUpdateInfoError() {
        dismiss();
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .cancelable(false)
                .title("\u63d0\u793a!")
                .content("\u83b7\u53d6\u53d6\u8ba4\u8bc1\u4fe1\u606f\u5931\u8d25,\u5982\u679c\u653e\u5f03\u83b7\u53d6\u4fe1\u606f\u5219\u8981\u91cd\u65b0\u767b\u5f55\u624d\u80fd\u4f7f\u7528\u5f00\u95e8\u7b49\u529f\u80fd")
                .positiveText("\u7acb\u5373\u91cd\u8bd5")
                .negativeText("\u53d6\u6d88")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        updateAuthInfo();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * 人员申报类型
     */
    private void poepleDeclareType() {
        L.e("\u6570\u636e\uff1a " + mResultCode + " : " + mSelectType);
        // Code "2" opens LiveDeclareActivity with the room, its house and the cached person's id
        // and native address, under SCAN_QRCODE so that its OK result finishes this screen as
        // well. Code "1" submits through the presenter. A null or any other code does nothing.
        // currentRoom is non-null here because onViewClicked checks it first.
        if ("2".equals(mResultCode)) {
            L.e("\u8fdb\u5165\u4fe1\u606f\u7533\u62a5");
            String roomId = currentRoom.getId();
            Intent intent = new Intent(getApplicationContext(), LiveDeclareActivity.class);
            intent.putExtra("houseId", currentRoom.getHouseId());
            intent.putExtra("roomId", roomId);
            intent.putExtra("peopleId", UserUtils.getPeople().getId());
            intent.putExtra("nativeAddress", UserUtils.getPeople().getNativeAddress());
            intent.putExtra("Activity", "RegistrationActivity");
            intent.putExtra("residenceCultureStatus", "0");
            startActivityForResult(intent, SCAN_QRCODE);
        } else if ("1".equals(mResultCode)) {
            L.e("\u76f4\u63a5\u63d0\u4ea4");
            getPresenter().addAudit(currentHouseId, currentRoom);
        }
    }

    /**
     * Chain: get the token, post it to the user-token endpoint, parse the reply as a User wrapper,
     * cache it under user_info, then fetch that user's People record. The People fetch uses the
     * stored access token. The People record is saved under people_info, the has_update_house_host
     * flag is cleared, and HouseHostChangeEvent is posted. An error at any step opens
     * onUpdateInfoError.
     */
    private void updateAuthInfo() {
        mUpdateDisposable = AjxApi.getToken().observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull String token) {
                        // 更新token
                        String phone = token;
                        Map<String, String> params = new HashMap<>();
                        params.put("token", token);
                        // The token is passed both as the second argument and as the "token" field
                        // of the JSON body.
                        return AjxApi.postJson("/system/user/token", phone, params);
                    }
                })
                .flatMap(new Function<ResponseBody, ObservableSource<WrapperRspEntity<People>>>() {
                    @Override
                    public ObservableSource<WrapperRspEntity<People>> apply(@NonNull ResponseBody responseBody) throws IOException {
                        // string() consumes the response body, so it is read once here and parsed
                        // from the resulting string.
                        String responseStr = responseBody.string();
                        Type type = new TypeToken<WrapperRspEntity<User>>() {
                        }.getType();
                        WrapperRspEntity<User> entity = AppUtils.getGson().fromJson(responseStr, type);
                        // "-1" posts OtherDeviceLogin and ends the chain without reading the
                        // data or fetching the person.
                        if ("-1".equals(entity.getResult())) {
                            EventBus.getDefault().post(new EventMap.OtherDeviceLogin());
                            return Observable.empty();
                        }
                        User responseUser = entity.getData();
                        // The user is cached before the People request, and that request takes its
                        // peopleId from this same response.
                        SPUtils.putString("user_info", AppUtils.getGson().toJson(responseUser));
                        return AjxApi.getPeopleInfo(responseUser.getPeopleId(), TokenUtils.getTokenBeanFromSp().getAccess_token());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WrapperRspEntity<People>>() {
                               @Override
                               public void accept(@NonNull WrapperRspEntity<People> peopleWrapperRspEntity) {
                                   // 更新成功缓存人员即可
                                   final People people = peopleWrapperRspEntity.getData();
                                   String json = AppUtils.getGson().toJson(people);
                                   L.e("\u66f4\u65b0 People " + json);
                                   SPUtils.putString("people_info", json);
                                   SPUtils.putBoolean("has_update_house_host", false);
                                   EventBus.getDefault().post(new EventMap.HouseHostChangeEvent());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(@NonNull Throwable throwable) {
                                   onUpdateInfoError();
                               }
                           }
                );
    }

    @Override
    protected void initView() {
        L.e(className, "init: ");
        // Pressing the keyboard action searches with the trimmed text, the same as tapping
        // action_search_house. Returning false lets the default editor handling continue.
        etHouse.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                getPresenter().searchHouse(FormUtils.getInputValueWithTrim(etHouse));
                return false;
            }
        });

        // initView runs again each time the clause is expanded or collapsed, so the spans are
        // always rebuilt from whatever text the view currently holds.
        mTextAll = mTvTextClick.getText().toString();
        mTvTextClick.setText(mTextAll);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(mTextAll);
        String clickText = "\u300a\u6df1\u5733\u7ecf\u6d4e\u7279\u533a\u5c45\u4f4f\u8bc1\u6761\u4f8b\u300b";
        String clickTextShow = "\u67e5\u770b\u66f4\u591a";
        String clickTextColse = "\u6536\u8d77";
        // indexOf returns -1 when a phrase is absent, and the checks below then skip that span.
        // For example, a phrase found at 8 with length 10 is spanned over 8 to 18. The expanded
        // text has no expand phrase, and the collapsed text has no collapse phrase.
        int start = mTextAll.indexOf(clickText);
        int startTextShow = mTextAll.indexOf(clickTextShow);
        int startTextColse = mTextAll.indexOf(clickTextColse);

        int end = start + clickText.length();
        int endTextShow = startTextShow + clickTextShow.length();
        int endTextColse = startTextColse + clickTextColse.length();

        if (start >= 0)
            spannableString.setSpan(new TextClick(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (startTextShow >= 0)
            spannableString.setSpan(new TextColor(), startTextShow, endTextShow, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (startTextColse >= 0)
            spannableString.setSpan(new TextExtend(), startTextColse, endTextColse, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //设置SpanString要添加的事件
        mTvTextClick.setMovementMethod(LinkMovementMethod.getInstance());
        //设置添加好事件的字符串
        mTvTextClick.setText(spannableString);

        avoidHintColor(mTvTextClick);

    }

    @Override
    public void chooseHouse(ArrayList<House> houses) {
        // 弹出选择楼栋
        Intent intent = new Intent(this, ChooseHouseActivity.class);
        // The choice comes back in onActivityResult under CHOOSE_HOUSE, carrying house_id,
        // house_address and house_bean.
        intent.putParcelableArrayListExtra("houseData", houses);
        startActivityForResult(intent, CHOOSE_HOUSE);
    }

    @Override
    public void chooseRoom(ArrayList<Room> rooms) {
        Intent intent = new Intent(this, ChooseRoomActivity.class);
        // The picked room returns as the "room" parcelable under CHOOSE_ROOM.
        intent.putParcelableArrayListExtra("roomData", rooms);
        startActivityForResult(intent, CHOOSE_ROOM);
    }

    @NonNull
    @Override
    public RegistrationPresenter createPresenter() {
        return new RegistrationPresenter(this);
    }

    @Override
    public void dismiss() {
        // Clearing hud after dismissing it means a second dismiss call, such as the one from
        // onUpdateInfoError, does nothing.
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_residence_registration;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new building clears the room field and currentRoom, so a room must be chosen again
        // before submitting.
        if (resultCode == RESULT_OK && requestCode == CHOOSE_HOUSE) {//选择楼栋
            int position = data.getIntExtra("choose_position", -1);
            currentHouseId = data.getStringExtra("house_id");
            currentHouseAddress = data.getStringExtra("house_address");
            currentHouse = data.getParcelableExtra("house_bean");
            etHouse.setText(currentHouseAddress);
            etRoom.setText("");
            currentRoom = null;
        } else if (resultCode == RESULT_OK && requestCode == CHOOSE_ROOM) {//选择房间
            // The room text is shown right away. mResultCode is cleared before the presenter is
            // asked for this room's people type, and the answer arrives in showPeopleType.
            currentRoom = data.getParcelableExtra("room");
            etRoom.setText(currentRoom.getRoomNumber());
            mResultCode = null;
            getPresenter().getPeopleType(currentRoom.getId());
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_QR_CODE) {

            // The scanner may return OK with no Intent, so this case shows a toast instead of
            // searching.
            if (data == null) {
                showToast("\u6570\u636e\u4e0d\u5b58\u5728");
            } else {
                String result = data.getStringExtra("result");
                // 通过官方二维码获取房间详情
                getPresenter().searchRoomByOfficialCode(result);
            }

        } else if (resultCode == RESULT_OK && requestCode == SCAN_QRCODE) {
            // OK from LiveDeclareActivity means the declaration flow completed there, so this
            // screen closes too.
            finish();
        }
    }


    @Override
    public void onAddAuditSuccess() {
        showToast("\u63d0\u4ea4\u6210\u529f");
        finish();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Permissions are requested on every create, so the camera is ready before the user taps
        // the scan action.
        checkPermission();

        String from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from) && "auth".equals(from)) {
            // 更新人员信息
            updateAuthInfo();
        }
    }

    @Override
    public void onDestroy() {
        // Disposing stops any pending refresh, so its callbacks don't run against a destroyed
        // activity.
        if (mUpdateDisposable != null) {
            mUpdateDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void onRegSuccess() {
        // 如果注册成功,就返回找房页
        setResult(RESULT_OK);
        // setResult(RESULT_OK) must come before finish so the calling screen receives it.
        finish();
    }

    @Override
    public void onSearchRoomByOfficialCodeSuccess(Room room) {
        // A scanned room supplies its own houseId, so the building text is cleared instead of
        // showing a stale name. Then the people type is requested for the new room, as after a
        // manual pick.
        this.currentRoom = room;
        etRoom.setText(currentRoom.getRoomNumber());
        etHouse.setText("");
        currentHouseId = room.getHouseId();
        mResultCode = null;
        getPresenter().getPeopleType(currentRoom.getId());
    }


    @OnClick({R.id.action_back, R.id.action_submit, R.id.action_search_house, R.id.action_qrcode, R.id.action_not_find, R.id
            .action_choose_room})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.action_submit:  //提交申请
                // Submit needs both a building and a room. Which action follows depends on
                // mResultCode, inside poepleDeclareType.
                if (TextUtils.isEmpty(currentHouseId)) {
                    showToast("\u8bf7\u5148\u9009\u62e9\u697c\u5b87");
                    return;
                }
                if (currentRoom == null) {
                    showToast("\u8bf7\u5148\u9009\u62e9\u623f\u95f4");
                    return;
                }
                poepleDeclareType();
                break;
            case R.id.action_search_house:   //通过楼号查找楼宇
                String houseName = FormUtils.getInputValueWithTrim(etHouse);
                getPresenter().searchHouse(houseName);
                break;
            case R.id.action_qrcode:  //扫码找房
                // Scan results return under REQUEST_QR_CODE and are resolved through
                // searchRoomByOfficialCode.
                Intent intent = new Intent(this, CaptureActivity.class);
                startActivityForResult(intent, REQUEST_QR_CODE);
                break;
            case R.id.action_not_find:
                showToast("\u5f00\u53d1\u4e2d,\u656c\u8bf7\u671f\u5f85!!!");
                break;
            case R.id.action_choose_room: //选择房间
                // Rooms are listed per building, so a building id is needed first. The presenter
                // answers through chooseRoom.
                if (TextUtils.isEmpty(currentHouseId)) {
                    showToast("\u8bf7\u5148\u9009\u62e9\u697c\u5b87");
                    return;
                }
                getPresenter().searchRoom(currentHouseId);
                break;
        }
    }

    @Override
    public void showLoading() {
        // The HUD is stored so dismiss can close it. Being non-cancellable, it stays up until
        // dismiss is called.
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

    @Override
    public void showPeopleType(String code) {
        // Code "2" shows the people-type layout and relabels submit as a next step. Code "1" hides
        // the layout and labels submit for direct submission. Any other code is stored, but the
        // view is left unchanged and submit will do nothing.
        mResultCode = code;
        if ("2".equals(mResultCode)) {
            mSelectType = "2";
            mLlPeopleType.setVisibility(View.VISIBLE);
            actionSubmit.setText("\u4e0b\u4e00\u6b65");
        } else if ("1".equals(mResultCode)) {
            mSelectType = "1";
            mLlPeopleType.setVisibility(View.GONE);
            actionSubmit.setText("\u63d0 \u4ea4");
        }

    }

    /**
     * Tapping the ordinance title opens WebActivity with a fixed page and that title. The span is
     * drawn in red with an underline.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
            intent.putExtra("webUrl", "http://www.sz.gov.cn/zjblfwzt/zcfg/201506/t20150604_2897346.htm");
            intent.putExtra("title", "\u300a\u6df1\u5733\u7ecf\u6d4e\u7279\u533a\u5c45\u4f4f\u8bc1\u6761\u4f8b\u300b");
            startActivity(intent);
        }

        //update the state
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.RED);
            ds.setUnderlineText(true);       //是否有下划线
        }
    }

    /**
     * The expand span replaces mTextAll with the full clause ending in the collapse phrase, then
     * calls initView. initView reads the text back from the view and places the title span and the
     * collapse span.
     */
    private class TextColor extends ClickableSpan {
        @Override
        public void onClick(View widget) {

            // 展开全文
            mTextAll = "        \u300a\u6df1\u5733\u7ecf\u6d4e\u7279\u533a\u5c45\u4f4f\u8bc1\u6761\u4f8b\u300b2015\u5e746\u67081\u65e5\u5b9e\u65bd\uff0c\u975e\u6df1\u6237\u7c4d\u4eba\u5458\u5728\u6df1\u5733\u5c45\u4f4f\u7684\uff0c\u4e3a\u5176\u63d0\u4f9b\u5c45\u6240\u7684\u7533\u62a5\u4e49\u52a1\u4eba\u5e94\u5f53\u5728\u671f\u9650\u5185\u4e3b\u52a8" +
                    "\u7533\u62a5\u5176\u5c45\u4f4f\u767b\u8bb0\u4fe1\u606f\u3002\u5c45\u4f4f\u767b\u8bb0\u4fe1\u606f\u662f\u975e\u6df1\u6237\u7c4d\u4eba\u5458\u529e\u7406\u5c45\u4f4f\u8bc1\u3001\u4eab\u53d7\u8f66\u8f86\u7ba1\u7406\u3001\u8001\u5e74\u4f18\u5f85\u3001\u5b50\u5973\u6559\u80b2\u7b49\u793e\u4f1a\u670d\u52a1\u7684\u5fc5\u8981\u6761\u4ef6\u3002\n" +
                    "       \u516c\u5b89\u673a\u5173\u548c\u7f51\u683c\u90e8\u95e8\u4f1a\u5bf9\u5c45\u4f4f\u767b\u8bb0\u7533\u62a5\u60c5\u51b5\u8fdb\u884c\u62bd\u67e5\uff0c\u7533\u62a5\u4e49\u52a1\u4eba\u4e0d\u6309\u7167\u89c4\u5b9a\u7533\u62a5\u6216\u4e0d\u914d\u5408\u62bd\u67e5\u7684\uff0c\u5c06\u9762\u4e34\u884c\u653f\u5904\u7f5a\u3002" +
                    "\u975e\u6df1\u6237\u7c4d\u4eba\u5458\u4e0d\u914d\u5408\u7533\u62a5\u7684\uff0c\u4e5f\u5c06\u9762\u4e34\u884c\u653f\u5904\u7f5a\u3002" +
                    "  \u6536\u8d77";

            mTvTextClick.setText(mTextAll);
            initView();


        }

        //update the state
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);
        }
    }


    /**
     * The collapse span sets the short clause ending in the expand phrase. initView then rebuilds
     * the spans from that text, so the expand span reappears.
     */
    private class TextExtend extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            // 收起全文
            mTvTextClick.setText("        \u300a\u6df1\u5733\u7ecf\u6d4e\u7279\u533a\u5c45\u4f4f\u8bc1\u6761\u4f8b\u300b2015\u5e746\u67081\u65e5\u5b9e\u65bd\uff0c\u975e\u6df1\u6237\u7c4d\u4eba\u5458\u5728\u6df1\u5733\u5c45\u4f4f\u7684\uff0c......\u67e5\u770b\u66f4\u591a");
            initView();


        }

        //update the state
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.BLUE);
        }
    }
}
