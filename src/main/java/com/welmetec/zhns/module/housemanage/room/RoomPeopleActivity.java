/*
 * Shows one resident's identity card alongside the other residents registered to the same room,
 * and lets the user call them or submit an audit result. onCreate reads a room id and auditor id
 * from the intent and, only when the room id is non-empty, starts two token-authenticated
 * requests: one fills the person card through showInfo, the other refills the shared cohabitList,
 * refreshes the adapter and fills the residence line through showCard. Tapping a listed name
 * starts this activity again with the audit data and that person's position; tapping a phone field
 * places a call. The allow and refuse buttons go through a confirmation dialog to checkTrue, which
 * submits the result and closes the screen on success.
 */
package com.welmetec.zhns.module.housemanage.room;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.PeopleCard;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoomPeopleActivity extends AppCompatActivity {


    @BindView(R.id.imageView)
    ImageView mPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_authority)
    TextView tvAuthority;
    @BindView(R.id.tv_valid)
    TextView tvValid;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    /**
     * Room source that checkTrue reads when mFrom is "CheckRoomActivity".
     */
    private CheckDetailBean mCheckDetailBean;

    private String checkState;
    private String mFrom;
    private String mPerson;
    private People mPeo;
    private KProgressHUD hudf;

    private AuditDetailBean mData;
    private AuditAdapter adapter;
    /**
     * Backing list handed to AuditAdapter in onCreate; getPeopleList clears and refills this same
     * instance, so notifyDataSetChanged is enough to refresh the rows.
     */
    List<AuditDetailBean.CohabitBean> cohabitList = new ArrayList<>();
    ArrayList<PeopleCard> peopleCards = new ArrayList<>();
    private ResidentAudit audit;
    /**
     * Both ids come from intent extras; mAuditorId is also the id filtered out of the cohabitant
     * rows.
     */
    private String mRoomId;
    private String mAuditorId;


    /**
     * On API 23 and above this requests CALL_PHONE at runtime; the Boolean result is ignored
     * because the call handler checks the permission again before each call, and the toast shows
     * only if the request stream errors, not on a plain denial.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean granted) {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            Toast.makeText(RoomPeopleActivity.this, "没有电话权限，拔打租房电话功能不可用", Toast.LENGTH_SHORT).show();
                        }
                    } );
        }
    }


    /**
     * GETs the person record by id, parses the JSON into People and renders it; both failure paths
     * only log, leaving the card unfilled. A null id is concatenated as the literal text "null" in
     * the path.
     */
    private void getPeopleInfo(String id) {
        showLoading();
        AjxApi.getWithToken("/iacs/info/people/" + id, new AjxObserver() {
            @Override
            protected void onServerError(String msg) {
                dismiss();
                L.e("加载人员信息出错了：" + msg);
            }

            @Override
            protected void onFailure(String msg) {
                dismiss();
                L.e("加载人员信息出错了：" + msg);

            }

            @Override
            protected void onSuccess(String data) {
                dismiss();
                People people = AppUtils.getGson().fromJson(data, People.class);
                showInfo(people);
            }
        });
    }

    /**
     * POSTs flag 1 with the room and registrant ids; on success the parsed response is kept in
     * mData for handClick, the cohabitant rows are rebuilt and the residence line is shown.
     */
    private void getPeopleList(String roomId, String auditorId) {
        Map<String, String> params = new HashMap<>();
        params.put("flag", "1");
        params.put("roomId", roomId);
        params.put("registrantId", auditorId);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord",
                params, new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String msg) {
                        dismiss();
                        Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        dismiss();
                        Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        dismiss();

                        AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(data, AuditDetailBean.class);
                        mData = auditDetailBean;
                        List<AuditDetailBean.CohabitBean> cohabit = auditDetailBean.getCohabit();

                        cohabitList.clear();
                        // keep everyone except the auditor and entries without an id
                        for (AuditDetailBean.CohabitBean bean : cohabit) {
                            // Example: ids [A, null, B] with mAuditorId A leave cohabitList as
                            // [B].
                            if (bean.getId() != null && bean.getId().equals(mAuditorId)) {


                            } else if (bean.getId() == null) {

                            } else {
                                cohabitList.add(bean);
                            }


                        }

                        adapter.notifyDataSetChanged();

                        // showCard reads only the first residence entry.
                        List<AuditDetailBean.ResidenceBean> residence = auditDetailBean.getResidence();
                        showCard(residence);

                    }
                });
    }

    /**
     * Looks the tapped person up by id in the unfiltered mData cohabit list, so the position sent
     * indexes that full list: with [A, B, C] and auditor A hidden, tapping C (row 1) sends
     * position 2.
     */
    private void handClick(AuditDetailBean.CohabitBean bean) {
        int i = 0;
        for (; i < mData.getCohabit().size(); i++) {
            if (bean.getId().equals(mData.getCohabit().get(i).getId())) {
                break;
            }
        }
        // fall back to the first entry when no match was found
        if (i >= mData.getCohabit().size()) {
            i = 0;
        }
        Intent intent = new Intent(getApplicationContext(), RoomPeopleActivity.class);
        intent.putExtra("data", mData);
        intent.putExtra("position", i);
        intent.putExtra("from", "history");
        startActivity(intent);
    }

    /**
     * An empty list leaves the three fields unchanged; entries after the first are ignored.
     */
    private void showCard(List<AuditDetailBean.ResidenceBean> residence) {
        if (residence.size() >= 1) {
            tvHouse.setText(residence.get(0).getAddress());
            tvPhone.setText(residence.get(0).getMobile());
            tvRoom.setText(residence.get(0).getRoomNumber());
        }
    }

    private EditText refuseText;

    /**
     * State "2" gives the pass wording and submits "2"; any other state gives the fail wording and
     * submits "3", so "3" from the refuse button yields checkTrue("3").
     */
    private void showCheckDialog(final String state) {
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("2".equals(state)?"确定通过审核吗?":"确定不通过审核吗?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        checkTrue("2".equals(state)?"2":"3");
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        dialog.dismiss();

                    }
                })
                .show();
    }

    /**
     * Fills the card from a parsed People; sex code 1 gets one label and every other value the
     * other.
     */
    private void showInfo(People people) {


        ivStatus.setVisibility(View.GONE);

        tvName.setText(people.getName());
        tvSex.setText(people.getSex() == 1 ? "男" : "女");
        tvNation.setText(people.getNation());
        tvBirthday.setText(people.getBirthday());
        tvIdcard.setText(people.getIdcard());
        tvAuthority.setText(people.getAuthority());
        tvAddress.setText(people.getNativeAddress());
        // The validity text is set only when both parts exist; dashes become dots, so "1-2" and
        // "3-4" show as "1.2-3.4".
        if (people.getValidPeriod()!=null&&people.getValidTill()!=null){
            tvValid.setText(people.getValidPeriod().replaceAll("-", ".") + "-" + people.getValidTill().replaceAll("-", "."));
        }
        // The photo path is appended to the base address that Constants.server returns, then
        // loaded into the image view by Glide.
        final String url = Constants.server("http://api.photos.example:8020/") + people.getPeoplePhoto();
        L.e("图片地址 》", url);
        Glide.with(this)
                .load(url)
                .into(mPhoto);
    }

    /**
     * Picks the room id by mFrom: "CheckRoomActivity" reads mCheckDetailBean, "current" reads
     * audit, anything else sends an empty string. The status is normalised to "2" or "3" and PUT
     * with mPeo's id; success toasts and finishes, while server errors and network failures show
     * different toasts.
     */
    public void checkTrue(String state) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        String roomId = "";
        if ("CheckRoomActivity".equals(mFrom)) {
            roomId = mCheckDetailBean.getRoomId();
        } else if ("current".equals(mFrom)) {
            roomId = audit.getRoomId();
        }

        params.put("registrantId", mPeo.getId());
        params.put("integratedAuditStatus", "2".equals(state)?"2":"3");
        params.put("roomId", roomId);
        AjxApi.putJsonWithToken("/iacs/info/resident/audit/inspectorsPassOrNoPass",
                params, new AjxObserver() {
                    @Override
                    protected void onServerError(String msg) {
                        dismiss();
                        Toast.makeText(AppUtils.getApp(), "审核失败", Toast.LENGTH_SHORT).show();
                        L.e("checkTrue", "onEmptyOrFail " );
                    }

                    @Override
                    protected void onFailure(String msg) {
                        dismiss();
                        Toast.makeText(AppUtils.getApp(), "网络不可用", Toast.LENGTH_SHORT).show();
                        L.e("checkTrue", "onExecuteError ");
                    }

                    @Override
                    protected void onSuccess(String data) {
                        dismiss();
                        Toast.makeText(AppUtils.getApp(), "审核成功", Toast.LENGTH_SHORT).show();
                        finish();
                        L.e("checkTrue", "onSuccess ");

                    }
                });
    }


    /**
     * Called before each request; dismiss is called in every callback branch.
     */
    public void showLoading() {

    }

    public void dismiss() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound right after setContentView because both request callbacks write into
        // them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_people);
        ButterKnife.bind(this);

        checkPermission();

        mRoomId = getIntent().getStringExtra("roomId");
        mAuditorId = getIntent().getStringExtra("auditorId");

        // With no room id no request is made and the card and list stay as laid out.
        if (mRoomId != null && mRoomId.length() > 0) {
            getPeopleList(mRoomId, mAuditorId);
            getPeopleInfo(mAuditorId);
        }


        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuditAdapter(cohabitList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the three child views registered in bindItem reach this switch.
                switch (view.getId()) {
                    case R.id.tv_name: {
                        AuditDetailBean.CohabitBean bean = cohabitList.get(position);
                        handClick(bean);
                        break;
                    }
                    case R.id.tv_mobile:
                    case R.id.iv_mobile:
                        // The call starts only if CALL_PHONE is already granted; otherwise the tap
                        // does nothing.
                        String phone = cohabitList.get(position).getMobile();
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        if (ActivityCompat.checkSelfPermission(RoomPeopleActivity.this.getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        list.setAdapter(adapter);

        // Hides the bottom_action container from the layout.
        findViewById(R.id.bottom_action).setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the audit reference that checkTrue reads when mFrom is "current".
        audit = null;
    }

    /**
     * Finish closes the screen; allow and refuse open the confirmation dialog with "2" and "3".
     */
    @OnClick({R.id.action_finish, R.id.action_allow, R.id.action_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
            case R.id.action_allow:
                showCheckDialog("2");
                break;
            case R.id.action_refuse:
                showCheckDialog("3");
                break;
        }
    }


    /**
     * Raw-typed adapter: convert casts every item to CohabitBean, so the list given to it must
     * hold only that type.
     */
    class AuditAdapter extends BaseQuickAdapter {
        public AuditAdapter(@Nullable List<AuditDetailBean.CohabitBean> data) {
            super(R.layout.item_detail, data);
        }

        protected void bindItem(BaseViewHolder holder, AuditDetailBean.CohabitBean item) {
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_sex, item.getSex() == 1 ? "男" : "女");
            holder.setText(R.id.tv_mobile, item.getMobile());
            // Registers the child views whose clicks onItemChildClick in onCreate handles.
            holder.addOnClickListener(R.id.tv_name)
                    .addOnClickListener(R.id.tv_mobile)
                    .addOnClickListener(R.id.iv_mobile);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (AuditDetailBean.CohabitBean) item);
        }
    }
}
