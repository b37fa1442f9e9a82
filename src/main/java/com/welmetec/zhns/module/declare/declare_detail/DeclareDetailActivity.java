/*
 * Shows one resident's audit detail: ID card data and photo, declaration answers, co-residents in
 * the same room and other houses they live at. initView reads the Intent extras and uses the
 * caller name in "activity" to show or hide the action bar, status stamp and check sections. It
 * then asks the presenter for the person. Each presenter callback starts the next request,
 * getPeopleSuccess then peopleCohabitSuccess, and that chain ends in showInfo, which fills the
 * views. Approve and reject go through dialogs whose presenter call depends on the stored role. A
 * RESULT_OK from a child screen runs the whole load chain again.
 */
package com.welmetec.zhns.module.declare.declare_detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.PeopleCard;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.module.management.checkblack.CheckBlackActivity;
import com.welmetec.zhns.module.residence_registration.live_declare.LiveDeclareActivity;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.PeopleDataUtils;
import com.welmetec.zhns.utils.SPUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the detail screen: the presenter made in createPresenter does all network work and
 * reports back through the IView callbacks below, which run in a fixed order.
 */
public class DeclareDetailActivity extends BaseMvpActivity<DeclareDetailContract.IView, DeclareDetailPresenter> implements DeclareDetailContract.IView {

    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.imageView)
    ImageView mPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_authority)
    TextView tvAuthority;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_valid)
    TextView tvValid;
    @BindView(R.id.tv_personCheckStatus)
    TextView mTvPersonCheckStatus;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_culture)
    TextView mTvCulture;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_ls_reason)
    TextView mTvLsReason;
    @BindView(R.id.tv_house_holder)
    TextView mTvHouseHolder;
    @BindView(R.id.tv_house_holder_idcard)
    TextView mTvHouseHolderIdcard;
    @BindView(R.id.tv_residence_relation)
    TextView mTvResidenceRelation;
    @BindView(R.id.tv_emergency_mobile)
    TextView mTvEmergencyMobile;
    @BindView(R.id.tv_residence_address)
    TextView mTvResidenceAddress;
    @BindView(R.id.tv_marital_status)
    TextView mTvMaritalStatus;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.tv_houseAddress_type)
    TextView mTvHouseAddressType;
    @BindView(R.id.tv_houseType)
    TextView mTvHouseType;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.tv_same)
    TextView mTvSame;

    /**
     * Rebuilt on every showInfo call, so a reload replaces both adapters rather than updating
     * them.
     */
    private AuditAdapter adapter;
    private AuditAdapterOtherHouse adapterOtherHouse;

    private String mAuditType;
    private String mAuditRoomId;
    private String mAuditPeopleId;
    private String mNativeAddress;
    private String mRole;
    private String mRoomNumber;
    private String mPerson;
    private String mFrom;
    private String mAuthority;
    private ResidentAudit audit;
    private String checkState;

    private EditText refuseText;
    private String mCheckId;
    private KProgressHUD hudf;
    private String mActivity;
    private People mPeo;
    private People mPeople;
    public List<AuditDetailBean.PresentAddressBean> mOtherHouseDate;
    public List<AuditDetailBean.ResidenceBean> mResidenceData;
    public AuditDetailBean.DeclareMessageBean mDeclareData;
    public AuditDetailBean.DeclareMessageBean mPeopleData;
    List<AuditDetailBean.CohabitBean> cohabitList = new ArrayList<>();
    ArrayList<PeopleCard> peopleCards = new ArrayList<>();
    @BindView(R.id.check_detail)
    TextView mCheckDetail;
    @BindView(R.id.black_type)
    TextView mBlackType;
    private CheckDetailBean mCheckDetailBean;
    private String mCheckStatus;
    /**
     * Request code for the blacklist-type picker; the live-declaration screen is started with this
     * value plus one (2), which lets onActivityResult tell the two results apart.
     */
    private int mActivityCode = 1;
    private String mName;
    private String mIdCard;
    @BindView(R.id.rl_other_house)
    RelativeLayout mRlOtherHouse;
    @BindView(R.id.tv_declare_time)
    TextView mTvDeclareTime;
    @BindView(R.id.tv_declare_by_card)
    TextView mTvDeclareByCard;

    /**
     * Set only in declareSucceed from residenceCultureStatus; keeps its default 0, or the value of
     * an earlier load, when the declaration sections were emptied instead.
     */
    private int mDetailType;


    @Override
    public int getLayoutId() {
        return R.layout.activity_declare_detail;
    }

    @Override
    protected void initView() {
        // Views must be bound before the findViewById and setText calls below, such as mBlackType
        // in the CheckRoomActivity branch.
        ButterKnife.bind(this);
        getPresenter().checkPermission(this);

        //从Intent获取参数
        mAuditRoomId = getIntent().getStringExtra("roomId");
        mAuditPeopleId = getIntent().getStringExtra("peopleId");
        mCheckId = getIntent().getStringExtra("checkId");
        mActivity = getIntent().getStringExtra("activity");
        mRole = SPUtils.getString("role", "");
        L.e("数据: " + mActivity + " : " + mAuditRoomId + " : " + mAuditPeopleId + " : " + mCheckId);
        // Starts the load chain; showInfo runs only after both this call and the cohabit call that
        // getPeopleSuccess triggers have answered.
        getPresenter().getPeopleInfo(mAuditPeopleId);
        // Hidden by default; of the caller branches below, only DeclareRoomActivity and
        // CheckRoomActivity turn the other-house block back on.
        findViewById(R.id.rl_other_house).setVisibility(View.GONE);

        // The caller name from the "activity" extra picks which sections appear; an unknown or
        // missing name falls to the last branch, which only hides the check sections.
        if ("DeclareDetailAcitivty".equals(mActivity)) {
            findViewById(R.id.bottom_action).setVisibility(View.GONE);
            findViewById(R.id.iv_status).setVisibility(View.VISIBLE);
            findViewById(R.id.check_content).setVisibility(View.GONE);
            findViewById(R.id.rl_black_type).setVisibility(View.GONE);
        } else if ("CurrentAuditFrag".equals(mActivity)) { // 当前审核申报
            findViewById(R.id.bottom_action).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_status).setVisibility(View.GONE);
            findViewById(R.id.check_content).setVisibility(View.GONE);
            findViewById(R.id.rl_black_type).setVisibility(View.GONE);
        } else if ("AuditRoomActivity".equals(mActivity) || "HistoryAuditFragment".equals(mActivity) || "DeclareAlreadyFrag".equals(mActivity)) { // 历史审核申报 And 已申报
            findViewById(R.id.bottom_action).setVisibility(View.GONE);
            findViewById(R.id.iv_status).setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.passed);
            findViewById(R.id.check_content).setVisibility(View.GONE);
            findViewById(R.id.rl_black_type).setVisibility(View.GONE);
        } else if ("DeclareRoomActivity".equals(mActivity)) {  // 房屋申报人员列表
            findViewById(R.id.rl_other_house).setVisibility(View.VISIBLE);
            findViewById(R.id.iv_status).setVisibility(View.GONE);
            findViewById(R.id.bottom_action).setVisibility(View.GONE);
        } else if ("CheckRoomActivity".equals(mActivity)) {
            findViewById(R.id.rl_other_house).setVisibility(View.VISIBLE);
            // This extra is only read in this branch, and getIntegratedAuditStatus is called on it
            // right away, so callers using this name must pass it.
            mCheckDetailBean = (CheckDetailBean) getIntent().getSerializableExtra("audit");
            mCheckStatus = getIntent().getStringExtra("checkStatus");
            String type = getIntent().getStringExtra("type");
            mBlackType.setText(type);
            if ("current".equals(mCheckStatus)) {
                findViewById(R.id.bottom_action).setVisibility(View.VISIBLE);
            } else if ("history".equals(mCheckStatus)) {
                findViewById(R.id.bottom_action).setVisibility(View.GONE);
            }
            // Status "1", "2" and "3" map to not audited, passed and not passed; any other value
            // leaves the layout's own text.
            if ("1".equals(mCheckDetailBean.getIntegratedAuditStatus())) {
                mCheckDetail.setText("未审核");
            } else if ("2".equals(mCheckDetailBean.getIntegratedAuditStatus())) {
                mCheckDetail.setText("审核通过");
            } else if ("3".equals(mCheckDetailBean.getIntegratedAuditStatus())) {
                mCheckDetail.setText("审核不通过");
            }
        } else if ("FloorRoomActivity".equals(mActivity)) {
            findViewById(R.id.bottom_action).setVisibility(View.GONE);
            findViewById(R.id.check_content).setVisibility(View.GONE);
            findViewById(R.id.rl_black_type).setVisibility(View.GONE);
        } else {
            findViewById(R.id.check_content).setVisibility(View.GONE);
            findViewById(R.id.rl_black_type).setVisibility(View.GONE);
        }
        mFrom = getIntent().getStringExtra("from");
        mPerson = getIntent().getStringExtra("person");
        // Runs after the caller branches, so for "police" the approve and reject bar stays hidden
        // whatever branch showed it.
        if ("police".equals(mPerson)) {
            findViewById(R.id.bottom_action).setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        hudf = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f).show();
    }

    @Override
    public void dismiss() {
        // Setting the field to null makes a second dismiss call do nothing.
        if (hudf != null) {
            hudf.dismiss();
            hudf = null;
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }


    @OnClick({R.id.action_allow, R.id.action_refuse, R.id.action_finish, R.id.moni_type,R.id.tv_personCheckStatus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // For role "2" approval goes through checkTrue with the room and person ids; for other
            // roles it goes through allow with mCheckId and a chosen access period.
            case R.id.action_allow:
                if ("2".equals(mRole)) {
                    showCheckDialog("2");
                } else {
                    showPassDialog();
                }
                break;
            case R.id.action_refuse:
                if ("2".equals(mRole)) {
                    showCheckNoDialog("3");
                } else {
                    showRefuseDialog();
                }
                break;
            case R.id.action_finish:
                finish();
                break;
            // mIdCard and mName are filled in showInfo, so before the first load finishes they are
            // passed as null.
            case R.id.moni_type:
                Intent intent = new Intent(this, CheckBlackActivity.class);
                intent.putExtra("idCard", mIdCard);
                intent.putExtra("name", mName);
                startActivityForResult(intent, mActivityCode);
                break;
            // The extras give the declaration form the same room, person and native address this
            // screen was opened with.
            case R.id.tv_personCheckStatus:
                Intent liveDeclare = new Intent(this, LiveDeclareActivity.class);
                liveDeclare.putExtra("roomId", mAuditRoomId);
                liveDeclare.putExtra("peopleId", mAuditPeopleId);
                liveDeclare.putExtra("nativeAddress", mNativeAddress); // 籍贯地址
                // The declaration form answers under its own code, so its result is not taken for a
                // blacklist type.
                liveDeclare.putExtra("residenceCultureStatus", "1");
                liveDeclare.putExtra("Activity","DeclareDetailActivity");
                startActivityForResult(liveDeclare, mActivityCode + 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e("数据: " + requestCode + " " + resultCode );
        // Any successful child result reloads the person; only the blacklist picker's request code
        // also copies its "key" extra into the blacklist type view.
        if (resultCode == RESULT_OK){
            String key = data.getStringExtra("key");
            if (requestCode == mActivityCode) mBlackType.setText(key);
            getPresenter().getPeopleInfo(mAuditPeopleId);
        }
    }

    /**
     * Lets the user pick how long the door-card access stays valid, then calls allow with that
     * length in months.
     */
    private void showPassDialog() {
        new MaterialDialog.Builder(this)
                .title("设置门卡权限有效期")
                .items(R.array.items_people_host_time)
                .itemsCallbackSingleChoice(0, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        int month;
                        // Position 0 gives 3 months, 1 gives 6, any later position 12; for example
                        // picking the second item sends "6".
                        if (position == 0) {
                            month = 3;
                        } else if (position == 1) {
                            month = 6;
                        } else {
                            month = 12;
                        }
                        dialog.dismiss();
                        getPresenter().allow(month + "", mCheckId);
                        // Returning true accepts the selection; the dialog has already been
                        // dismissed just above.
                        return true;
                    }
                })
                .positiveText("确定")
                .show();
    }

    /**
     * Confirms an approval for role "2"; the state passed in ("2") and an empty remark go to
     * checkTrue.
     */
    private void showCheckDialog(final String state) {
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
                        // An empty remark is sent because approval needs no reason; the reject
                        // path sends the typed text instead.
                        getPresenter().checkTrue(state, "", mAuditRoomId, mAuditPeopleId);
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
     * Rejection for role "2": the state ("3") and the text typed into the dialog_edit field go to
     * checkTrue.
     */
    private void showCheckNoDialog(final String state) {
        new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_edit, false)
                .positiveText("确定")
                .positiveColor(Color.parseColor("#5684fe"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {
                        // The EditText lives in the custom layout, so it is looked up through the
                        // dialog each time the button is pressed.
                        refuseText = (EditText) dialog.getCustomView().findViewById(R.id.text);
                        getPresenter().checkTrue(state, refuseText.getText().toString(), mAuditRoomId, mAuditPeopleId);
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * Rejection for other roles: the typed reason is sent through refuse, keyed by the audit
     * record id mCheckId rather than room and person ids.
     */
    private void showRefuseDialog() {
        new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_edit, false)
                .positiveText("确定")
                .positiveColor(Color.parseColor("#5684fe"))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@android.support.annotation.NonNull MaterialDialog dialog, @android.support.annotation.NonNull DialogAction which) {
                        // The custom view is still reachable after dismiss, so reading the text
                        // afterwards works.
                        dialog.dismiss();
                        refuseText = (EditText) dialog.getCustomView().findViewById(R.id.text);
                        getPresenter().refuse(refuseText.getText().toString(), mCheckId);
                    }
                })
                .build()
                .show();
    }

    @Override
    public void allowSuccess() {
        // The pushed message of this application (its audit record id) is marked handled before the screen closes.
        getPresenter().changeMessageStatus(mCheckId);
        finish();
    }

    /**
     * The role-"2" check path closes the screen without the message-status update done in
     * allowSuccess.
     */
    @Override
    public void checkSuccess() {
        finish();
    }

    /**
     * First step of the load chain: keeps the person and its declaration status, then asks for the
     * room's co-residents; showInfo needs both results.
     */
    @Override
    public void getPeopleSuccess(People mPeople, AuditDetailBean.DeclareMessageBean mPeopleData) {
        this.mPeople = mPeople;
        this.mPeopleData = mPeopleData;
        getPresenter().getPeopleCohabit(mAuditRoomId, mAuditPeopleId);
    }

    /**
     * Last step of the load chain: keeps the co-residents, residence records, other houses and
     * posted declaration, then draws everything through showInfo.
     */
    @Override
    public void peopleCohabitSuccess(List<AuditDetailBean.CohabitBean> list, List<AuditDetailBean.ResidenceBean> mResidenceData, List<AuditDetailBean.PresentAddressBean> mOtherHouseDate, AuditDetailBean.DeclareMessageBean mDeclareData) {
        // Cleared first because the list is reused on every reload and is the same object the
        // adapter is given.
        cohabitList.clear();
        for (AuditDetailBean.CohabitBean cohabitBean : list) {
            // Entries with a null id and the audited person's own entry are left out; for ids [p1,
            // null, p2] with mAuditPeopleId p1 only p2 is kept.
            if (cohabitBean.getId() != null && cohabitBean.getId().equals(mAuditPeopleId)) {
                continue;
            }
            if (cohabitBean.getId()!=null){
                cohabitList.add(cohabitBean);
            }
        }
        if (cohabitList.size()<=0){
            mTvSame.setVisibility(View.GONE);
        }
        this.mResidenceData = mResidenceData;
        this.mDeclareData = mDeclareData;
        this.mOtherHouseDate = mOtherHouseDate;
        // Hidden only for an empty, non-null list; a null list leaves the visibility that initView
        // set.
        if (mOtherHouseDate != null && mOtherHouseDate.size() <= 0) {
            mRlOtherHouse.setVisibility(View.GONE);
        }
        showInfo();
    }

    /**
     * Draws the loaded data: co-resident and other-house lists, ID card fields and photo, then
     * decides whether declaration details or the declare entry appear, and finally applies the
     * role-based overrides.
     */
    private void showInfo() {
        RecyclerView list = (RecyclerView) findViewById(R.id.list);
        RecyclerView listOtherHouse = (RecyclerView) findViewById(R.id.list_other_house);
        list.setLayoutManager(new LinearLayoutManager(this));
        listOtherHouse.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AuditAdapter(cohabitList);
        adapterOtherHouse = new AuditAdapterOtherHouse(mOtherHouseDate);
        // Only the phone number and phone icon react; the name is also registered in
        // convertCohabit but reaches the default case and does nothing.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_mobile:
                    case R.id.iv_mobile:
                        final String mobile = cohabitList.get(position).getMobile();
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                        // The call starts only if CALL_PHONE is already granted; otherwise the tap
                        // does nothing here.
                        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(callIntent);
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        list.setAdapter(adapter);
        listOtherHouse.setAdapter(adapterOtherHouse);
        String houseAddress = getIntent().getStringExtra("houseAddress");
        String mobile = getIntent().getStringExtra("mobile");
        String roomNumber = getIntent().getStringExtra("roomNumber");
        // House, phone and room come from Intent extras, not from the loaded person, and are
        // written only when "houseAddress" was passed.
        if (houseAddress != null) {
            tvHouse.setText(houseAddress);
            tvPhone.setText(mobile);
            tvRoom.setText(roomNumber);
        }
        tvName.setText(mPeople.getName());
        mName = mPeople.getName();
        // Sex code 1 shows as male; any other value, including 0, shows as female.
        tvSex.setText(mPeople.getSex() == 1 ? "男" : "女");
        tvNation.setText(mPeople.getNation());
        tvBirthday.setText(mPeople.getBirthday());
        tvIdcard.setText(mPeople.getIdcard());
        mIdCard = mPeople.getIdcard();
        tvAuthority.setText(mPeople.getAuthority());
        // Stored here before the declaration branch below, because loadPeopleSuccess falls back to
        // it when the declaration has no native address.
        mNativeAddress = mPeople.getNativeAddress();
        tvAddress.setText(mNativeAddress);
        // Both ends need to be present; dashes become dots and the two are joined with a dash, so
        // "A-B" and "C-D" show as "A.B-C.D".
        if (mPeople.getValidPeriod() != null && mPeople.getValidTill() != null) {
            tvValid.setText(mPeople.getValidPeriod().replaceAll("-", ".") + "-" + mPeople.getValidTill().replaceAll("-", "."));
        }
        // The photo path from the person is appended to the base address returned by
        // Constants.server.
        String url = Constants.server("http://api.server.example:8020/") + mPeople.getPeoplePhoto();
        L.e("图片地址 》", url);
        Glide.with(this.getApplicationContext()).load(url).into(mPhoto);


        //数据显示
        L.e("post申报表：" + mDeclareData + " get申报状态:" + mPeopleData + "   上个页面的roomId:" + mAuditRoomId);
        // A posted declaration wins; without one the person's own record is shown only when its
        // check status is 2 and its declareRoomId equals this room. For example status 2 with
        // declareRoomId "r1" on room "r1" shows it, while room "r2" or a null room id shows the
        // declare entry instead.
        if (mDeclareData != null) { //post申报： 有      数据状态 1
            L.e("数据状态1：申报表有,显示");
            declareSucceed(mDeclareData);
        } else {         //post申报：没有
            if (mPeopleData.getPersonCheckStatus() != 2) {   //get 申报状态不是2       数据状态 2
                L.e("数据状态2：人员表没有（申报状态不是2）,隐藏");
                declareEmpty();
            } else {         //get 申报状态是2
                if (mPeopleData.getPersonCheckStatus() == 2 && mPeopleData.getDeclareRoomId() != null && !mPeopleData.getDeclareRoomId().equals(mAuditRoomId)) {//   roomId不匹配             数据状态 3
                    L.e("数据状态3：人员表有，roomId不匹配,隐藏");
                    declareEmpty();
                } else if (mPeopleData.getPersonCheckStatus() == 2 && mPeopleData.getDeclareRoomId() != null && mPeopleData.getDeclareRoomId().equals(mAuditRoomId)) {  // roomId匹配        数据状态 4
                    L.e("数据状态4：人员表有，roomId匹配,显示");
                    declareSucceed(mPeopleData);
                } else {
                    L.e("数据状态5：post没有，get也没有");
                    declareEmpty();
                }
            }
        }
        L.e("角色：" + mRole);
        // Runs after the declaration branch, so for role "2" it hides the declare entry even when
        // declareEmpty has just shown it.
        if ("2".equals(mRole)) {
            findViewById(R.id.tv_personCheckStatus).setVisibility(View.GONE);
            // mDetailType is only fresh when declareSucceed ran in this pass.
            if (mDetailType == 0) { // 已办卡,未申报
                findViewById(R.id.rl_declare).setVisibility(View.GONE);
                findViewById(R.id.rl_declare_detail).setVisibility(View.GONE);
            }
            // The first residence record's remark, when present, replaces the audit status text
            // with the rejection reason.
            if (mResidenceData != null && !mResidenceData.isEmpty() && mResidenceData.get(0).getIntegratedRemark() != null) {
                mCheckDetail.setText("审核不通过原因： " + mResidenceData.get(0).getIntegratedRemark());
            }
        }else if ("FloorRoomActivity".equals(mActivity)){
            findViewById(R.id.tv_personCheckStatus).setVisibility(View.GONE);
        }


    }



    /**
     * Hides both declaration sections and shows the entry that opens the live-declaration form.
     */
    public void declareEmpty() {
        findViewById(R.id.rl_declare).setVisibility(View.GONE);
        findViewById(R.id.rl_declare_detail).setVisibility(View.GONE);
        findViewById(R.id.tv_personCheckStatus).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the declaration sections for the given record and keeps its residenceCultureStatus for
     * the role check in showInfo.
     */
    public void declareSucceed(AuditDetailBean.DeclareMessageBean mPeopleData) {
        findViewById(R.id.rl_declare).setVisibility(View.VISIBLE);
        findViewById(R.id.rl_declare_detail).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_personCheckStatus).setVisibility(View.GONE);
        mDetailType = mPeopleData.getResidenceCultureStatus();
        loadPeopleSuccess(mPeopleData);
    }

    /**
     * Returns the text at the last index whose code in the first list equals postCode, or "" when
     * nothing matches or postCode is null. With codes ["1","2"] and texts ["A","B"], postCode "2"
     * gives "B". The second list needs at least as many entries as the first.
     */
    public String getDataText(String postCode, ArrayList mList, ArrayList mListCode) {
        String str = "";
        //选中项赋值给前台显示
        for (int i = 0; i < mList.size(); i++) {
            String code = (String) mList.get(i);
            if (code != null && code.equals(postCode)) {
                str = mListCode.get(i).toString();
            }
        }
        return str;
    }


    /**
     * Turns each coded answer into its display text through getDataText and the PeopleDataUtils
     * code and text lists; every view is written only when the result is non-empty, so an
     * unmatched code leaves the earlier text in place.
     */
    public void loadPeopleSuccess(AuditDetailBean.DeclareMessageBean mPeopleData) {
        String mHouseType = getDataText(mPeopleData.getHouseType(), PeopleDataUtils.mTypeNameCode(), PeopleDataUtils.mTypeNameList());
        if (mHouseType != null && !mHouseType.isEmpty())
            mTvHouseType.setText(mHouseType);
        String mMaritalStatus = getDataText(mPeopleData.getMaritalStatus(), PeopleDataUtils.mMaritalStatusCode(), PeopleDataUtils.mMaritalStatusList());
        if (mMaritalStatus != null && !mMaritalStatus.isEmpty())
            mTvMaritalStatus.setText(mMaritalStatus);
        String mHouseAddressType = getDataText(mPeopleData.getHouseAddressType(), PeopleDataUtils.mCityTypeCode(), PeopleDataUtils.mCityTypeList());
        if (mHouseAddressType != null && !mHouseAddressType.isEmpty())
            mTvHouseAddressType.setText(mHouseAddressType);
        //学历
        String mCulture = getDataText(mPeopleData.getCulture(), PeopleDataUtils.mCultureCode(), PeopleDataUtils.mCultureList());
        if (mCulture != null && !mCulture.isEmpty())
            mTvCulture.setText(mCulture);
        String mRegion = getDataText(mPeopleData.getRegion(), PeopleDataUtils.mRegionCode(), PeopleDataUtils.mRegionList());
        if (mRegion != null && !mRegion.isEmpty())
            mTvRegion.setText(mRegion);
        String mPosition = getDataText(mPeopleData.getPosition(), PeopleDataUtils.mPositionCode(), PeopleDataUtils.mPositionList());
        if (mPosition != null && !mPosition.isEmpty())
            mTvPosition.setText(mPosition);

        String mCompanyName = mPeopleData.getCompanyName();
        if (mCompanyName != null && !mCompanyName.isEmpty())
            mTvCompanyName.setText(mCompanyName);

        String mLsReason = getDataText(mPeopleData.getLsReason(), PeopleDataUtils.mLsReasonCode(), PeopleDataUtils.mLsReasonList());
        if (mLsReason != null && !mLsReason.isEmpty())
            mTvLsReason.setText(mLsReason);

        // The declaration's own address is preferred; if it is empty, the ID-card native address
        // that showInfo stored is used.
        String mResidenceAddress = mPeopleData.getNativeAddress();
        if (mResidenceAddress != null && !mResidenceAddress.isEmpty())
            mTvResidenceAddress.setText(mResidenceAddress);
        else if (mNativeAddress != null)
            mTvResidenceAddress.setText(mNativeAddress);


        String mHouseHolder = mPeopleData.getHouseHolder();
        if (mHouseHolder != null && !mHouseHolder.isEmpty())
            mTvHouseHolder.setText(mHouseHolder);

        String mHouseHolderIdcard = mPeopleData.getHouseHolderIdcard();
        if (mHouseHolderIdcard != null && !mHouseHolderIdcard.isEmpty())
            mTvHouseHolderIdcard.setText(mHouseHolderIdcard);

        String mResidenceRelation = getDataText(mPeopleData.getResidenceRelation(), PeopleDataUtils.mResidenceRelationCode(), PeopleDataUtils.mResidenceRelationList());
        if (mResidenceRelation != null && !mResidenceRelation.isEmpty())
            mTvResidenceRelation.setText(mResidenceRelation);

        String mEmergencyMobile = mPeopleData.getEmergencyMobile();
        if (mEmergencyMobile != null && !mEmergencyMobile.isEmpty())
            mTvEmergencyMobile.setText(mEmergencyMobile);

        // Hidden again here because this method can run without declareSucceed having hidden it
        // first.
        findViewById(R.id.tv_personCheckStatus).setVisibility(View.GONE);
        mTvDeclareTime.setText(mPeopleData.getDeclareTime());
        // Status 0 shows "card issued, not declared"; every other value shows as a normal
        // declaration.
        int residenceCultureStatus = mPeopleData.getResidenceCultureStatus();
        mTvDeclareByCard.setText(residenceCultureStatus == 0 ? "已办卡,未申报" : "申报正常");
        // residenceCultureStatus : 0  已办卡,未申报, 其它 申报正常;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audit = null;
    }

    /**
     * The presenter gets this activity as its view so it can send back the callbacks above.
     */
    @android.support.annotation.NonNull
    @Override
    public DeclareDetailPresenter createPresenter() {
        return new DeclareDetailPresenter(this);
    }


    /**
     * Row adapter for co-residents; rows are cast to CohabitBean, so the list must hold only that
     * type.
     */
    class AuditAdapter extends BaseQuickAdapter {

        public AuditAdapter(@Nullable List<AuditDetailBean.CohabitBean> data) {
            super(R.layout.item_detail, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            convertCohabit(helper, (AuditDetailBean.CohabitBean) item);
        }

        protected void convertCohabit(BaseViewHolder helper, AuditDetailBean.CohabitBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_sex, item.getSex() == 1 ? "男" : "女");
            helper.setText(R.id.tv_mobile, item.getMobile());
            // These child clicks reach the listener set in showInfo, which handles only the phone
            // number and the phone icon.
            helper.addOnClickListener(R.id.tv_name).addOnClickListener(R.id.tv_mobile).addOnClickListener(R.id.iv_mobile);
        }
    }

    /**
     * Row adapter for the person's other houses, showing each house address; rows are cast to
     * PresentAddressBean.
     */
    class AuditAdapterOtherHouse extends BaseQuickAdapter {

        public AuditAdapterOtherHouse(@Nullable List<AuditDetailBean.PresentAddressBean> data) {
            super(R.layout.item_detail_other_house, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            convertHouse(helper, (AuditDetailBean.PresentAddressBean) item);
        }

        protected void convertHouse(BaseViewHolder helper, AuditDetailBean.PresentAddressBean item) {
            helper.setText(R.id.tv_house_name, item.getHouseAddress());
        }
    }


}
