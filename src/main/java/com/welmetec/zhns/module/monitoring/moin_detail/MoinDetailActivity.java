/*
 * Shows one resident's identity details and cohabitants for an inspection audit, and lets the user
 * pass or refuse that audit on the server. When the "from" extra is "CheckRoomActivity", onCreate
 * takes a CheckDetailBean from the intent and starts two requests. getPeopleInfo fills the
 * identity views through showInfo and stores the parsed People in mPeo. getPeopleList fills the
 * audit-status label and the cohabitant list that AuditAdapter shares with the activity. The pass
 * and refuse buttons lead through dialogs to checkTrue or refuse, and both read mPeo, so they
 * depend on the people request having succeeded; on success each shows a toast and finishes the
 * screen.
 */
package com.welmetec.zhns.module.monitoring.moin_detail;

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
import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.common.Constants;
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
 * Most state here is filled by request callbacks rather than in onCreate, so mPeo, mData, mName
 * and mIdCard stay null until their request returns successfully.
 */
public class MoinDetailActivity extends AppCompatActivity {


    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_authority)
    TextView tvAuthority;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_valid)
    TextView tvValid;
    @BindView(R.id.tv_same)
    TextView mTvSame;
    @BindView(R.id.black_type)
    TextView mBlackType;
    @BindView(R.id.imageView)
    ImageView mPhoto;
    @BindView(R.id.list)
    RecyclerView mList;
    @BindView(R.id.check_detail)
    TextView mCheckDetail;
    @BindView(R.id.textView31)
    TextView mTextView31;
    @BindView(R.id.textView32)
    TextView mTextView32;

    /**
     * This is the same list instance handed to AuditAdapter, so it is changed in place (clear,
     * then add) rather than replaced, and click positions from the adapter index straight into it.
     */
    List<AuditDetailBean.CohabitBean> cohabitList = new ArrayList<>();
    ArrayList<PeopleCard> peopleCards = new ArrayList<>();
    private KProgressHUD hudf;
    /**
     * Read by showInfo, checkTrue, getPeopleList and showRefuseDialog; when it is null, showInfo
     * falls back to mHouseAddress and refuse skips the push-message update.
     */
    private ResidentAudit audit;

    private AuditAdapter adapter;

    /**
     * Set by showInfo once the people request succeeds; checkTrue and refuse dereference it to get
     * the registrant id.
     */
    private People mPeo;
    private AuditDetailBean mData;
    private String mAuditRoomId;
    private String mAuditPeopleId;
    private String mName;
    private String mIdCard;
    /**
     * "CheckRoomActivity" makes mCheckDetailBean the data source; in checkTrue, "current" makes
     * audit the source of the room id instead.
     */
    private String mFrom;
    private CheckDetailBean mCheckDetailBean;
    private String mAuthority;
    private String mRole;
    private String mPerson;
    private String mAuditType;
    private String mAuditStatus;
    /**
     * Fallback address and room for showInfo, used only when audit is null and the screen was not
     * opened from the check-room flow.
     */
    private String mHouseAddress;
    private String mRoomNumber;
    private String checkState;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_content);
        ButterKnife.bind(this);
        // The phone action in the cohabitant list needs CALL_PHONE; asking up front lets the later
        // tap work, and the click handler rechecks the grant anyway.
        checkPermission();
        mAuthority = TokenUtils.getTokenBeanFromSp().getAuthority();
        mRole = SPUtils.getString("role", "");
        // The initial blacklist type label comes from the caller and is replaced by whatever
        // CheckBlackActivity returns.
        String type = getIntent().getStringExtra("type");
        mBlackType.setText(type);
        mList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MoinDetailActivity.AuditAdapter(cohabitList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_mobile:
                    case R.id.tv_mobile:
                        // The position indexes cohabitList directly, which matches the adapter
                        // rows because both use the same list.
                        String phone = cohabitList.get(position).getMobile();
                        Intent phoneintent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                        // ACTION_CALL dials at once instead of opening the dialer, so it needs the
                        // runtime grant; without it the tap does nothing.
                        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(phoneintent);
                        }
                        break;
                    case R.id.tv_name:
                        AuditDetailBean.CohabitBean item = cohabitList.get(position);

                        break;
                    default:
                        break;
                }
            }
        });
        mList.setAdapter(adapter);

        mFrom = getIntent().getStringExtra("from");
        mPerson = getIntent().getStringExtra("person");
        mAuditStatus = getIntent().getStringExtra("auditStatus");
        if ("CheckRoomActivity".equals(mFrom)) {
            mCheckDetailBean = (CheckDetailBean) getIntent().getSerializableExtra("audit");
            // Both requests start together and may finish in either order; each fills its own
            // views, so neither waits for the other.
            getPeopleInfo(mCheckDetailBean.getPeopleId());
            getPeopleList(mCheckDetailBean.getRoomId(), mCheckDetailBean.getPeopleId());
            // Only status "1" (not yet audited) shows the pass/refuse bar, so records that have
            // already been judged cannot be judged again from this screen.
            if ("1".equals(mCheckDetailBean.getIntegratedAuditStatus())) {
                findViewById(R.id.bottom_action).setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.bottom_action).setVisibility(View.GONE);
            }
        } else {
            // For other sources the bar keeps its layout visibility, except that the "police"
            // person value hides it.
            if ("police".equals(mPerson)) {
                findViewById(R.id.bottom_action).setVisibility(View.GONE);
            }
        }

    }


    private void checkPermission() {
        // Runtime permission prompts exist only from API 23; on older versions the permission is
        // granted at install time.
        if (Build.VERSION.SDK_INT >= 23) {
            new RxPermissions(this)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean aBoolean) {
                            if (!aBoolean) {
                                Toast.makeText(MoinDetailActivity.this, "没有电话权限，拔打租房电话功能不可用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            // A denial shows the same toast in the first consumer.
                            Toast.makeText(MoinDetailActivity.this, "没有电话权限，拔打租房电话功能不可用", Toast.LENGTH_SHORT).show();
                        }
                    });

        }
    }

    private void getPeopleInfo(String peopleId) {
        showLoading();
        // Authenticated GET with the people id appended as a path segment; both failure callbacks
        // only log, so the identity views keep their layout text.
        AjxApi.getWithToken("/iacs/info/people/" + peopleId, new AjxObserver() {
            @Override
            protected void onServerError(String s) {
                dismiss();
                L.e("加载人员信息出错了：" + s);
            }

            @Override
            protected void onFailure(String s) {
                dismiss();
                L.e("加载人员信息出错了：" + s);
            }

            @Override
            protected void onSuccess(String s) {
                dismiss();
                // The parsed People becomes the source of the identity views and of mPeo; audit is
                // passed as it stands and may be null, which showInfo handles.
                People people = AppUtils.getGson().fromJson(s, People.class);
                showInfo(audit, people);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        audit = null;
    }

    private void showInfo(ResidentAudit data, People people) {
        this.mPeo = people;
        // Address, phone and room come from the CheckDetailBean in the check-room flow, otherwise
        // from audit, otherwise from the stored fallback fields.
        if ("CheckRoomActivity".equals(mFrom)) {
            tvHouse.setText(mCheckDetailBean.getAddress());
            tvPhone.setText(mCheckDetailBean.getMobile());
            tvRoom.setText(mCheckDetailBean.getRoomNumber());
        } else {
            if (data != null) {
                tvHouse.setText(data.getHouseAddress());
                tvPhone.setText(data.getPeopleMobile());
                tvRoom.setText(data.getRoomNumber());
            } else {
                // If no address was stored either, these three views keep their layout text; in
                // this branch the phone comes from People, not from an audit record.
                if (this.mHouseAddress != null) {
                    tvHouse.setText(this.mHouseAddress);
                    tvRoom.setText(this.mRoomNumber);
                    tvPhone.setText(people.getMobile());
                }

            }
        }

        tvName.setText(people.getName());
        mName = people.getName();
        // Sex code 1 gets the first label; any other value, including 0, gets the second.
        tvSex.setText(people.getSex() == 1 ? "男" : "女");
        tvNation.setText(people.getNation());
        tvBirthday.setText(people.getBirthday());
        tvIdcard.setText(people.getIdcard());
        mIdCard = people.getIdcard();
        tvAuthority.setText(people.getAuthority());
        tvAddress.setText(people.getNativeAddress());
        // Shown only when both ends are present; each hyphen becomes a dot, and the two are then
        // joined by a hyphen, so "a-b-c" and "d-e-f" become "a.b.c-d.e.f".
        if (people.getValidPeriod() != null && people.getValidTill() != null)
            tvValid.setText(people.getValidPeriod().replaceAll("-", ".") + "-" + people.getValidTill().replaceAll("-", "."));
        // The photo URL is the configured server base followed by the photo path from People.
        String imgUrl = Constants.server("http://photos.example:8020/") + people.getPeoplePhoto();
        L.e("图片地址 》", imgUrl);
        Glide.with(MoinDetailActivity.this).load(imgUrl).into(mPhoto);
    }


    @OnClick({R.id.action_finish, R.id.moni_type, R.id.action_allow,
            R.id.action_refuse
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                this.finish();
                break;
            case R.id.moni_type:
                // The id card and name are null here if the people request has not yet succeeded;
                // the result comes back through onActivityResult with request code 1.
                Intent intent = new Intent(this, CheckBlackActivity.class);
                intent.putExtra("idCard", mIdCard);
                intent.putExtra("name", mName);
                startActivityForResult(intent, 1);
                break;
            case R.id.action_allow:
                // 融合平台出来的审核状态为1未审核/2审核通过/3未通过
                showCheckDialog("2");
                break;
            case R.id.action_refuse:
                showRefuseDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results change the label, and the request code is not checked, so any child
        // returning OK with a "key" extra relabels the blacklist type view.
        if (resultCode == RESULT_OK) {
            String key = data.getStringExtra("key");
            String value = data.getStringExtra("value");
            mBlackType.setText(key);
        }
    }

    private void showCheckDialog(final String checkType) {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("2".equals(checkType) ? "确定通过审核吗?" : "确定不通过审核吗?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // 融合平台出来的审核状态为1未审核/2审核通过/3未通过
                        checkTrue("2".equals(checkType) ? "2" : "3");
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


    public void checkTrue(String auditStatus) {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        String roomId = "";
        // The room id comes from the CheckDetailBean in the check-room flow and from audit when
        // from is "current"; for any other source, such as "history", an empty string is sent.
        if ("CheckRoomActivity".equals(mFrom)) {
            roomId = mCheckDetailBean.getRoomId();
        } else {
            if ("current".equals(mFrom))
                roomId = audit.getRoomId();
        }
        // This requires mPeo, so passing only works after getPeopleInfo has succeeded.
        params.put("registrantId", mPeo.getId());
        // The status is mapped again here: "2" stays "2" and every other value, for example "1",
        // is sent as "3".
        params.put("integratedAuditStatus", "2".equals(auditStatus) ? "2" : "3");
        params.put("roomId", roomId);
        AjxApi.putJsonWithToken("/iacs/info/resident/audit/inspectorsPassOrNoPass", params, new AjxObserver() {

            @Override
            protected void onServerError(String s) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "审核失败", Toast.LENGTH_SHORT).show();
                L.e("checkTrue", "onEmptyOrFail ");
            }

            @Override
            protected void onFailure(String s) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "网络不可用", Toast.LENGTH_SHORT).show();
                L.e("checkTrue", "onExecuteError ");
            }

            // On success the screen closes and returns to the caller; on failure it stays open so
            // the user can retry.
            @Override
            protected void onSuccess(String s) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "审核成功", Toast.LENGTH_SHORT).show();
                finish();
                L.e("checkTrue", "onSuccess ");
            }
        });
    }


    public void dismiss() {

    }

    public void showLoading() {

    }

    /**
     * Binds each cohabitant to an item_detail row; its data list is the activity's cohabitList.
     */
    class AuditAdapter extends BaseQuickAdapter<AuditDetailBean.CohabitBean, BaseViewHolder> {


        public AuditAdapter(@Nullable List<AuditDetailBean.CohabitBean> data) {
            super(R.layout.item_detail, data);
        }


        /**
         * Fills name, sex and mobile, and registers the three child views whose clicks reach the
         * listener set in onCreate.
         */
        protected void fillItem(BaseViewHolder holder, AuditDetailBean.CohabitBean item) {

            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_sex, item.getSex() == 1 ? "男" : "女");
            holder.setText(R.id.tv_mobile, item.getMobile());
            holder.addOnClickListener(R.id.tv_name)
                    .addOnClickListener(R.id.tv_mobile)
                    .addOnClickListener(R.id.iv_mobile);

        }

        /**
         * The adapter library calls convert for each visible row; the work is delegated to
         * fillItem.
         */
        @Override
        protected void convert(BaseViewHolder helper, AuditDetailBean.CohabitBean item) {
            fillItem(helper, item);
        }
    }


    private void getPeopleList(String roomId, String peopleId) {
        Map<String, String> params1 = new HashMap<>();
        // Authenticated POST that returns the registrant's residence and cohabitant records for
        // the room; the body holds flag "1", the room id and the registrant id.
        params1.put("flag", "1");
        params1.put("roomId", roomId);
        params1.put("registrantId", peopleId);

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord", params1, new AjxObserver(AppUtils.getApp()) {

            @Override
            protected void onServerError(String s) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String s) {
                dismiss();
                Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String s) {
                dismiss();
                AuditDetailBean bean = AppUtils.getGson().fromJson(s, AuditDetailBean.class);
                mData = bean;
                List<AuditDetailBean.CohabitBean> cohabit = bean.getCohabit();
                List<AuditDetailBean.ResidenceBean> residence = bean.getResidence();
                // Maps status 1, 2 and 3 to the not-audited, passed and refused labels; any other
                // value leaves the label's layout text.
                if ("1".equals(mCheckDetailBean.getIntegratedAuditStatus())) {
                    mCheckDetail.setText("未审核");
                } else if ("2".equals(mCheckDetailBean.getIntegratedAuditStatus())) {
                    mCheckDetail.setText("审核通过");
                } else if ("3".equals(mCheckDetailBean.getIntegratedAuditStatus())) {
                    mCheckDetail.setText("审核不通过");
                    // For a refused audit the label shows the remark of the first residence
                    // record, so this branch needs at least one residence entry.
                    if (residence.get(0).getIntegratedRemark() != null)
                        mCheckDetail.setText("审核不通过原因:   " + residence.get(0).getIntegratedRemark());
                }
                cohabitList.clear();
                // The size is checked before the registrant is removed: a single entry, normally
                // the registrant alone, hides the whole cohabitant section.
                if (cohabit.size() == 1) {
                    mTvSame.setVisibility(View.GONE);
                    mList.setVisibility(View.GONE);
                    mTextView31.setVisibility(View.GONE);
                }
                // Skips the registrant by id, so a response with three entries that include the
                // registrant shows two rows; entries with a null id are always kept.
                for (AuditDetailBean.CohabitBean cohabitBean : cohabit) {
                    if ("CheckRoomActivity".equals(mFrom)) {
                        if (cohabitBean.getId() != null && cohabitBean.getId().equals(mCheckDetailBean.getPeopleId())) {
                            continue;
                        }
                    } else {
                        if (cohabitBean.getId() != null && cohabitBean.getId().equals(audit.getRegistrantId())) {
                            continue;
                        }
                    }
                    cohabitList.add(cohabitBean);
                }
                // A full refresh is needed because the shared list was cleared and refilled in
                // place.
                adapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * Sets status 3 on the stored push messages with code "001" that carry this audit.
     *
     * @param item
     */
    private void changeMessageStatus(ResidentAudit item) {
        // Stored push messages are read from the application's database session.
        JPushMessageDao jPushMessageDao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        Gson gson = AppUtils.getGson();
        // Only messages with code "001" are checked, and each one's content is parsed as a
        // ResidentAudit JSON.
        List<JPushMessage> messages = jPushMessageDao.queryBuilder().where(JPushMessageDao.Properties.Code.eq("001")).list();
        if (messages != null && messages.size() > 0) {
            for (JPushMessage message : messages) {
                // This local audit shadows the field and holds the parsed message content.
                ResidentAudit audit = gson.fromJson(message.getContent(), ResidentAudit.class);
                // Every message whose audit id matches is set to status 3 and written back on its
                // own.
                if (audit.getId().equals(item.getId())) {
                    message.setStatus(3);
                    jPushMessageDao.update(message);
                }
            }
        }
    }

    private void showRefuseDialog() {
        // The dialog is built first and shown only after its custom EditText has been captured.
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_edit, false)
                .positiveText("确定")
                .positiveColor(Color.parseColor("#5684fe"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog,
                                        @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        // The reason is read when the button is pressed, so it holds the text the
                        // user typed; audit may be null, and refuse allows for that.
                        refuse(audit, refuseText.getText().toString());
                    }
                })
                .build();
        // The EditText is taken from the built dialog before show(), so confirm can read the reason.
        refuseText = (EditText) dialog.getCustomView().findViewById(R.id.text);
        dialog.show();
    }

    /**
     * Points at the reason field of the latest refuse dialog; each showRefuseDialog call replaces
     * it.
     */
    private EditText refuseText;

    private void refuse(final ResidentAudit item, String refuseMsg) {
        HashMap<String, String> params = new HashMap<>();
        // Status "3" is sent directly with the typed remark; unlike passing, there is no second
        // confirmation dialog, and the remark may be empty.
        params.put("auditStatus", "3");
        params.put("integratedRemark", refuseMsg);
        params.put("id", mPeo.getId());
        // The PUT path and the body both use mPeo's id, so refusing also depends on the people
        // request having succeeded.
        AjxApi.putJsonWithToken("iacs/info/resident/audit/" + mPeo.getId(), params, new AjxObserver() {

            @Override
            protected void onServerError(String s) {
                // Both failure callbacks append the server or error text to the toast and keep the
                // screen open.
                Toast.makeText(AppUtils.getApp(), "审核失败 ： " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String s) {
                Toast.makeText(AppUtils.getApp(), "审核失败 ： " + s, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String s) {
                // The local push messages are marked only when an audit record was supplied; the
                // screen closes either way.
                if (item != null) {
                    changeMessageStatus(item);
                }
                Toast.makeText(AppUtils.getApp(), "审核成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }


    /**
     * Finds the row's index in mData's cohabitant list by id, so mData must already be set by
     * getPeopleList.
     */
    private void handClick(AuditDetailBean.CohabitBean item) {
        int position = 0;
        // If the third entry matches, position becomes 2; if nothing matches, position stays 0.
        for (int i = 0; i < mData.getCohabit().size(); i++) {
            if (item.getId().equals(mData.getCohabit().get(i).getId())) {
                position = i;
                break;
            }
        }
        Intent intent = new Intent(getApplicationContext(), MoinDetailActivity.class);
        intent.putExtra("data", mData);
        intent.putExtra("position", position);
        // With "history" as the source, the new screen takes the non-check-room branch of
        // onCreate.
        intent.putExtra("from", "history");
        startActivity(intent);
    }

}
