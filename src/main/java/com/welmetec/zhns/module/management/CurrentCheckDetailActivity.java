/*
 * Shows one resident's identity details and the other people living in the same room, and lets a
 * permitted user pass or reject that resident's audit. onCreate reads intent extras and saved
 * preferences to pick which room and person to load. It starts getPeopleInfo, whose response goes
 * to showInfo, and getPeopleList or getPeopleExit, whose response fills the cohabitants list shown
 * by AuditAdapter. mPeo, set in showInfo, supplies the registrant id that checkTrue sends when the
 * user passes or rejects. The network callbacks read mFrom, mCheckDetailBean and adapter, which
 * onCreate assigns after starting some requests, so those fields must be set before any response
 * is handled.
 */
package com.welmetec.zhns.module.management;

import android.Manifest;
import android.app.Activity;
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

public class CurrentCheckDetailActivity extends AppCompatActivity {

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
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_authority)
    TextView tvAuthority;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_valid)
    TextView tvValid;
    @BindView(R.id.imageView)
    ImageView mPhoto;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.black_type)
    TextView mBlackType;
    @BindView(R.id.check_detail)
    TextView mCheckDetail;
    /**
     * The audit record handed in under the "audit" extra when "from" is "current" or "History";
     * otherwise it stays null and showInfo falls back to other sources.
     */
    private ResidentAudit audit;
    /**
     * The person loaded by getPeopleInfo; its id is the registrantId that checkTrue sends, so
     * passing or rejecting needs a successful person load first.
     */
    private People mPeo;
    private String mAuditRoomId;
    private String mAuditPeopleId;
    private String mAuthority;
    /**
     * The same list instance is given to AuditAdapter, so the responses clear and refill it in
     * place and then notify the adapter; assigning a new list here would leave the adapter showing
     * the old one.
     */
    List<AuditDetailBean.CohabitBean> cohabitants = new ArrayList<>();
    private AuditAdapter adapter;
    private AuditDetailBean mData;
    private String mHouseAddress;
    private String mRoomNumber;
    private String mAuditType;
    private String mName;
    /**
     * mName and mIdCard are captured in showInfo and passed to CheckBlackActivity from the
     * moni_type click.
     */
    private String mIdCard;
    private KProgressHUD loadingHud;
    private String mRole;
    /**
     * Read from the "from" extra; "CheckRoomActivity", "current" and "History" decide where the
     * room id, address and audit status come from.
     */
    private String mFrom;
    ArrayList<PeopleCard> peopleCards = new ArrayList<>();
    private String mPerson;
    /**
     * Assigned when the refuse dialog is built and read in that dialog's positive callback.
     */
    private EditText refuseText;
    /**
     * Only set when "from" is "CheckRoomActivity"; getPeopleList treats null as "leave the status
     * label unchanged".
     */
    private CheckDetailBean mCheckDetailBean;
    //修改消息状态
    private void changeMessageStatus(ResidentAudit audit) {

        JPushMessageDao jPushMessageDao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        Gson gson = AppUtils.getGson();
        List<JPushMessage> messageList = jPushMessageDao.queryBuilder().where(JPushMessageDao.Properties.Code.eq("001")).list();
        if (messageList != null && messageList.size() > 0) {
            for (JPushMessage message : messageList) {
                ResidentAudit audit1 = gson.fromJson(message.getContent(), ResidentAudit.class);
                if (audit1.getId().equals(audit.getId())) {
                    message.setStatus(3);
                    jPushMessageDao.update(message);
                }
            }
        }
    }

    /**
     * On API 23 and above, asks for CALL_PHONE through RxPermissions; the grant result is ignored
     * and only an error shows a toast. The phone click in onCreate checks the permission again
     * before dialing, so a denial just means taps on a number do nothing.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= 23) {
            RxPermissions rxPermission = new RxPermissions(this);
            rxPermission.request(Manifest.permission.CALL_PHONE)
                    .subscribe(
                            new Consumer<Boolean>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull Boolean aBoolean) {
                                }
                            },
                            new Consumer<Throwable>() {
                                @Override
                                public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
                                    Toast.makeText(CurrentCheckDetailActivity.this, "没有电话权限，拔打租房电话功能不可用", Toast.LENGTH_SHORT).show();
                                }
                            });
        }
    }


    //获取离开的人的信息
    private void getPeopleExit(String roomId) {

        Map<String, String> map = new HashMap<>();
        map.put("registrantId", mAuditPeopleId);
        map.put("roomId", roomId);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRentRecord", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String message) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String message) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String message) {
                dismiss();
                AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(message, AuditDetailBean.class);
                mData = auditDetailBean;
                List<AuditDetailBean.CohabitBean> cohabit = auditDetailBean.getCohabit();
                cohabitants.clear();
                for (AuditDetailBean.CohabitBean bean : cohabit) {
                    cohabitants.add(bean);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Any RESULT_OK return writes the "key" extra into the black-type label; the request code is
     * not checked, and other result codes leave the label as it is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String value = data.getStringExtra("key");
            String key = data.getStringExtra("value");
            mBlackType.setText(value);
        }
    }

    /**
     * GETs the person by id and hands the parsed People to showInfo together with the current
     * audit. Failures are only logged, so the fields stay empty and mPeo stays unset.
     */
    private void getPeopleInfo(String peopleId) {
        showLoading();
        AjxApi.getWithToken("/iacs/info/people/" + peopleId, new AjxObserver() {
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
            protected void onSuccess(String message) {
                dismiss();
                People people = AppUtils.getGson().fromJson(message, People.class);
                showInfo(audit, people);
            }
        });
    }
    /**
     * PUTs the inspector decision: auditStatus "2" passes and "3" rejects, with name as the remark
     * (empty for a pass, the typed reason for a reject). On success it finishes the screen.
     */
    public void checkTrue(String auditStatus, String name) {
        showLoading();
        HashMap<String, String> params = new HashMap();
        // The room comes from mCheckDetailBean for the room check list and from audit for
        // "current"; for any other source, including "History", an empty string is sent.
        String roomId = "";
        if ("CheckRoomActivity".equals(mFrom)) {
             roomId = mCheckDetailBean.getRoomId();
        } else if ("current".equals(mFrom)) {
            roomId = audit.getRoomId();
        }
        params.put("registrantId", mPeo.getId());
        params.put("integratedRemark",name);
        params.put("integratedAuditStatus", auditStatus);
        params.put("roomId", roomId);
        AjxApi.putJsonWithToken("/iacs/info/resident/audit/inspectorsPassOrNoPass", params, new AjxObserver() {
            @Override
            protected void onServerError(String message) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "审核失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String message) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "网络不可用", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String message) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "审核成功", Toast.LENGTH_SHORT).show();
                finish();
                L.e("checkTrue", "onSuccess ");
            }
        });
    }
    public void showLoading() {

    }
    public void dismiss() {

    }
    /**
     * Posts flag "1", the room and the registrant to the record endpoint. On success it sets the
     * audit status label and rebuilds the cohabitant list without the registrant.
     */
    private void getPeopleList(String roomId, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("flag", "1");
        map.put("roomId", roomId);
        map.put("registrantId", id);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord", map, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String message) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String message) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String message) {
                dismiss();
                AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(message, AuditDetailBean.class);
                mData = auditDetailBean;
                List<AuditDetailBean.CohabitBean> cohabit = auditDetailBean.getCohabit();
                List<AuditDetailBean.ResidenceBean> residence = auditDetailBean.getResidence();

                // Status codes: "1" not audited, "2" passed, "3" rejected. Only the room check
                // list hands in mCheckDetailBean; from elsewhere the label keeps its text.
                String status = mCheckDetailBean == null ? null : mCheckDetailBean.getIntegratedAuditStatus();
                if ("1".equals(status)) {
                    mCheckDetail.setText("未审核");
                } else if ("2".equals(status)) {
                    mCheckDetail.setText("审核通过");
                } else if ("3".equals(status)){
                    mCheckDetail.setText("审核不通过");
                    // The reject reason is read from the first residence entry and replaces the
                    // plain text only when it is non-null, e.g. remark "x" gives "审核不通过原因:   x".
                    if (residence.get(0).getIntegratedRemark() != null) {
                        mCheckDetail.setText("审核不通过原因:   " + residence.get(0).getIntegratedRemark());
                    }
                }
                cohabitants.clear();
                for (AuditDetailBean.CohabitBean bean : cohabit) {
                    // The person left out is mCheckDetailBean's peopleId for the room check list,
                    // else the id argument; entries with a null id are always kept. With ids A, B
                    // and null and id B, rows A and null remain.
                    if ("CheckRoomActivity".equals(mFrom)) {
                        if (!(bean.getId() != null && bean.getId().equals(mCheckDetailBean.getPeopleId()))) {
                            cohabitants.add(bean);
                        }
                    } else if (!(bean.getId() != null && bean.getId().equals(id))) {
                        cohabitants.add(bean);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * House, phone and room are taken, in order of preference, from mCheckDetailBean, then the
     * audit record, then the intent's address and room number with the person's own mobile; if
     * none applies, those three keep their layout text.
     */
    private void showInfo(ResidentAudit audit, People peo) {
        mPeo = peo;
        if ("CheckRoomActivity".equals(mFrom)) {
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
            tvPhone.setText(peo.getMobile());
        }
        tvName.setText(peo.getName());
        mName = peo.getName();
        // Sex code 1 shows 男 and any other value shows 女; AuditAdapter uses the same rule.
        tvSex.setText(peo.getSex() == 1 ? "男" : "女");
        tvNation.setText(peo.getNation());
        tvBirthday.setText(peo.getBirthday());
        tvIdcard.setText(peo.getIdcard());
        mIdCard = peo.getIdcard();
        tvAuthority.setText(peo.getAuthority());
        tvAddress.setText(peo.getNativeAddress());
        // Validity is shown only when both dates exist; dashes become dots and the two are joined
        // by one dash, so "yyyy-mm-dd" and "yyyy-mm-dd" become "yyyy.mm.dd-yyyy.mm.dd".
        if (peo.getValidPeriod() != null && peo.getValidTill() != null)
            tvValid.setText(peo.getValidPeriod().replaceAll("-", ".") + "-" + peo.getValidTill().replaceAll("-", "."));
        String photo = peo.getPeoplePhoto();
        // The photo URL is the server base from Constants.server followed by the stored photo
        // path; Glide loads it asynchronously into mPhoto, tied to this activity's lifecycle.
        final String url = Constants.server("http://api.example:8020/") + photo;
        L.e("图片地址 》", url);
        Glide.with(this)
                .load(url)
                .into(mPhoto);

    }


    private void handClick(AuditDetailBean.CohabitBean detailBean) {

        for (int i = 0; i < mData.getCohabit().size(); i++) {
            if (detailBean.getId().equals(mData.getCohabit().get(i).getId())) { //通过id
                break;
            }
        }
    }

    /**
     * The load triggers below are not exclusive: the auditRoomId/auditType extras, the saved
     * preferences, the roomId/auditorId extras and the "from" source can each start their own pair
     * of requests. When several match, more than one pair runs, and the last response to arrive
     * decides what the screen shows.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_check);
        ButterKnife.bind(this);
        checkPermission();
        mAuthority = TokenUtils.getTokenBeanFromSp().getAuthority();   //登录人的权限
        mRole = SPUtils.getString("role", "");
        mAuditRoomId = getIntent().getStringExtra("auditRoomId");
        mAuditPeopleId = getIntent().getStringExtra("auditPeopleId");
        mHouseAddress = getIntent().getStringExtra("mHouseAddress");
        mRoomNumber = getIntent().getStringExtra("mRoomNumber");

        mAuditType = getIntent().getStringExtra("auditType");
        // "exit" loads the rent record plus the person; "check" loads the cohabitant list plus the
        // person and shows a toast.
        if (mAuditRoomId != null && "exit".equals(mAuditType)) {
            getPeopleExit(mAuditRoomId);
            getPeopleInfo(mAuditPeopleId);
        } else if (mAuditRoomId != null && "check".equals(mAuditType)) {
            getPeopleList(mAuditRoomId, mAuditPeopleId);
            getPeopleInfo(mAuditPeopleId);
            Toast.makeText(getApplicationContext(), "审核", Toast.LENGTH_SHORT).show();
        }

        // These preference values act as a one-shot hand-over: after starting the loads, they are
        // cleared so that a later open does not load the same room again.
        String roomId = SPUtils.getString("auditRoomId", "");
        String auditPeopleId = SPUtils.getString("auditPeopleId", "");

        String type = getIntent().getStringExtra("type");
        mBlackType.setText(type);
        if (roomId != null && roomId.length() > 0) {
            getPeopleList(roomId, auditPeopleId);
            getPeopleInfo(auditPeopleId);
            SPUtils.putString("auditPeopleId", null);
            SPUtils.putString("auditRoomId", null);
        }
        String room = getIntent().getStringExtra("roomId");
        String audidId = getIntent().getStringExtra("auditorId");
        if (room != null && room.length() > 0) {
            getPeopleList(room, audidId);
            getPeopleInfo(audidId);
        }

        // The adapter is created after the requests above are started; their callbacks call
        // adapter.notifyDataSetChanged, so this assignment has to happen before any response is
        // handled.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuditAdapter(cohabitants);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_name:
                        AuditDetailBean.CohabitBean bean = cohabitants.get(position);
                        break;
                    case R.id.iv_mobile:
                    case R.id.tv_mobile:
                        String phone = cohabitants.get(position).getMobile();

                        // ACTION_CALL dials directly rather than opening the dialer, so the call
                        // is started only when CALL_PHONE is granted; otherwise the tap does
                        // nothing.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        recyclerView.setAdapter(adapter);
        TokenUtils.getTokenBeanFromSp();
        mFrom = getIntent().getStringExtra("from");
        mPerson = getIntent().getStringExtra("person");
        // The action bar is shown for authority containing "2" or role "2"; otherwise it is
        // hidden, and for "police" the status icon is hidden too. The room check branch below then
        // overrides this by audit status regardless of role, and the final police check overrides
        // everything.
        if (mAuthority.contains("2") || "2".equals(mRole)) {
            findViewById(R.id.bottom_action).setVisibility(View.VISIBLE);
        } else {
            if ("police".equals(mPerson)) {
                findViewById(R.id.bottom_action).setVisibility(View.GONE);
                ivStatus.setVisibility(View.GONE);
            } else {
                findViewById(R.id.bottom_action).setVisibility(View.GONE);
            }
        }
        if ("CheckRoomActivity".equals(mFrom)) {
            mCheckDetailBean = (CheckDetailBean) getIntent().getSerializableExtra("audit");
            getPeopleInfo(mCheckDetailBean.getPeopleId());
            getPeopleList(mCheckDetailBean.getRoomId(), mCheckDetailBean.getPeopleId());
            if ("1".equals(mCheckDetailBean.getIntegratedAuditStatus())) {  //未审核的 才能进行审核操作
                findViewById(R.id.bottom_action).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.bottom_action).setVisibility(View.GONE);
            }

        } else if ("current".equals(mFrom) || "History".equals(mFrom)) {
            // The check lists hand in the audit record itself.
            audit = (ResidentAudit) getIntent().getSerializableExtra("audit");
            // For the check lists, the person and the room are both taken from the audit record's
            // registrantId and roomId.
            getPeopleInfo(audit.getRegistrantId());
            getPeopleList(audit.getRoomId(), audit.getRegistrantId());
        }
        // Applied last, so a "police" viewer never gets the actions, even for an unaudited room
        // check item.
        if ("police".equals(mPerson)) {
            findViewById(R.id.bottom_action).setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        audit = null;
    }

    /**
     * moni_type opens CheckBlackActivity with request code 1, and its result comes back through
     * onActivityResult; action_refuse asks for a reason, and action_allow asks for confirmation
     * with status "2".
     */
    @OnClick({R.id.action_finish, R.id.moni_type, R.id.action_refuse, R.id.action_allow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
            case R.id.moni_type:
                Intent intent = new Intent(this, CheckBlackActivity.class);
                intent.putExtra("idCard", mIdCard);
                intent.putExtra("name", mName);
                startActivityForResult(intent, 1);
                break;
            case R.id.action_refuse:
                showRefuseDialog();
                break;
            case R.id.action_allow:
                showCheckDialog("2");
                break;
        }
    }

    /**
     * On confirmation, calls checkTrue with the given status and an empty remark; cancelling only
     * closes the dialog.
     */
    private void showCheckDialog(final String s) {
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
                        checkTrue(s, "");
                        dialog.dismiss();
                    }
                }).onNegative(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                dialog.dismiss();
            }
        }).show();
    }

    private void refuse(ResidentAudit check, String text) {
        HashMap params = new HashMap();
        params.put("auditStatus", "3");
        params.put("integratedRemark", text); // 审核理由
        params.put("id", mPeo.getId());
        AjxApi.putJsonWithToken("iacs/info/resident/audit/" + mPeo.getId(), params, new AjxObserver() {
            @Override
            protected void onServerError(String message) {
                Toast.makeText(AppUtils.getApp(), "审核失败 ： " + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String message) {
                Toast.makeText(AppUtils.getApp(), "审核失败 ： " + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String response) {
                changeMessageStatus(check);
                Toast.makeText(AppUtils.getApp(), "审核成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    //定义自定义的Dialog
    private void showRefuseDialog() {
        // The EditText is looked up from the custom view before the dialog is shown, so the
        // positive callback can read it. The text is sent as the remark with status "3", and an
        // empty box sends an empty remark.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_edit, false)
                .positiveText("确定")
                .positiveColor(Color.parseColor("#5684fe"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        checkTrue("3", refuseText.getText().toString());

                    }
                }).build();
        // 获取dialog 控件
        View customView = dialog.getCustomView();
        refuseText = (EditText) customView.findViewById(R.id.text);

        //显示对话框
        dialog.show();
    }


    /**
     * Renders each cohabitant in an item_detail row and registers tv_name, tv_mobile and iv_mobile
     * as child click targets, which the listener set in onCreate handles.
     */
    class AuditAdapter extends BaseQuickAdapter<AuditDetailBean.CohabitBean, BaseViewHolder> {

        public AuditAdapter(@Nullable List<AuditDetailBean.CohabitBean> data) {
            super(R.layout.item_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuditDetailBean.CohabitBean item) {
            fillHolder(helper, item);
        }

        protected void fillHolder(BaseViewHolder helper, AuditDetailBean.CohabitBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_sex, item.getSex() == 1 ? "男" : "女");
            helper.setText(R.id.tv_mobile, item.getMobile());
            helper.addOnClickListener(R.id.tv_name).addOnClickListener(R.id.tv_mobile)
                    .addOnClickListener(R.id.iv_mobile);
        }
    }
}
