/*
 * Shows one resident's identity details and the people living with them for a room audit, and lets
 * the reviewer pass or refuse that audit. onCreate picks the room and person from intent extras or
 * from a stored SharedPreferences pair. It then starts a cohabitant request (getPeopleList or
 * getPeopleExit) and getPeopleInfo, whose callbacks fill the shared cohabits list behind
 * AuditAdapter and the header views. showInfo stores the loaded People in mPeo, and checkTrue
 * reads its id, so a verdict needs that request to have succeeded first. The allow and refuse
 * dialogs both end in checkTrue with status "2" or "3", and a successful call closes the screen.
 */
package com.welmetec.zhns.module.message.people;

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

public class PeopleCheckDetailActivity extends AppCompatActivity {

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
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_phone)
    TextView tvPhone;

    /**
     * Caller tag from the "from" extra; "CheckRoomActivity" and "current" decide where checkTrue
     * takes the room id and where showInfo takes address, room and phone, while any other value
     * gives neither a room source.
     */
    private String mFrom;

    /**
     * Last parsed cohabitant response, written by both load callbacks; handClick searches its
     * cohabit list and forwards the whole bean as the "data" extra.
     */
    private AuditDetailBean mData;
    private String mRole;
    /**
     * Audit record read from the "audit" extra when mFrom is "current"; showInfo prefers its
     * address fields over the plain intent strings, and onDestroy drops the reference.
     */
    private ResidentAudit audit;
    /**
     * Person loaded by getPeopleInfo; checkTrue and refuse use its id as the registrant, so both
     * depend on that request having succeeded.
     */
    private People mPeo;
    /**
     * Fallback address and room text from intent extras, shown by showInfo only when neither a
     * room-check bean nor an audit record applies.
     */
    private String mHouseAddress;
    private String mRoomNumber;
    private String mAuthority;
    private CheckDetailBean mCheckDetailBean;
    /**
     * Name and ID number copied from the loaded person so the moni_type click can pass them to
     * CheckBlackActivity.
     */
    private String mName;
    private String mIdCard;

    private KProgressHUD progressHud;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK){
            String key = data.getStringExtra("key");
            String value = data.getStringExtra("value");
            mBlackType.setText(key);

        }
    }

    @OnClick({R.id.action_finish, R.id.moni_type, R.id.action_refuse, R.id.action_allow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();

                break;
            case R.id.moni_type:

                // The picker gets the current person's ID number and name, which are only set once
                // showInfo has run, and returns its choice through onActivityResult under request
                // code 1.
                Intent intent = new Intent(this, CheckBlackActivity.class);
                intent.putExtra("idCard",mIdCard);
                intent.putExtra("name",mName);
                startActivityForResult(intent,1);

                break;

            case R.id.action_refuse:
                showRefuseDialog();


                break;
            case R.id.action_allow:

                // Status "2" is the pass verdict, sent to checkTrue with an empty remark; refusal
                // sends "3".
                showCheckDialog("2");


                break;
        }
    }

    /**
     * Marks locally stored push messages about this audit as handled: it loads every JPushMessage
     * with code "001", parses each content as a ResidentAudit, and sets status 3 on those whose id
     * equals the given audit's id, updating them one by one. Messages with other codes are left
     * untouched.
     */
    private void changeMessageStatus(ResidentAudit audit) {
        JPushMessageDao messageDao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        Gson gson = AppUtils.getGson();
        List<JPushMessage> list = messageDao.queryBuilder().where(JPushMessageDao.Properties.Code.eq("001")).list();
        if(list != null && list.size()>0){
            for(JPushMessage message :list){
                String json = message.getContent();
                ResidentAudit messageAudit = gson.fromJson(json, ResidentAudit.class);
                if(messageAudit.getId().equals(audit.getId())){
                    message.setStatus(3);
                    messageDao.update(message);
                }
            }
        }
    }

    /**
     * Sends auditStatus "3" with the remark to the resident-audit endpoint keyed by the loaded
     * person's id; only on success are matching push messages marked and the screen closed, while
     * both error paths just show the error text.
     */
    private void refuse(final ResidentAudit audit, String remark) {
        HashMap<String, String> params = new HashMap<>();
        params.put("auditStatus", "3");
        params.put("integratedRemark", remark);
        params.put("id", mPeo.getId());
        AjxApi.putJsonWithToken("iacs/info/resident/audit/" + mPeo.getId(), params, new AjxObserver() {

            @Override
            protected void onServerError(String errorMsg) {
                Toast.makeText(AppUtils.getApp(), "审核失败 ： " + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String errorMsg) {
                Toast.makeText(AppUtils.getApp(), "审核失败 ： " + errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String json) {
                changeMessageStatus(audit);
                Toast.makeText(AppUtils.getApp(), "审核成功", Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    /**
     * Remark box inside the refuse dialog, looked up after build so the positive callback can read
     * its text when tapped.
     */
    private EditText refuseText;

    /**
     * Only a positive button is set; tapping it sends the typed remark, which may be empty, to
     * checkTrue with status "3".
     */
    private void showRefuseDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_edit, false)
                .positiveText("确定")
                .positiveColor(Color.parseColor("#5684fe"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        checkTrue("3",refuseText.getText().toString());
                    }
                })
                .build();

        // getCustomView returns the inflated dialog_edit layout, so the field is captured here,
        // before show, for the callback above to read it.
        refuseText = (EditText) dialog.getCustomView().findViewById(R.id.text);
        dialog.show();

    }

    /**
     * Confirmation with a cancel button; only the positive button forwards the given status to
     * checkTrue, the negative one just closes the dialog.
     */
    private void showCheckDialog(final String auditStatus) {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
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

                        checkTrue(auditStatus, "");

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
     * Backing list handed to AuditAdapter in onCreate; loaders refill this same instance, so
     * notifyDataSetChanged is enough to redraw the rows.
     */
    List<AuditDetailBean.CohabitBean> cohabits = new ArrayList<>();

    ArrayList<PeopleCard> peopleCards = new ArrayList<>();
    private AuditAdapter adapter;

    private String mPerson;
    private String mAuditRoomId;
    private String mAuditPeopleId;
    private String mAuditType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_people_check);
        ButterKnife.bind(this);

        checkPermission();

        mAuthority = TokenUtils.getTokenBeanFromSp().getAuthority();
        mRole = SPUtils.getString("role","");

        mAuditRoomId = getIntent().getStringExtra("auditRoomId");
        mAuditPeopleId = getIntent().getStringExtra("auditPeopleId");

        mHouseAddress = getIntent().getStringExtra("mHouseAddress");
        mRoomNumber = getIntent().getStringExtra("mRoomNumber");
        mAuditType = getIntent().getStringExtra("auditType");

        // An audit opened with room id and type extras loads by type: "exit" uses the rent-record
        // query, "check" the registration query, and any other type loads nothing here.
        if(mAuditRoomId != null && "exit".equals(mAuditType)){
            getPeopleExit(mAuditRoomId);
            getPeopleInfo(mAuditPeopleId);
        }else if(mAuditRoomId != null && "check".equals(mAuditType)){
            getPeopleList(mAuditRoomId, mAuditPeopleId);
            getPeopleInfo(mAuditPeopleId);
        }

        // A room and person pair may also be left in SharedPreferences; when the room id is
        // non-empty it is loaded like the "check" case and then overwritten with null.
        String auditRoomId = SPUtils.getString("auditRoomId","");
        String auditPeopleId = SPUtils.getString("auditPeopleId","");
        String type = getIntent().getStringExtra("type");
        // The black-type label starts from the "type" extra and is later replaced by a picker
        // result.
        mBlackType.setText(type);
        if(auditRoomId != null && auditRoomId.length()>0){
            getPeopleList(auditRoomId, auditPeopleId);
            getPeopleInfo(auditPeopleId);

            SPUtils.putString("auditPeopleId",null);
            SPUtils.putString("auditRoomId",null);
        }

        // A further entry path passes roomId and auditorId, with the auditor id used as the
        // registrant. Several of these branches can run in one launch, and whichever response
        // arrives last decides both the header and the list.
        String roomId = getIntent().getStringExtra("roomId");
        String auditorId = getIntent().getStringExtra("auditorId");

        // checks the room id passed in the intent extras
        if(roomId != null && roomId.length()>0){

            getPeopleList(roomId, auditorId);
            getPeopleInfo(auditorId);

        }


        // The adapter reads cohabits directly, so responses arriving after this setup are shown
        // once the loaders call notifyDataSetChanged.
        RecyclerView rv = (RecyclerView) findViewById(R.id.list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuditAdapter(cohabits);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_name:

                        // A name tap only looks up the row's item; nothing is opened for it.
                        AuditDetailBean.CohabitBean cohabitBean = cohabits.get(position);

                        break;

                    case R.id.tv_mobile:
                    case R.id.iv_mobile:

                        // The call starts only when CALL_PHONE is already granted; otherwise the
                        // tap does nothing, since no permission request is made from here.
                        String mobile = cohabits.get(position).getMobile();
                        Intent telIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));

                        if (ActivityCompat.checkSelfPermission(PeopleCheckDetailActivity.this.getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            PeopleCheckDetailActivity.this.startActivity(telIntent);
                        }

                        break;
                }


            }
        });
        rv.setAdapter(adapter);


        mFrom = getIntent().getStringExtra("from");
        mPerson = getIntent().getStringExtra("person");
        // The room check list hands in its CheckDetailBean, the current list its audit record.
        if("CheckRoomActivity".equals(mFrom)){
            mCheckDetailBean = (CheckDetailBean) getIntent().getSerializableExtra("audit");
        }else if("current".equals(mFrom)){
            audit = (ResidentAudit) getIntent().getSerializableExtra("audit");
        }

        // The view with id bottom_action is hidden for every entry path.
        findViewById(R.id.bottom_action).setVisibility(View.GONE);


    }

    /**
     * Finds the tapped cohabitant's position in mData by id, for example ids [a, b, c] with b
     * tapped gives 1, falls back to 0 when no id matches, and reopens this activity with the bean,
     * that position and from set to "history".
     */
    private void handClick(AuditDetailBean.CohabitBean cohabitBean) {

        int aa = 0;
        for(int i = 0 ; i<mData.getCohabit().size();i++){

            if(cohabitBean.getId().equals(mData.getCohabit().get(i).getId())){
                aa = i;
                break;
            }
        }

        Intent i = new Intent(getApplicationContext(), PeopleCheckDetailActivity.class);
        i.putExtra("data", mData);
        i.putExtra("position", aa);
        i.putExtra("from", "history");
        startActivity(i);
    }

    /**
     * Below Android M, permissions are granted at install, so no runtime request is made. A denial
     * arrives as false in the first consumer and shows the same toast as an error of the request
     * stream.
     */
    private void checkPermission() {

        if (Build.VERSION.SDK_INT <  Build.VERSION_CODES.M) {

        }else{
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean aBoolean) {
                            if (!aBoolean) {
                                Toast.makeText(PeopleCheckDetailActivity.this,
                                        "没有电话权限，拔打租房电话功能不可用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            Toast.makeText(PeopleCheckDetailActivity.this,
                                    "没有电话权限，拔打租房电话功能不可用", Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    /**
     * Fetches cohabitants from the rent-record endpoint using the field mAuditPeopleId as
     * registrant rather than a parameter; an error shows a toast and leaves the current rows in
     * place.
     */
    private void getPeopleExit(String auditRoomId) {
        Map<String, String> params = new HashMap<>();
        params.put("registrantId", mAuditPeopleId);
        params.put("roomId", auditRoomId);

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRentRecord", params, new AjxObserver(AppUtils.getApp()) {
        @Override
        protected void onServerError(String errorMsg) {
            PeopleCheckDetailActivity.this.dismiss();
            Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onFailure(String errorMsg) {
            PeopleCheckDetailActivity.this.dismiss();
            Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected void onSuccess(String json) {
            PeopleCheckDetailActivity.this.dismiss();
            AuditDetailBean data = AppUtils.getGson().fromJson(json, AuditDetailBean.class);

            mData = data;

            List<AuditDetailBean.CohabitBean> cohabit = data.getCohabit();

            // Clearing in place instead of assigning a new list keeps the adapter bound to the
            // same instance.
            cohabits.clear();

            for(AuditDetailBean.CohabitBean item :cohabit){
                    cohabits.add(item);
            }

            adapter.notifyDataSetChanged();
        }
    });

}

    /**
     * Same flow as getPeopleExit, but against the registration endpoint with flag "1" and the
     * registrant passed in by the caller.
     */
    private void getPeopleList(String auditRoomId, String auditPeopleId) {
        Map<String, String> params = new HashMap<>();
        params.put("flag", "1");
        params.put("roomId", auditRoomId);
        params.put("registrantId", auditPeopleId);

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectRegistrantRecord", params, new AjxObserver(AppUtils.getApp()) {
            @Override
            protected void onServerError(String errorMsg) {
                PeopleCheckDetailActivity.this.dismiss();
                Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onFailure(String errorMsg) {
                PeopleCheckDetailActivity.this.dismiss();
                Toast.makeText(AppUtils.getApp(), "加载同住人失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            protected void onSuccess(String json) {
                PeopleCheckDetailActivity.this.dismiss();
                AuditDetailBean data = AppUtils.getGson().fromJson(json, AuditDetailBean.class);

                mData = data;

                List<AuditDetailBean.CohabitBean> cohabit = data.getCohabit();
                List<AuditDetailBean.ResidenceBean> residence = data.getResidence();

                // Old rows are removed before the new ones are added, so repeated loads replace
                // rather than append.
                cohabits.clear();

                for(AuditDetailBean.CohabitBean item :cohabit){
                    cohabits.add(item);
                }

                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Each response callback calls this before handling its result; the body is empty, so the call
     * has no effect.
     */
    public  void dismiss() {

    }

    /**
     * Label for the chosen black-list type, set from the "type" extra and from picker results.
     */
    @BindView(R.id.black_type)
    TextView mBlackType;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        audit = null;
    }

    /**
     * Called before the verdict and person requests; like dismiss, its body is empty.
     */
    public void showLoading() {

    }

    /**
     * Sends the reviewer's verdict with the remark, the registrant id from mPeo and a room id
     * taken from the room-check bean or the audit record according to mFrom; for any other mFrom
     * the room id stays an empty string. Success shows a toast and closes the activity, while a
     * server error and a network failure show different toasts and leave the screen open.
     */
    public void checkTrue(final String status, String text) {

        showLoading();
        HashMap<String, String> params = new HashMap<>();

        String roomId="";
        if("CheckRoomActivity".equals(mFrom)){
            roomId = mCheckDetailBean.getRoomId();
        }else if("current".equals(mFrom)){
            roomId=audit.getRoomId();
        }

        params.put("registrantId", mPeo.getId());
        params.put("integratedRemark", text);
        params.put("integratedAuditStatus", status);
        params.put("roomId", roomId);
        AjxApi.putJsonWithToken("/iacs/info/resident/audit/inspectorsPassOrNoPass", params, new AjxObserver() {


            @Override
            protected void onServerError(String errorMsg) {
                PeopleCheckDetailActivity.this.dismiss();
                Toast.makeText(AppUtils.getApp(), "审核失败", Toast.LENGTH_SHORT).show();
                L.e("checkTrue", "onEmptyOrFail ");
            }

            @Override
            protected void onFailure(String errorMsg) {
                PeopleCheckDetailActivity.this.dismiss();
                Toast.makeText(AppUtils.getApp(), "网络不可用", Toast.LENGTH_SHORT).show();
                L.e("checkTrue", "onExecuteError ");
            }

            @Override
            protected void onSuccess(String json) {
                PeopleCheckDetailActivity.this.dismiss();
                Toast.makeText(AppUtils.getApp(), "审核成功", Toast.LENGTH_SHORT).show();
                finish();
                L.e("checkTrue", "onSuccess ");
            }
        });

    }

    /**
     * Loads the person by id and hands the parsed People to showInfo together with the audit field
     * as it stands when the response arrives; errors are only logged, so the header stays unfilled
     * and mPeo keeps whatever value it had.
     */
    private void getPeopleInfo(String peopleId) {
        showLoading();
        AjxApi.getWithToken("/iacs/info/people/" + peopleId, new AjxObserver() {

            @Override
            protected void onServerError(String errorMsg) {
                PeopleCheckDetailActivity.this.dismiss();
                L.e("加载人员信息出错了："+errorMsg);
            }

            @Override
            protected void onFailure(String errorMsg) {
                PeopleCheckDetailActivity.this.dismiss();
                L.e("加载人员信息出错了："+errorMsg);
            }

            @Override
            protected void onSuccess(String json) {
                PeopleCheckDetailActivity.this.dismiss();
                People people = AppUtils.getGson().fromJson(json, People.class);
                showInfo(audit, people);
            }
        });
    }

    /**
     * Fills the header and remembers the person for later actions. Address, room and phone come
     * from the first source that applies: the room-check bean when mFrom is "CheckRoomActivity",
     * else a non-null audit, else the intent address strings with the person's own mobile; if none
     * applies, those three views keep their previous text.
     */
    private void showInfo(ResidentAudit audit, People people) {
        mPeo = people;

        if("CheckRoomActivity".equals(mFrom)){
            tvHouse.setText(mCheckDetailBean.getAddress());
            tvPhone.setText( mCheckDetailBean.getMobile());

            tvRoom.setText(mCheckDetailBean.getRoomNumber());

        }else
        if(audit != null){
            tvHouse.setText(audit.getHouseAddress());
            tvPhone.setText( audit.getPeopleMobile());

            tvRoom.setText(audit.getRoomNumber());
        }else if(mHouseAddress != null){

            tvHouse.setText(mHouseAddress);
            tvRoom.setText(mRoomNumber);
            tvPhone.setText(mPeo.getMobile());
        }

        tvName.setText(people.getName());
        mName = people.getName();
        // Sex code 1 shows male; every other value shows female.
        tvSex.setText(people.getSex() == 1 ? "男" : "女");
        tvNation.setText(people.getNation());
        tvBirthday.setText(people.getBirthday());
        tvIdcard.setText(people.getIdcard());
        mIdCard = people.getIdcard();
        tvAuthority.setText(people.getAuthority());
        tvAddress.setText(people.getNativeAddress());

        // The validity range appears only when both ends are present, each with dashes turned into
        // dots and one dash between them, so "a-b" and "c-d" become "a.b-c.d".
        if (people.getValidPeriod() != null && people.getValidTill() != null) {
            tvValid.setText(people.getValidPeriod().replaceAll("-", ".") + "-" + people.getValidTill().replaceAll("-", "."));
        }

       // The photo path is appended to the base returned by Constants.server, logged, and loaded
       // into the portrait view by Glide.
       String aa = Constants.server("http://api.server.example:8020/") + people.getPeoplePhoto();
        L.e("图片地址 》", aa);
        Glide.with(this)
                .load(aa)
                .into(mPhoto);
    }

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.check_detail)
    TextView mCheckDetail;
    @BindView(R.id.imageView)
    ImageView mPhoto;
    private String checkState;

    /**
     * Row adapter for cohabitants built on item_detail; each row shows name, sex and mobile.
     */
    class AuditAdapter extends BaseQuickAdapter<AuditDetailBean.CohabitBean, BaseViewHolder> {

        public AuditAdapter(@Nullable List<AuditDetailBean.CohabitBean> data) {
            super(R.layout.item_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AuditDetailBean.CohabitBean item) {
            fillHolder(helper, item);
        }

        /**
         * Sex uses the same 1-means-male rule as the header; the three child ids registered here
         * are the ones the listener in onCreate switches on, so a new clickable view must be added
         * in both places.
         */
        protected void fillHolder(BaseViewHolder helper, AuditDetailBean.CohabitBean b) {

            helper.setText(R.id.tv_name, b.getName())
                    .setText(R.id.tv_sex, b.getSex() == 1 ? "男" : "女")
                    .setText(R.id.tv_mobile, b.getMobile())
            ;

            helper.addOnClickListener(R.id.tv_name)
                    .addOnClickListener(R.id.tv_mobile)
                    .addOnClickListener(R.id.iv_mobile);

        }
    }
}
