/*
 * Loads a resident whose room audit did not pass and shows that person's card details, the stated
 * reason and the other people registered in the same room. In "nopass" mode, onCreate starts two
 * server requests per room/person pair: getPeopleList fills the shared cohabitList that
 * AuditAdapter renders, and getPeopleInfo parses a People record and hands it to showInfo.
 * showInfo fills the header views and stores the person and card values that later clicks read.
 * Tapping a cohabitant's phone places a call once CALL_PHONE is granted. The blacklist-type row
 * opens a picker, and its result is written back into a label. The confirm and refuse dialogs both
 * go through checkTrue, which sends the audit decision and closes the screen on success.
 */
package com.welmetec.zhns.module.message.people;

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
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.PeopleCard;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.module.management.checkblack.CheckBlackActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Responses are kept in instance fields (mData, mPeo, cohabitList, mIdCard, mName), and later
 * clicks read those fields. Dialling, the blacklist picker and the audit dialogs therefore only
 * work as intended after the matching request has succeeded.
 */
public class PeopleNoDetailActivity extends AppCompatActivity {

    @BindView(R.id.imageView)
    ImageView mPhoto;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_authority)
    TextView tvAuthority;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_valid)
    TextView tvValid;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.black_type)
    TextView mBlackType;
    @BindView(R.id.check_detail)
    TextView mCheckDetail;

    /**
     * Set by showInfo from the getPeopleInfo response. checkTrue sends its id as registrantId, so
     * an audit submitted before that response arrives has no person to read from.
     */
    private People mPeo;
    private ResidentAudit audit;
    private CheckDetailBean mCheckDetailBean;
    private String mAuthority;
    private String mRole;
    private String mFrom;
    private String mPerson;
    private KProgressHUD hudf;
    private EditText refuseText;
    /**
     * Handed to AuditAdapter by reference. getPeopleList clears and refills this same instance
     * before calling notifyDataSetChanged, so swapping in a new list object would detach it from
     * the RecyclerView.
     */
    List<AuditDetailBean.CohabitBean> cohabitList = new ArrayList<>();
    ArrayList<PeopleCard> peopleCards = new ArrayList<>();
    /**
     * mIdCard and mName are filled by showInfo and forwarded to CheckBlackActivity when the
     * blacklist-type row is tapped. Until a person has loaded, both are null.
     */
    private String mIdCard;
    private String mName;
    private AuditAdapter adapter;

    private String mAuditType;
    private String mAuditRoomId;
    private String mAuditPeopleId;
    private String mHouseAddress;
    private String mRoomNumber;
    /**
     * Holds the whole parsed response from the latest successful getPeopleList call, including the
     * cohabitant and residence lists.
     */
    private AuditDetailBean mData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_no);
        ButterKnife.bind(this);
        checkPermission();
        mAuthority = TokenUtils.getTokenBeanFromSp().getAuthority();
        mRole = SPUtils.getString("role", "");
        mAuditRoomId = getIntent().getStringExtra("auditRoomId");
        mAuditPeopleId = getIntent().getStringExtra("auditPeopleId");
        mHouseAddress = getIntent().getStringExtra("mHouseAddress");
        mRoomNumber = getIntent().getStringExtra("mRoomNumber");
        mAuditType = getIntent().getStringExtra("auditType");
        // Nothing is requested and no list is set up unless the intent carries an auditRoomId and
        // auditType equals "nopass". Any other launch only binds the layout and asks for the call
        // permission.
        if (mAuditRoomId != null && "nopass".equals(mAuditType)) {
            getPeopleList(mAuditRoomId, mAuditPeopleId);
            getPeopleInfo(mAuditPeopleId);

            // These locals shadow the fields of the same name and are read from SharedPreferences
            // rather than the intent. When a room id was stored there, that stored pair is loaded
            // as well.
            String mAuditRoomId = SPUtils.getString("auditRoomId", "");
            String mAduitPeopleId = SPUtils.getString("auditPeopleId", "");
            final String mPeopleType = getIntent().getStringExtra("type");
            mBlackType.setText(mPeopleType);

            if (mAuditRoomId != null && mAuditRoomId.length() > 0) {
                getPeopleList(mAuditRoomId, mAduitPeopleId);
                getPeopleInfo(mAduitPeopleId);
                // The stored ids are overwritten with null right after use, so the next launch
                // does not load the same pair again. The local copies keep their values for the
                // check below.
                SPUtils.putString("auditPeopleId", null);
                SPUtils.putString("auditRoomId", null);
            }

            final String mRoomId = getIntent().getStringExtra("roomId");
            final String mAuditorId = getIntent().getStringExtra("auditorId");
            // The guard tests the stored room id from SharedPreferences, not mRoomId. The
            // roomId/auditorId extras are therefore only requested when a stored id was present.
            if (mAuditRoomId != null && mAuditRoomId.length() > 0) {
                getPeopleList(mRoomId, mAuditorId);
                getPeopleInfo(mAuditorId);
            }

            RecyclerView list = (RecyclerView) findViewById(R.id.list);
            list.setLayoutManager(new LinearLayoutManager(this));
            // The adapter wraps cohabitList itself, so rows added by any getPeopleList response
            // appear after the notifyDataSetChanged call in its success path.
            adapter = new AuditAdapter(cohabitList);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.tv_name:
                            AuditDetailBean.CohabitBean cohabitBean = cohabitList.get(position);
                            break;
                        case R.id.tv_mobile:
                        case R.id.iv_mobile:
                            // 拔打电话
                            String uri = cohabitList.get(position).getMobile();
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + uri));
                            // The call intent is started only when CALL_PHONE is already granted.
                            // Otherwise the tap does nothing, and the toast from checkPermission
                            // is the only hint.
                            if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission
                                    .CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                startActivity(intent);
                            }
                            break;
                    }
                }
            });

            list.setAdapter(adapter);
            TokenUtils.getTokenBeanFromSp();
            mFrom = getIntent().getStringExtra("from");
            mPerson = getIntent().getStringExtra("person");
            // The approve/reject bar is hidden in this mode, so the action_refuse and action_allow
            // buttons cannot be reached on this screen.
            findViewById(R.id.bottom_action).setVisibility(View.GONE);
        }
    }


    /**
     * Posts flag "1" with the room and registrant ids to the registrant-record endpoint. On
     * success it keeps the response in mData, shows the rejection reason and rebuilds the
     * cohabitant rows. Both error callbacks show the same toast and leave the existing rows
     * untouched.
     */
    private void getPeopleList(String roomId, String peopleId) {
        Map<String, String> map = new HashMap<>();
        map.put("flag", "1");
        map.put("roomId", roomId);
        map.put("registrantId", peopleId);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord", map, new AjxObserver(
                AppUtils.getApp()) {
            @Override
            protected void onServerError(String message) {
                PeopleNoDetailActivity.this.dismiss();
                Toast.makeText(AppUtils.getApp(),
                        "加载同住人失败",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String message) {
                PeopleNoDetailActivity.this.dismiss();
                Toast.makeText(AppUtils.getApp(),
                        "加载同住人失败",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String result) {
                PeopleNoDetailActivity.this.dismiss();
                AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(result, AuditDetailBean.class);
                mData = auditDetailBean;

                List<AuditDetailBean.CohabitBean> data = auditDetailBean.getCohabit();

                List<AuditDetailBean.ResidenceBean> residence = auditDetailBean.getResidence();
                // Only the first residence entry is read, so the response must contain at least
                // one. A null remark leaves the reason label with its layout text.
                if (residence.get(0).getIntegratedRemark() != null) {
                    mCheckDetail.setText("审核不通过原因:   " + residence.get(0).getIntegratedRemark());
                }
                cohabitList.clear();
                for (AuditDetailBean.CohabitBean cohabitBean : data) {
                    // Cohabitants whose id equals the registrant's (peopleId) are left out; entries
                    // with a null id are always kept. The list is cleared first, so the last
                    // response to arrive replaces the rows instead of appending to them.
                    if (cohabitBean.getId() == null || !cohabitBean.getId().equals(peopleId)) {
                        cohabitList.add(cohabitBean);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void getPeopleExit(String roomId) {
        Map<String, String> map = new HashMap<>();
        map.put("registrantId", mAuditPeopleId);
        map.put("roomId", roomId);

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRentRecord", map, new AjxObserver(
                AppUtils.getApp()) {
            @Override
            protected void onServerError(String message) {
                PeopleNoDetailActivity.this.dismiss();
                Toast.makeText(AppUtils.getApp(),
                        "加载同住人失败",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String message) {
                PeopleNoDetailActivity.this.dismiss();
                Toast.makeText(AppUtils.getApp(),
                        "加载同住人失败",
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String result) {
                PeopleNoDetailActivity.this.dismiss();
                AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(result, AuditDetailBean.class);
                mData = auditDetailBean;
                List<AuditDetailBean.CohabitBean> data = auditDetailBean.getCohabit();
                cohabitList.clear();
                for (AuditDetailBean.CohabitBean cohabitBean : data) {
                    cohabitList.add(cohabitBean);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches one person with a GET to the people path plus the id. On success the parsed People
     * goes to showInfo together with the audit field. Errors are only logged, so the header views
     * keep their layout text.
     */
    private void getPeopleInfo(String peopleId) {

        showLoading();
        AjxApi.getWithToken("/iacs/info/people/" + peopleId,
                new AjxObserver() {
                    @Override
                    protected void onServerError(String message) {
                        dismiss();
                        L.e("加载人员信息出错了：" + message);
                    }

                    @Override
                    protected void onFailure(String message) {
                        dismiss();
                        L.e("加载人员信息出错了：" + message);
                    }

                    @Override
                    protected void onSuccess(String result) {
                        dismiss();
                        People auditDetailBean = AppUtils.getGson().fromJson(result, People.class);
                        showInfo(audit, auditDetailBean);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        audit = null;
    }


    private void handClick(AuditDetailBean.CohabitBean item) {

        int position = 0;
        for (int i = 0; i < mData.getCohabit().size(); i++) {
            AuditDetailBean.CohabitBean cohabitBean = mData.getCohabit().get(i);
            if (item.getId().equals(cohabitBean.getId())) {
                position = i;
                break;
            }
        }
        Intent intent = new Intent(getApplicationContext(), PeopleNoDetailActivity.class);
        intent.putExtra("data", mData);
        intent.putExtra("position", position);
        intent.putExtra("from", "history");

        startActivity(intent);
    }

    /**
     * ButterKnife binds these ids in onCreate; the switch chooses the action by the id of the
     * tapped view.
     */
    @OnClick({R.id.action_finish, R.id.moni_type, R.id.action_refuse, R.id.action_allow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
            case R.id.moni_type:
                Intent intent = new Intent(PeopleNoDetailActivity.this, CheckBlackActivity.class);
                intent.putExtra("idCard", mIdCard);
                intent.putExtra("name", mName);
                // Request code 1. The picked type comes back through onActivityResult, which sets
                // mBlackType.
                startActivityForResult(intent, 1);
                break;
            case R.id.action_refuse:
                showRefuseDialog();
                break;
            case R.id.action_allow:
                // "2" is the status sent for approval. The refuse path sends "3" along with the
                // typed remark.
                showCheckDialog("2");
                break;
        }
    }

    private void refuse(final ResidentAudit audit, String text) {

        HashMap<String, String> putMap = new HashMap<>();
        putMap.put("auditStatus", "3");
        putMap.put("integratedRemark", text);
        putMap.put("id", mPeo.getId());
        AjxApi.putJsonWithToken("iacs/info/resident/audit/" + mPeo.getId(), putMap, new AjxObserver() {
            @Override
            protected void onServerError(String message) {
                Toast.makeText(AppUtils.getApp(),
                        "审核失败 ： " + message,
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String message) {
                Toast.makeText(AppUtils.getApp(),
                        "审核失败 ： " + message,
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String result) {
                changeMessageStatus(audit);
                Toast.makeText(AppUtils.getApp(),
                        "审核成功",
                        Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * 更改消息的状态为已处理
     */
    private void changeMessageStatus(ResidentAudit audit) {
        JPushMessageDao jPushMessageDao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        Gson gson = AppUtils.getGson();

        List<JPushMessage> messageList = jPushMessageDao.queryBuilder().where(JPushMessageDao
                .Properties.Code.eq("001")).list();

        if (messageList != null && messageList.size() > 0) {
            for (JPushMessage message : messageList) {
                ResidentAudit msgAudit = gson.fromJson(message.getContent(), ResidentAudit.class);
                if (msgAudit.getId().equals(audit.getId())) {
                    message.setStatus(3);
                    jPushMessageDao.update(message);
                }
            }
        }

    }

    /**
     * Asks for confirmation before approving. Only the positive button submits, and it passes
     * status through to checkTrue with an empty remark. The negative button just closes the
     * dialog.
     */
    private void showCheckDialog(final String status) {
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("确定通过审核吗?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        checkTrue(status, "");
                        dialog.dismiss();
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
     * refuseText is taken from the custom view after build() and before show(), so it is set by
     * the time the positive callback runs. The remark is sent exactly as typed and may be empty.
     */
    private void showRefuseDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_edit, false)
                .positiveText("确定")
                .positiveColor(Color.parseColor("#5684fe"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog, @android.support
                            .annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        checkTrue("3", refuseText.getText().toString());
                    }
                }).build();
        // Kept in a field because the positive callback, which runs later, reads the text from it.
        refuseText = (EditText) dialog.getCustomView().findViewById(R.id.text);
        dialog.show();
    }


    /**
     * Sends the registrant id, remark, status and a room id with a PUT to the pass/no-pass
     * endpoint. The room id depends on mFrom: "CheckRoomActivity" reads mCheckDetailBean,
     * "current" reads audit, and any other value, including null, sends "". For example, mFrom
     * "history" sends roomId "".
     */
    public void checkTrue(String status, String remark) {
        showLoading();

        HashMap<String, String> map = new HashMap<>();
        String roomId = "";
        if ("CheckRoomActivity".equals(mFrom)) {
            roomId = mCheckDetailBean.getRoomId();
        } else if ("current".equals(mFrom)) {
            roomId = audit.getRoomId();
        }
        // mPeo must already be set by showInfo, because its id is read directly here.
        map.put("registrantId", mPeo.getId());
        map.put("integratedRemark", remark);
        map.put("integratedAuditStatus", status);
        map.put("roomId", roomId);
        AjxApi.putJsonWithToken("/iacs/info/resident/audit/inspectorsPassOrNoPass", map, new AjxObserver() {
            // The server-error and transport-failure callbacks show different toasts and keep the
            // screen open so the user can retry. Only onSuccess calls finish().
            @Override
            protected void onServerError(String message) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "审核失败", Toast.LENGTH_SHORT).show();
                L.e("checkTrue", "onEmptyOrFail ");
            }

            @Override
            protected void onFailure(String message) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "网络不可用", Toast.LENGTH_SHORT).show();
                L.e("checkTrue", "onExecuteError ");
            }

            @Override
            protected void onSuccess(String result) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "审核成功", Toast.LENGTH_SHORT).show();
                finish();
                L.e("checkTrue", "onSuccess ");
            }
        });
    }

    /**
     * Header address, phone and room come from the first source that applies, in this order:
     * mCheckDetailBean when mFrom is "CheckRoomActivity", then the audit record, then the intent's
     * mHouseAddress/mRoomNumber with the person's own mobile. If none applies, those three views
     * keep their layout text.
     */
    private void showInfo(ResidentAudit audit, People people) {
        this.mPeo = people;
        if ("CheckRoomActivity".equals(mFrom) && mCheckDetailBean != null) {
            tvHouse.setText(mCheckDetailBean.getAddress());
            tvPhone.setText(mCheckDetailBean.getMobile());
            tvRoom.setText(mCheckDetailBean.getRoomNumber());
        } else if (audit != null) {
            tvHouse.setText(audit.getHouseAddress());
            tvPhone.setText(audit.getPeopleMobile());
            tvRoom.setText(audit.getRoomNumber());
        } else if (mHouseAddress != null) {
            tvHouse.setText(mHouseAddress);
            tvRoom.setText(mRoomNumber);
            tvPhone.setText(people.getMobile());
        }
        tvName.setText(people.getName());
        // Stored for the blacklist picker along with mIdCard below.
        mName = people.getName();
        // A sex code of 1 shows 男. Any other value, including 0 or an unknown code, shows 女. The
        // adapter rows use the same rule.
        tvSex.setText(people.getSex() == 1 ? "男" : "女");
        tvNation.setText(people.getNation());
        tvBirthday.setText(people.getBirthday());
        tvIdcard.setText(people.getIdcard());
        mIdCard = people.getIdcard();
        tvAuthority.setText(people.getAuthority());
        tvAddress.setText(people.getNativeAddress());
        // The validity line is shown only when both dates are present. Hyphens become dots and the
        // two dates are joined with a hyphen, so "2015-03-01" and "2025-03-01" show as
        // "2015.03.01-2025.03.01".
        if (people.getValidPeriod() != null && people.getValidTill() != null) {
            tvValid.setText(people.getValidPeriod().replaceAll("-", ".") + "-" + people.getValidTill().replaceAll
                    ("-", "."));
        }
        // The photo URL is the base returned by Constants.server followed by the person's photo
        // path. Glide loads it into mPhoto asynchronously and ties the load to this activity.
        String url = Constants.server("http://api.example:8020/") + people.getPeoplePhoto();

        L.e("图片地址 》", url);
        Glide.with(this).load(url).into(mPhoto);
    }

    public void showLoading() {

    }

    public void dismiss() {

    }

    /**
     * Asks for CALL_PHONE at runtime only on API 23 and above, where dangerous permissions are
     * granted at runtime. A denial and an error in the request both show the same toast. The
     * result is not stored, so the dial handler checks the permission again on every tap.
     */
    private void checkPermission() {
        // 获取电话权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions permissions = new RxPermissions(this);
            permissions
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean aBoolean) {
                            if (!aBoolean) {
                                Toast.makeText(PeopleNoDetailActivity.this,
                                        "没有电话权限，拔打租房电话功能不可用",
                                        Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            Toast.makeText(PeopleNoDetailActivity.this,
                                    "没有电话权限，拔打租房电话功能不可用",
                                    Toast.LENGTH_SHORT).show();

                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final
    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Switches on resultCode, not requestCode. -1 is Activity.RESULT_OK, so any result
        // returned as OK writes its "key" extra into mBlackType. An OK result must come with a
        // data intent.
        switch (resultCode) {
            case -1:
                final String key = data.getStringExtra("key");
                final String value = data.getStringExtra("value");
                mBlackType.setText(key);
                break;
            default:
                break;
        }
    }

    /**
     * Raw BaseQuickAdapter that inflates item_detail for each row. convert casts every item to
     * CohabitBean, so the backing list may only hold CohabitBean entries.
     */
    class AuditAdapter extends BaseQuickAdapter {

        public AuditAdapter(@Nullable List<AuditDetailBean.CohabitBean> data) {
            super(R.layout.item_detail, data);
        }

        protected void bindCohabitItem(BaseViewHolder helper, AuditDetailBean.CohabitBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_sex, item.getSex() == 1 ? "男" : "女");
            helper.setText(R.id.tv_mobile, item.getMobile());
            // Registering these child views sends their taps to the OnItemChildClickListener set
            // in onCreate, which receives the row position and indexes cohabitList with it.
            helper.addOnClickListener(R.id.tv_name).addOnClickListener(R.id.tv_mobile).addOnClickListener(R.id.iv_mobile);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindCohabitItem(helper, (AuditDetailBean.CohabitBean) item);
        }
    }

}
