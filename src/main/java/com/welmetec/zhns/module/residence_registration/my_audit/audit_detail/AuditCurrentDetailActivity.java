/*
 * Shows one pending residence-registration audit and lets the auditor pass or refuse it. onCreate
 * reads the ResidentAudit extra and then sends two independent requests. getPeopleInfo fills the
 * registrant's card through showInfo. getPeopleList fills the cohabitant list and keeps the full
 * response in mData for handClick. The pass and refuse buttons open dialogs whose choices go to
 * allow or refuse, and a successful call marks matching stored push messages through
 * changeMessageStatus before closing the screen. The audit field is shared by all of these, and
 * onDestroy clears it so that late list responses are dropped.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_detail;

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
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.TokenUtils;
import com.welmetec.zhns.utils.UserUtils;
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
 * 待处理的审核详情
 * <p>
 * 审核通过，或，审核不通过
 */
public class AuditCurrentDetailActivity extends AppCompatActivity {

    /**
     * The fields below are filled by the generated binding inside ButterKnife.bind, so they are
     * null before that call.
     */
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
     * The audit being shown, read from the "audit" intent extra in onCreate; the dialogs, the list
     * callback and both submit methods read it, and onDestroy sets it to null.
     */
    private ResidentAudit audit;
    private KProgressHUD hud;

    /**
     * Cohabitants shown in the list, with the registrant left out; the adapter holds this same
     * list instance, so it is cleared and refilled in place rather than replaced.
     */
    List<AuditDetailBean.CohabitBean> cohabitants = new ArrayList<>();
    private AuditAdapter adapter;
    /**
     * Input box inside the refuse dialog's custom view; it is assigned each time showRefuseDialog
     * builds a dialog and is read when that dialog's positive button is pressed.
     */
    private EditText refuseText;
    /**
     * Unfiltered response of the cohabitant request, so it may still contain the registrant; it
     * stays null until that request succeeds, and handClick reads it to find an item's position.
     */
    private AuditDetailBean mData; // 房主和同住人数据

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_detail);
        // Binding must come before the requests below, because their callbacks write to the bound
        // views.
        ButterKnife.bind(this);

        checkPermission();

        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps the cohabitants list itself, so later changes only need
        // notifyDataSetChanged.
        adapter = new AuditAdapter(cohabitants);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // These ids match the child click listeners registered in bindItem; taps on other
                // child views never reach this switch.
                switch (view.getId()) {
                    case R.id.tv_name:
                    case R.id.iv_mobile:
                        // 点击查看详情
                        AuditDetailBean.CohabitBean cohabitBean = cohabitants.get(position);
                        // position indexes the filtered cohabitants list, which differs from
                        // mData's list, so handClick resolves the index again by id.
                        handClick(cohabitBean);
                        break;
                    case R.id.tv_mobile:
                        // 拨打电话
                        String mobile = cohabitants.get(position).getMobile();
                        // ACTION_CALL dials directly instead of opening the dialer, which is why
                        // CALL_PHONE is checked; without the grant the tap does nothing.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                        // 检查拨打电话权限
                        if (ActivityCompat.checkSelfPermission(
                                getApplicationContext(),
                                Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                            startActivity(intent);
                        break;
                }
            }
        });
        list.setAdapter(adapter);

        TokenUtils.getTokenBeanFromSp();

        // getPeopleInfo and getPeopleList dereference this right away, so callers must supply the
        // "audit" extra.
        audit = (ResidentAudit) getIntent().getSerializableExtra("audit");

        // Only a "from" value of "current" shows the pass/refuse bar; any other value, or none,
        // hides it.
        if ("current".equals(getIntent().getStringExtra("from"))) findViewById(R.id.bottom_action).setVisibility(View.VISIBLE);
        else findViewById(R.id.bottom_action).setVisibility(View.GONE);

        // The two requests run independently: whichever returns first fills its part of the
        // screen, and neither waits for the other.
        getPeopleInfo(audit);
        getPeopleList(audit.getRoomId());
    }

    /**
     * 获取实有人口信息
     */
    private void getPeopleInfo(final ResidentAudit audit) {
        // The registrant id becomes the last path segment; for example, id 42 gives
        // /iacs/info/people/42.
        String api = String.format("/iacs/info/people/%s", audit.getRegistrantId());
        AjxApi.getWithToken(api, new AjxObserver() {
            // Both failure paths only log, so the card keeps whatever the layout shows by default.
            @Override
            protected void onServerError(String errorMsg) {
                L.e("加载人员信息出错了："+errorMsg);
            }
            @Override
            protected void onFailure(String errorMsg) {
                L.e("加载人员信息出错了："+errorMsg);
            }
            @Override
            protected void onSuccess(String responseBody) {
                // The body is parsed as People and passed to showInfo together with the audit
                // captured by this method.
                People people = AppUtils.getGson().fromJson(responseBody, People.class);
                showInfo(audit, people);
            }
        });
    }

    /**
     * 显示人员信息
     */
    private void showInfo(ResidentAudit audit, People people) {
        // House, phone and room come from the audit record; the remaining fields come from the
        // People response.
        tvHouse.setText(audit.getHouseAddress());
        tvPhone.setText(audit.getPeopleMobile());
        tvRoom.setText(audit.getRoomNumber());
        tvName.setText(people.getName());
        // Sex code 1 shows 男; any other value, including 0, shows 女.
        tvSex.setText(people.getSex()==1?"男":"女");
        tvNation.setText(people.getNation());
        tvBirthday.setText(people.getBirthday());
        String auditStatus = audit.getAuditStatus();
        // Status "1" hides the stamp and "2" shows the passed image; any other value, including
        // null, shows the not-passed image.
        if ("1".equals(auditStatus)) ivStatus.setVisibility(View.INVISIBLE);
        else if ("2".equals(auditStatus)){
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.passed);
        }else {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.not_pass);
        }
        tvIdcard.setText(people.getIdcard());
        tvAuthority.setText(people.getAuthority());
        tvAddress.setText(people.getNativeAddress());
        // The validity line is set only when both dates exist. Dashes become dots and the two ends
        // are joined by a dash, so 2015-01-02 and 2025-01-02 give 2015.01.02-2025.01.02.
        if (people.getValidPeriod()!=null && people.getValidTill()!=null){
            tvValid.setText(
                    people.getValidPeriod().replaceAll("-",".")+
                    "-"+
                    people.getValidTill().replaceAll("-","."));
        }
        // The photo URL is the Constants.server base followed by the path from the response, and
        // Glide loads it into mPhoto asynchronously.
        String url = Constants.server("http://images.example:8020/")+people.getPeoplePhoto();
        L.e("图片地址 》", url);
        Glide.with(AuditCurrentDetailActivity.this).load(url).into(mPhoto);
    }

    /**
     * 获取同住人列表
     */
    private void getPeopleList(String roomId) {
        Map<String, String> prams = new HashMap<>();
        // flag is sent as the constant "1", and auditorId is the signed-in user's id from
        // UserUtils.
        prams.put("flag", "1");
        prams.put("roomId", roomId);
        prams.put("auditorId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord", prams, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errorMsg) {
                Toast.makeText(AuditCurrentDetailActivity.this, "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String errorMsg) {
                Toast.makeText(AuditCurrentDetailActivity.this, "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String responseBody) {
                // onDestroy nulls audit, so a response arriving after the screen is gone stops
                // here before touching the list.
                if (audit == null) return;
                // mData keeps the unfiltered response so that handClick can pass every record,
                // registrant included, to the detail screen.
                AuditDetailBean auditDetailBean = AppUtils.getGson().fromJson(responseBody, AuditDetailBean.class);
                mData = auditDetailBean; // 房主数据也要显示，点击，查看详情
                List<AuditDetailBean.CohabitBean> newCohabitsts = auditDetailBean.getCohabit();
                // Clearing before refilling means a repeated response replaces the list instead of
                // adding duplicates.
                cohabitants.clear();
                for (AuditDetailBean.CohabitBean people : newCohabitsts) {
                    // The registrant is skipped because the card above already shows them.
                    if (audit.getRegistrantId().equals(people.getId())) continue;
                    cohabitants.add(people);
                }
                // The list was changed in place, outside the adapter, so the adapter has to be
                // told to redraw.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Finds the tapped person's index in mData's full list by id, because the adapter position
     * counts only the filtered list. For example, if the registrant is first in mData, the first
     * row maps to index 1. If no id matches, position stays 0. mData is always loaded here,
     * because rows exist only after getPeopleList has succeeded and set it.
     */
    private void handClick(AuditDetailBean.CohabitBean cohabitBean) {
        int position = 0;
        for (int i = 0; i < mData.getCohabit().size(); i++) {
            if (cohabitBean.getId().equals(mData.getCohabit().get(i).getId())){
                position = i;
                break;
            }
        }
        // The detail screen gets the whole bean plus the index, and "from" is fixed to "history"
        // whatever opened this screen.
        Intent intent = new Intent(getApplicationContext(), AuditHistoryDetailActivity.class);
        intent.putExtra("data", mData);
        intent.putExtra("position", position);
        intent.putExtra("from", "history");
        startActivity(intent);
    }

    /**
     * 检查电话权限
     */
    private void checkPermission() {
        // Runtime permission requests exist only from API 23; on older versions the install-time
        // grant applies and nothing is asked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        // A denial shows the toast; the dial path checks the permission again on
                        // every tap.
                        @Override
                        public void accept(@NonNull Boolean aBoolean) {
                            if (!aBoolean) {
                                Toast.makeText(
                                        AuditCurrentDetailActivity.this,
                                        "没有电话权限，拔打租房电话功能不可用",
                                        Toast.LENGTH_SHORT)
                                        .show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        // Runs if the request stream errors.
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            Toast.makeText(
                                    AuditCurrentDetailActivity.this,
                                    "没有电话权限，拔打租房电话功能不可用",
                                    Toast.LENGTH_SHORT)
                                    .show();
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null audit is the signal getPeopleList's callback uses to ignore late responses.
        audit = null;
    }

    @OnClick({R.id.action_finish, R.id.action_allow, R.id.action_refuse})
    public void onViewClicked(View view) {
        // finish closes without changing the audit. Allow and refuse only open dialogs, and the
        // request itself is sent from the dialog callbacks.
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
            case R.id.action_allow:
                showPassDialog();
                break;
            case R.id.action_refuse:
                showRefuseDialog();
                break;
        }
    }

    /**
     * 提示输入拒绝理由
     * <p>
     * 提交入住信息，并告诉他理由
     */
    private void showRefuseDialog() {
        // The dialog is built and shown in separate steps so that refuseText can be looked up in
        // the custom view before any click reaches the callback.
        MaterialDialog materialDialog = new MaterialDialog.Builder(AuditCurrentDetailActivity.this)
                .customView(R.layout.dialog_edit, false)
                .positiveText("确定")
                .positiveColor(Color.parseColor("#5684fe"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {
                        dialog.dismiss();
                        // The text is sent as typed, so an empty box gives an empty remark.
                        String refuseReason = refuseText.getText().toString();
                        refuse(audit, refuseReason);
                    }
                })
                .build();
        refuseText = (EditText) materialDialog.getCustomView().findViewById(R.id.text);
        materialDialog.show();
    }

    /**
     * 数据提交到后台，修改审核状态，注意反馈理由
     */
    private void refuse(final ResidentAudit residentAudit, String refuseReason) {
        HashMap<String, String> params = new HashMap<>();
        // A refusal is sent as auditStatus "3" with the reason as remark, and the audit id appears
        // both in the path and in the body.
        params.put("auditStatus", "3");
        params.put("remark", refuseReason);
        params.put("id", residentAudit.getId());
        AjxApi.putJsonWithToken("iacs/info/resident/audit/auditFailure/" + residentAudit.getId(), params, new AjxObserver() {
            @Override
            protected void onServerError(String errorMsg) {
                Toast.makeText(AuditCurrentDetailActivity.this, "审核失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String errorMsg) {
                Toast.makeText(AuditCurrentDetailActivity.this, "审核失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String responseBody) {
                // Stored push messages about this audit get status 3 before the toast and finish.
                changeMessageStatus(residentAudit);
                Toast.makeText(AuditCurrentDetailActivity.this, "审核成功", Toast.LENGTH_SHORT).show();
                AuditCurrentDetailActivity.this.finish();
            }
        });
    }

    /**
     * 提示输入授权门卡有期时间
     *
     * 提示选择授权期限 选项一 3个月，选项二，半年，其余选项，1年
     */
    private void showPassDialog() {
        new MaterialDialog.Builder(AuditCurrentDetailActivity.this)
                .title("设置门卡权限有效期")
                .items(R.array.items_people_host_time)
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                        // The selected index sets the month count: 0 gives 3, 1 gives 6 and any
                        // other index gives 12, so choosing the third item sends "12". Returning
                        // true accepts the selection.
                        int month = 12;
                        if (which == 0) month = 3;
                        else if (which == 1) month = 6;
                        dialog.dismiss();
                        allow(audit, month+"");
                        return true;
                    }
                })
                .positiveText("确定")
                .show();
    }

    /**
     * 告诉后台，修改审核状态
     */
    private void allow(final ResidentAudit audit, String months) {
        // showLoading and dissmiss bracket the request, and each callback calls dissmiss before
        // showing its toast.
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("timeTag", months);
        // timeTag carries the chosen months as text, for example "6", and integratedAuditorId is
        // the signed-in user's id.
        params.put("id", audit.getId());
        params.put("integratedAuditorId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/landlordAuditPass", params, new AjxObserver() {
            @Override
            protected void onServerError(String errorMsg) {
                dissmiss();
                Toast.makeText(AuditCurrentDetailActivity.this, "审核失败 ： "+errorMsg, Toast.LENGTH_SHORT).show();
                L.e("审核失败原因 ： "+errorMsg);
            }

            @Override
            protected void onFailure(String errorMsg) {
                dissmiss();
                Toast.makeText(AuditCurrentDetailActivity.this, "审核失败 ： "+errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String responseBody) {
                dissmiss();
                Toast.makeText(AuditCurrentDetailActivity.this, "审核成功", Toast.LENGTH_SHORT).show();
                changeMessageStatus(audit);
                finish();
            }
        });
    }

    /**
     * Scans stored push messages with code "001", parses each message body as a ResidentAudit, and
     * sets status 3 on every one whose id matches the submitted audit. It is called after both a
     * pass and a refusal succeed.
     */
    private void changeMessageStatus(ResidentAudit residentAudit) {
        JPushMessageDao dao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        Gson gson = AppUtils.getGson();
        List<JPushMessage> messages = dao.queryBuilder().where(JPushMessageDao.Properties.Code.eq("001")).list();
        if (messages!=null && messages.size()>0) {
            for (JPushMessage message : messages) {
                ResidentAudit dbAudit = gson.fromJson(message.getContent(), ResidentAudit.class);
                if (dbAudit.getId().equals(residentAudit.getId())) {
                    message.setStatus(3);
                    dao.update(message);
                }
            }
        }
    }

    private void showLoading() {
    }

    private void dissmiss(){
    }

    /**
     * Row adapter for cohabitants built on item_detail. convert delegates to bindItem, which fills
     * name, sex and phone and registers the three child views whose clicks reach the listener set
     * in onCreate.
     */
    class AuditAdapter extends BaseQuickAdapter<AuditDetailBean.CohabitBean, BaseViewHolder> {

        public AuditAdapter(@Nullable List<AuditDetailBean.CohabitBean> data) {
            super(R.layout.item_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuditDetailBean.CohabitBean item) {
            bindItem(helper, item);
        }

        protected void bindItem(BaseViewHolder helper, AuditDetailBean.CohabitBean item) {
            helper.setText(R.id.tv_name, item.getName());
            // Same sex mapping as showInfo: 1 shows 男 and anything else shows 女.
            helper.setText(R.id.tv_sex, item.getSex()==1?"男":"女");
            helper.setText(R.id.tv_mobile, item.getMobile());
            helper.addOnClickListener(R.id.tv_name)
                    .addOnClickListener(R.id.tv_mobile)
                    .addOnClickListener(R.id.iv_mobile);
        }
    }
}
