/*
 * Collects a residence declaration form and submits it through the presenter. Pick-list rows open
 * a dialog built from parallel label and code lists in PeopleDataUtils. The chosen code goes into
 * a field and the label into the matching TextView. The residence address comes from a three-level
 * area picker fed by data from onAreaDataSuccess. For certain callers,
 * getPresenter().getPeopleInfo starts the load, and getPeopleSuccess then requests the declaration
 * list. loadPeopleSuccess may prefill the form and set mShowDataType, which later decides whether
 * onPutDeclare creates a declaration or updates one. Submitting runs QueryData, then a
 * confirmation dialog, then either addAudit or onPutDeclare directly.
 */
package com.welmetec.zhns.module.residence_registration.live_declare;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.PickerJsonBean;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.PeopleDataUtils;
import com.welmetec.zhns.utils.ValidateUtils;
import com.welmetec.zhns.widget.AutoAppBarLayout;
import com.bigkoo.pickerview.OptionsPickerView;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.autolayout.AutoLinearLayout;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;

/**
 * 居住申报
 */
public class LiveDeclareActivity extends BaseMvpActivity<LiveDeclareContract.IView, LiveDeclarePresenter> implements LiveDeclareContract.IView {
    @BindView(R.id.action_back)
    ImageView mActionBack;
    @BindView(R.id.tv_live_type)
    TextView mTvLiveType;
    @BindView(R.id.ll_live_tyep)
    AutoLinearLayout mLlLiveTyep;
    @BindView(R.id.tv_marital_status)
    TextView mTvMaritalStatus;
    @BindView(R.id.line_census_type)
    View mLineCensusType;

    @BindView(R.id.ll_marital_status)
    AutoLinearLayout mLlMaritalStatus;
    @BindView(R.id.iv_region)
    TextView mIvRegion;

    @BindView(R.id.ll_region)
    AutoLinearLayout mLlRegion;
    @BindView(R.id.tv_culture)
    TextView mTvCulture;
    @BindView(R.id.ll_culture)
    AutoLinearLayout mLlCulture;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.ll_position)
    AutoLinearLayout mLlPosition;
    @BindView(R.id.et_company_name)
    EditText mEtCompanyName;
    @BindView(R.id.lv_ls_eason)
    TextView mLvLsEason;

    @BindView(R.id.et_house_holder_idcard)
    EditText mEtHouseHolderIdcard;
    @BindView(R.id.tv_residence_relation)
    TextView mTvResidenceRelation;

    @BindView(R.id.ll_ls_eason)
    AutoLinearLayout mLlLsEason;
    @BindView(R.id.imageView4)
    ImageView mImageView4;

    @BindView(R.id.et_house_holder)
    EditText mEtHouseHolder;
    @BindView(R.id.ll_residence_relation)
    AutoLinearLayout mLlResidenceRelation;


    @BindView(R.id.et_mobile)
    EditText mEtMobile;

    @BindView(R.id.bt_put_data)
    Button mBtPutData;
    @BindView(R.id.tv_city_type)
    TextView mTvCityType;
    @BindView(R.id.ll_census_type)
    AutoLinearLayout mLlCensusType;
    @BindView(R.id.tv_nativeAddress)
    TextView mTvNativeAddress;
    @BindView(R.id.ll_nativeAddress)
    AutoLinearLayout mLlNativeAddress;
    @BindView(R.id.tv_residence_address)
    TextView mTvResidenceAddress;
    @BindView(R.id.ll_province)
    AutoLinearLayout mLlProvince;

    @BindView(R.id.appbar)
    AutoAppBarLayout mAppbar;
    @BindView(R.id.line_nativeAddress)
    View mLineNativeAddress;
    @BindView(R.id.line_province)
    View mLineProvince;
    /**
     * Dialog opened by the latest showDialog call; the item click listener closes it through this
     * field, so it must point at the dialog currently on screen.
     */
    private Dialog mDialog;
    /**
     * Rebuilt by dialogInit on every showDialog call, so it always holds the labels of the pick
     * list being shown.
     */
    private LiveDeclareAdapter mAdapter;
    /**
     * Label of the item last picked in any pick-list dialog; mListCode holds its code from the
     * same position.
     */
    private String mListData;
    /**
     * Raw province, city and district tree from onAreaDataSuccess; the picker reads names from the
     * option lists and codes from this tree at the same indexes.
     */
    private ArrayList<PickerJsonBean> mAreaData = new ArrayList<>();
    /**
     * Replaced by mAreaData itself in initJsonData, so level one of the picker shows the
     * PickerJsonBean items directly.
     */
    private ArrayList<PickerJsonBean> options1Items = new ArrayList<>();
    /**
     * City names per province, indexed as [province][city], built in step with mAreaData.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * District names indexed as [province][city][district]; a city without districts gets a single
     * empty string so all three levels stay the same shape.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * These *Num fields hold codes taken from PeopleDataUtils code lists, either by picking or by
     * restoring server data, and they are sent unchanged to the presenter.
     */
    private String mPositionNum;
    private String mLsEasonNum;
    private String mLiveTypeNum;
    private String mMaritalStatusNum;
    private String mCultureNum;
    private String mResidenceRelationNum;
    private String mListCode;
    private String mRegionNum;
    /**
     * Text-field values captured by QueryData and showLiveDeclare just before they are sent.
     */
    private String mCompanyNameText;
    private String mHouseHolderIdcardText;
    private String mHouseHolderText;
    private String mMobileText;
    /**
     * Id of an existing declaration, set only when loadPeopleSuccess finds one; passed only to
     * putLiveDeclareAlready.
     */
    private String mDeclareId;

    /**
     * Caller name from the "Activity" extra; it decides whether data is loaded on start, whether
     * submitting goes through addAudit, and whether a result is set on finish.
     */
    private String mActivity;
    private String mRoomId;
    /**
     * Shown on start and written back into its row whenever the region is switched back to "大陆".
     */
    private String mNativeAddress;
    private String mPeopleId;
    /**
     * Display names of the picked province, city and district; the *Code fields below hold the
     * matching codes that are submitted.
     */
    private String mResidenceProvince;
    private String mResidenceCity;
    private String mResidenceRegion;
    private String mResidenceProvinceCode;
    private String mResidenceCityCode;
    private String mResidenceRegionCode;
    /**
     * Code for the census address type; cleared to "" whenever the region is set to anything other
     * than mainland.
     */
    private String mHouseAddressTypeNum;
    private String mResidenceCultureStatus;
    private KProgressHUD hud;
    /**
     * "0" means a new form, "1" means the form was prefilled from the person record, and "2" means
     * an existing declaration was loaded; onPutDeclare chooses between create and update by this
     * value.
     */
    private String mShowDataType = "0";
    private AuditDetailBean.DeclareMessageBean mDeclareData;
    private AuditDetailBean.DeclareMessageBean mPeopleData;
    /**
     * Province, city and district names joined with single spaces, or the address restored from
     * server data.
     */
    private String mResidenceAddress;
    /**
     * Label of the picked region; it is only written here.
     */
    private String mRegionType;

    @NonNull
    @Override
    public LiveDeclarePresenter createPresenter() {
        // Binds the presenter to this activity as its view.
        return new LiveDeclarePresenter(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        // Reads the launch extras; roomId and peopleId identify the record used by every presenter
        // call below.
        mActivity = getIntent().getStringExtra("Activity");
        L.e("Activity" + mActivity);
        mRoomId = getIntent().getStringExtra("roomId");
        mPeopleId = getIntent().getStringExtra("peopleId");
        mNativeAddress = getIntent().getStringExtra("nativeAddress");
        mResidenceCultureStatus = getIntent().getStringExtra("residenceCultureStatus");
        mTvNativeAddress.setText(mNativeAddress);
        // Only these five caller names trigger loading; any other caller starts with an empty form
        // and mShowDataType "0".
        if ("RegistrationActivity".equals(mActivity) || "DeclareWaitAdapter".equals(mActivity) || "DeclareDetailActivity".equals(mActivity) || "DeclareWaitFrag".equals(mActivity) || "MyHouseAdapter".equals(mActivity)) {
            getPresenter().getPeopleInfo(mPeopleId, mRoomId);
        }

        L.e("数据: " + mRoomId + "  " + mPeopleId + "  " + mNativeAddress + "  " + mResidenceCultureStatus + " 农村还是城市: " + mHouseAddressTypeNum);

    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_live_declare;
    }

    /**
     * Each pick-list row passes a type string that dialogInit maps to its lists; for example, the
     * marital status row passes "2".
     */
    @OnClick({R.id.action_back, R.id.ll_live_tyep, R.id.ll_marital_status, R.id.ll_region, R.id.ll_census_type, R.id.ll_culture, R.id.ll_position, R.id.ll_ls_eason, R.id.ll_province, R.id.ll_residence_relation, R.id.bt_put_data})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.ll_live_tyep:
                showDialog("1");
                break;
            case R.id.ll_marital_status:
                showDialog("2");
                break;
            case R.id.ll_region:
                showDialog("4");
                break;
            case R.id.ll_census_type:
                showDialog("0");
                break;
            case R.id.ll_culture:
                showDialog("3");
                break;
            case R.id.ll_position:
                showDialog("5");
                break;
            case R.id.ll_ls_eason:
                showDialog("6");
                break;
            case R.id.ll_province:
                // The province row opens no dialog; it requests the area tree with an empty
                // argument, and the picker opens only once onAreaDataSuccess delivers the data.
                getPresenter().getSelectArea("");
                break;
            case R.id.ll_residence_relation:
                showDialog("7");
                break;
            case R.id.bt_put_data:
                // QueryData returns true when a check fails, so the confirmation dialog appears
                // only after every check has passed.
                if (!QueryData()) {
                    showCheckDialog();
                }

                break;
        }
    }

    private void showDialog(String type) {
        // Must run first, because it builds the mAdapter that the RecyclerView below is given.
        dialogInit(type);
        mDialog = new Dialog(LiveDeclareActivity.this);
        View view = LayoutInflater.from(LiveDeclareActivity.this).inflate(R.layout.dialog_live_declare, null);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(true);
        RecyclerView rv_list = (RecyclerView) view.findViewById(R.id.rv_list);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(mAdapter);
        mDialog.show();


    }

    /**
     * Chooses a pair of parallel label and code lists by type and wires a click listener that
     * writes the picked code into the matching field. An unknown type leaves both lists empty, so
     * the dialog shows no items.
     */
    private void dialogInit(String type) {
        ArrayList<String> arrayList = new ArrayList<>();
        ArrayList<String> arrayList1 = new ArrayList<>();

        if ("0".equals(type)) {
            arrayList = PeopleDataUtils.mCityTypeList();
            arrayList1 = PeopleDataUtils.mCityTypeCode();

        } else if ("1".equals(type)) {
            arrayList = PeopleDataUtils.mTypeNameList();
            arrayList1 = PeopleDataUtils.mTypeNameCode();
        } else if ("2".equals(type)) {
            arrayList = PeopleDataUtils.mMaritalStatusList();
            arrayList1 = PeopleDataUtils.mMaritalStatusCode();
        } else if ("3".equals(type)) {
            arrayList = PeopleDataUtils.mCultureList();
            arrayList1 = PeopleDataUtils.mCultureCode();
        } else if ("4".equals(type)) {
            arrayList = PeopleDataUtils.mRegionList();
            arrayList1 = PeopleDataUtils.mRegionCode();
        } else if ("5".equals(type)) {
            arrayList = PeopleDataUtils.mPositionList();
            arrayList1 = PeopleDataUtils.mPositionCode();
        } else if ("6".equals(type)) {
            arrayList = PeopleDataUtils.mLsReasonList();
            arrayList1 = PeopleDataUtils.mLsReasonCode();
        } else if ("7".equals(type)) {
            arrayList = PeopleDataUtils.mResidenceRelationList();
            arrayList1 = PeopleDataUtils.mResidenceRelationCode();
        }
        mAdapter = new LiveDeclareAdapter(arrayList);
        // These copies are needed because arrayList and arrayList1 are reassigned, and the
        // anonymous listener can only capture effectively final locals.
        ArrayList<String> finalArrayList = arrayList;
        ArrayList<String> finalArrayList1 = arrayList1;
        mAdapter.setOnItemClickListener(new LiveDeclareAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The label and the code are read at the same position, so each label list must
                // match its code list in length and order.
                mListData = finalArrayList.get(position);
                mListCode = finalArrayList1.get(position);
                if ("0".equals(type)) {
                    mTvCityType.setText(mListData);
                    mHouseAddressTypeNum = mListCode;
                } else if ("1".equals(type)) {
                    mTvLiveType.setText(mListData);
                    mLiveTypeNum = mListCode;
                } else if ("2".equals(type)) {
                    mTvMaritalStatus.setText(mListData);
                    mMaritalStatusNum = mListCode;
                } else if ("3".equals(type)) {
                    mTvCulture.setText(mListData);
                    mCultureNum = mListCode;
                } else if ("4".equals(type)) {
                    mIvRegion.setText(mListData);
                    mRegionNum = mListCode;
                    mRegionType = mListData;
                    // Choosing "大陆" shows the census type, province and native address rows and
                    // puts back the stored address texts. Any other region hides those rows and
                    // blanks their text and mHouseAddressTypeNum, so QueryData skips the
                    // mainland-only checks. mResidenceAddress itself is kept, which is why the
                    // mainland branch can show it again.
                    if ("大陆".equals(mListData)) {
                        mLlCensusType.setVisibility(View.VISIBLE);
                        mLineCensusType.setVisibility(View.VISIBLE);
                        mLlProvince.setVisibility(View.VISIBLE);
                        mLlNativeAddress.setVisibility(View.VISIBLE);
                        mTvResidenceAddress.setText(mResidenceAddress);
                        mLineProvince.setVisibility(View.VISIBLE);
                        mLineNativeAddress.setVisibility(View.VISIBLE);
                        mTvNativeAddress.setText(mNativeAddress);

                    } else {
                        mLlCensusType.setVisibility(View.GONE);
                        mLineCensusType.setVisibility(View.GONE);
                        mHouseAddressTypeNum = "";
                        mLlProvince.setVisibility(View.GONE);
                        mLineProvince.setVisibility(View.GONE);
                        mTvResidenceAddress.setText("");
                        mLlNativeAddress.setVisibility(View.GONE);
                        mLineNativeAddress.setVisibility(View.GONE);
                        mTvNativeAddress.setText("");

                    }

                } else if ("5".equals(type)) {
                    mTvPosition.setText(mListData);
                    mPositionNum = mListCode;
                } else if ("6".equals(type)) {
                    mLvLsEason.setText(mListData);
                    mLsEasonNum = mListCode;
                } else if ("7".equals(type)) {
                    mTvResidenceRelation.setText(mListData);
                    mResidenceRelationNum = mListCode;
                }

                // Closes the dialog through the field, which showDialog set just before showing
                // it.
                mDialog.dismiss();
            }
        });
    }

    private void showPickerView() {// 弹出选择器
        // The listener receives one index per level. Names come from the option lists and codes
        // come from mAreaData at the same indexes, so the two structures must describe the same
        // tree.
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(LiveDeclareActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                mResidenceProvince = options1Items.get(options1).getPickerViewText();
                mResidenceCity = options2Items.get(options1).get(options2);
                mResidenceRegion = options3Items.get(options1).get(options2).get(options3);
                L.e("数据: " + mResidenceProvince + " " + mResidenceCity + " " + mResidenceRegion);
                mResidenceProvinceCode = mAreaData.get(options1).getCode();
                mResidenceCityCode = mAreaData.get(options1).getAreas().get(options2).getCode();
                // For a city without districts, initJsonData put in a single "", so index 0 gives
                // the name "" and the code also becomes "". For example, a province named P with a
                // city named C yields mResidenceAddress "P C " with a trailing space.
                if (mAreaData.get(options1).getAreas().get(options2).getAreas() == null || mAreaData.get(options1).getAreas().get(options2).getAreas().size() == 0) {
                    mResidenceRegionCode = "";
                } else {
                    mResidenceRegionCode = mAreaData.get(options1).getAreas().get(options2).getAreas().get(options3).getCode();
                }
                L.e("数据: " + mResidenceProvinceCode + " " + mResidenceCityCode + " " + mResidenceRegionCode);
                mResidenceAddress = mResidenceProvince + " " + mResidenceCity + " " + mResidenceRegion;
                mTvResidenceAddress.setText(mResidenceAddress);

            }
        }).setTitleText("")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.GRAY) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSelectOptions(22, 1, 9)
                .setTitleSize(16)
                .setOutSideCancelable(true)
                .build();

        // The three lists must be nested in matching sizes, or the picker cannot line up its
        // columns.
        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    /**
     * Walks mAreaData once and builds the city and district name lists that level two and level
     * three of the picker need, then opens the picker.
     */
    private void initJsonData() {  //解析数据 及设置data
        /**
         * 添加省份数据
         */
        options1Items = mAreaData;
        for (int i = 0; i < mAreaData.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）
            for (int c = 0; c < mAreaData.get(i).getAreas().size(); c++) {//遍历该省份的所有城市
                String CityName = mAreaData.get(i).getAreas().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表
                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (mAreaData.get(i).getAreas().get(c).getAreas() == null || mAreaData.get(i).getAreas().get(c).getAreas().size() == 0) {
                    City_AreaList.add("");
                } else {

                    for (int d = 0; d < mAreaData.get(i).getAreas().get(c).getAreas().size(); d++) {//该城市对应地区所有数据

                        String AreaName = mAreaData.get(i).getAreas().get(c).getAreas().get(d).getName();
                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);

        }

        // Opens the picker only after all three option lists are filled.
        showPickerView();
    }

    @Override
    public void showLoading() {

        // A non-cancellable spinner is kept in hud so that dismiss can close it later.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dismiss() {
        // The null check lets dismiss run when no spinner is showing, and resetting hud to null
        // makes a second call do nothing.
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onPutSuccess() {
        // Sends the same form values as putLiveDeclare, but through putPeopleData and without a
        // declaration id.
        getPresenter().putPeopleData(mLiveTypeNum, mMaritalStatusNum, mHouseAddressTypeNum, mCultureNum, mRegionNum, mPositionNum, mCompanyNameText, mLsEasonNum, mHouseHolderText, mHouseHolderIdcardText, mResidenceRelationNum, mMobileText, mRoomId, mPeopleId, mResidenceCultureStatus, mResidenceProvinceCode, mResidenceCityCode, mResidenceRegionCode, mResidenceAddress);
    }

    @Override
    public void onUpDataSuccess() {
        // Both the detail and registration callers receive RESULT_OK with a "key" extra; any other
        // caller just sees the activity finish.
        if ("DeclareDetailActivity".equals(mActivity)) {
            Intent intent = new Intent();
            intent.putExtra("key", "123");
            setResult(RESULT_OK, intent);
        } else if ("RegistrationActivity".equals(mActivity)) {
            Intent intent = new Intent();
            intent.putExtra("key", "123");
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void getPeopleSuccess(AuditDetailBean.DeclareMessageBean data) {
        // mPeopleData must be stored before the declaration list is requested, because
        // loadPeopleSuccess reads it even in its first log line.
        mPeopleData = data;
        getPresenter().getPeopleList(mPeopleId, mRoomId);
    }

    @Override
    public void onAddAuditSuccess() {
        // Reached through this callback for RegistrationActivity, and called directly from
        // showCheckDialog for every other caller.
        onPutDeclare();
    }

    @Override
    public void loadPeopleSuccess(AuditDetailBean.DeclareMessageBean data) {
        // An existing declaration always wins: it is shown and its id is kept for an update.
        // Otherwise the person record is shown only when its check status is 2 and its declare
        // room id equals mRoomId. Status 2 with a null room id falls through to the last branch
        // and leaves the form empty. For example, status 2 with room "A" while mRoomId is "B"
        // shows nothing and keeps mShowDataType at "0".
        mDeclareData = data;
        L.e("数据状态：  申报表数据：" + mDeclareData + " :申报状态:" + mPeopleData.getPersonCheckStatus() + "  roomId:" + mPeopleData.getDeclareRoomId());
        if (mDeclareData != null) {
            L.e("数据状态1：申报表有,显示");
            showLiveDeclare(mDeclareData);
            mDeclareId = mDeclareData.getId();
            mShowDataType = "2";
        } else if (mPeopleData.getPersonCheckStatus() != 2) {
            L.e("数据状态2：人员表没有（申报状态不是2）,隐藏");
        } else if (mPeopleData.getPersonCheckStatus() == 2 && mPeopleData.getDeclareRoomId() != null && !mPeopleData.getDeclareRoomId().equals(mRoomId)) {
            L.e("数据状态3：人员表有，roomId不匹配,隐藏");

        } else if (mPeopleData.getPersonCheckStatus() == 2 && mPeopleData.getDeclareRoomId() != null && mPeopleData.getDeclareRoomId().equals(mRoomId)) {
            L.e("数据状态4：人员表有，roomId匹配,显示");
            showLiveDeclare(mPeopleData);
            mShowDataType = "1";
        } else {
            L.e("数据状态4");
        }
    }

    @Override
    public void onAreaDataSuccess(ArrayList<PickerJsonBean> data) {
        // Replaces the tree contents in place rather than swapping the list, and then rebuilds the
        // picker data.
        mAreaData.clear();
        mAreaData.addAll(data);
        initJsonData();
    }

    private void onPutDeclare() {
        L.e("数据： " + mResidenceAddress + " 状态：" + mShowDataType);
        // "0" and "1" both create a new declaration; only "2", where an existing record was
        // loaded, updates it using mDeclareId.
        if ("0".equals(mShowDataType) || "1".equals(mShowDataType)) {
            getPresenter().putLiveDeclare(mLiveTypeNum, mMaritalStatusNum, mHouseAddressTypeNum, mCultureNum, mRegionNum, mPositionNum,
                    mCompanyNameText, mLsEasonNum, mHouseHolderText, mHouseHolderIdcardText, mResidenceRelationNum,
                    mMobileText, mRoomId, mPeopleId, mResidenceCultureStatus, mResidenceProvinceCode, mResidenceCityCode, mResidenceRegionCode, mResidenceAddress);
        } else if ("2".equals(mShowDataType)) {
            getPresenter().putLiveDeclareAlready(mLiveTypeNum, mMaritalStatusNum, mHouseAddressTypeNum, mCultureNum, mRegionNum, mPositionNum,
                    mCompanyNameText, mLsEasonNum, mHouseHolderText, mHouseHolderIdcardText, mResidenceRelationNum,
                    mMobileText, mRoomId, mPeopleId, mResidenceCultureStatus, mResidenceProvinceCode, mResidenceCityCode, mResidenceRegionCode, mResidenceAddress, mDeclareId);
        }
    }

    /**
     * Returns true at the first failing check, showing only that check's toast, so the order of
     * the checks is the order in which the user is prompted. Several values are captured as a side
     * effect. mCompanyNameText is read only when all earlier checks pass, and mMobileText only
     * when every other check passes. Both are therefore fresh whenever the method returns false.
     */
    private Boolean QueryData() {
        mHouseHolderText = mEtHouseHolder.getText().toString().trim();
        mHouseHolderIdcardText = mEtHouseHolderIdcard.getText().toString().trim();
        Boolean data = false;
        if (TextUtils.isEmpty(mTvLiveType.getText().toString().trim())) {
            showToast("居住类型不能为空");
            data = true;

        } else if (TextUtils.isEmpty(mTvMaritalStatus.getText().toString().trim())) {
            showToast("婚姻状况不能为空");
            data = true;
        } else if (TextUtils.isEmpty(mIvRegion.getText().toString().trim())) {
            showToast("来自地区不能为空");
            data = true;
        } else if ("大陆".equals(mIvRegion.getText().toString().trim()) && TextUtils.isEmpty(mTvCityType.getText().toString().trim())) {
            showToast("户籍地址类型不能为空");
            data = true;
        } else if (TextUtils.isEmpty(mTvCulture.getText().toString().trim())) {
            showToast("文化程度不能为空");
            data = true;
        } else if (TextUtils.isEmpty(mTvPosition.getText().toString())) {
            showToast("职业不能为空");
            data = true;
        } else if (TextUtils.isEmpty(mCompanyNameText = mEtCompanyName.getText().toString().trim())) {
            showToast("服务处所不能为空");
            data = true;
        } else if (TextUtils.isEmpty(mLvLsEason.getText().toString().trim())) {
            showToast("来深事由不能为空");
            data = true;
        } else if (("大陆".equals(mIvRegion.getText().toString().trim()) && TextUtils.isEmpty(mTvResidenceAddress.getText().toString().trim()))) {
            showToast("户籍地址");
            data = true;
        } else if ((!TextUtils.isEmpty(mMobileText = mEtMobile.getText().toString().trim()) && !ValidateUtils.isPhone(mMobileText))) {
            showToast("紧急联系电话不正确");
            data = true;
        }


        return data;
    }

    /**
     * 显示服务器(或本地)数据
     */
    public void showLiveDeclare(AuditDetailBean.DeclareMessageBean data) {
        //居住类型
        String houseType = data.getHouseType();
        // Each value from the server is restored only when it is non-null, so a null field keeps
        // whatever the form already held. Codes are turned back into labels with getDataText.
        if (houseType != null) {
            mLiveTypeNum = houseType;
            String mLiveData = getDataText(houseType, PeopleDataUtils.mTypeNameCode(), PeopleDataUtils.mTypeNameList());
            mTvLiveType.setText(mLiveData);
            L.e("数据1: " + houseType + " : " + mLiveData);
        }
        //婚姻状况
        String maritalStatus = data.getMaritalStatus();
        if (maritalStatus != null) {
            mMaritalStatusNum = maritalStatus;
            String maritalStatusData = getDataText(maritalStatus, PeopleDataUtils.mMaritalStatusCode(), PeopleDataUtils.mMaritalStatusList());
            mTvMaritalStatus.setText(maritalStatusData);
            L.e("数据2: " + maritalStatus + " : " + maritalStatusData);
        }
        //来自地区
        String region = data.getRegion();
        if (region != null) {
            mRegionNum = region;
            String regionData = getDataText(region, PeopleDataUtils.mRegionCode(), PeopleDataUtils.mRegionList());
            mIvRegion.setText(regionData);
            // Here region code "1" counts as mainland; any other code hides the mainland-only rows
            // and clears their values, in the same way as picking a non-mainland region.
            if (!"1".equals(region)) {
                mLlCensusType.setVisibility(View.GONE);
                mLineCensusType.setVisibility(View.GONE);
                mHouseAddressTypeNum = "";
                mLlProvince.setVisibility(View.GONE);
                mLineProvince.setVisibility(View.GONE);
                mTvResidenceAddress.setText("");
                mLlNativeAddress.setVisibility(View.GONE);
                mLineNativeAddress.setVisibility(View.GONE);
                mTvNativeAddress.setText("");
            }
            L.e("数据3: " + region + " : " + regionData);
        }
        //户籍地址类型
        String houseAddressType = data.getHouseAddressType();
        // This runs after the region block, so a non-null houseAddressType is restored even when
        // that block has just cleared it.
        if (houseAddressType != null) {
            mHouseAddressTypeNum = houseAddressType;
            String cityData = getDataText(houseAddressType, PeopleDataUtils.mCityTypeCode(), PeopleDataUtils.mCityTypeList());
            mTvCityType.setText(cityData);
            L.e("数据4: " + houseAddressType + " : " + cityData);
        }
        //文化程度
        String culture = data.getCulture();
        if (culture != null) {
            mCultureNum = culture;
            String cultureData = getDataText(culture, PeopleDataUtils.mCultureCode(), PeopleDataUtils.mCultureList());
            mTvCulture.setText(cultureData);
            L.e("数据5: " + culture + " : " + cultureData);
        }
        //职业
        String position = data.getPosition();
        if (position != null) {
            mPositionNum = position;
            String positionData = getDataText(position, PeopleDataUtils.mPositionCode(), PeopleDataUtils.mPositionList());
            mTvPosition.setText(positionData);
            L.e("数据6: " + position + " : " + positionData);
        }
        //公司名称
        String companyName = data.getCompanyName();
        if (companyName != null) {
            // The text fields are filled here so the form shows the loaded values, and the
            // matching *Text fields hold the same values for sending.
            mCompanyNameText = companyName;
            mEtCompanyName.setText(companyName);
            L.e("数据7: " + companyName);
        }
        //来深原因
        String lsReason = data.getLsReason();
        if (lsReason != null) {
            mLsEasonNum = lsReason;
            String lsReasonData = getDataText(lsReason, PeopleDataUtils.mLsReasonCode(), PeopleDataUtils.mLsReasonList());
            mLvLsEason.setText(lsReasonData);
            L.e("数据8: " + lsReason + " : " + lsReasonData);
        }
        //户籍地址
        String residenceAddress = data.getResidenceAddress();
        // The three area codes, the address and its displayed text are restored.
        if (residenceAddress != null) {
            mResidenceAddress = residenceAddress;
            mResidenceProvinceCode = data.getResidenceProvince();
            mResidenceCityCode = data.getResidenceCity();
            mResidenceRegionCode = data.getResidenceRegion();
            mTvResidenceAddress.setText(residenceAddress);
            L.e("数据9: " + mResidenceProvinceCode + "," + mResidenceCityCode + "," + mResidenceRegionCode + " : " + residenceAddress);
        }
        //户主姓名
        String houseHolder = data.getHouseHolder();
        if (houseHolder != null) {
            mHouseHolderText = houseHolder;
            mEtHouseHolder.setText(houseHolder);
            L.e("数据10: " + houseHolder);
        }
        //户主身份证号码
        String houseHolderIdcard = data.getHouseHolderIdcard();
        if (houseHolderIdcard != null) {
            mHouseHolderIdcardText = houseHolderIdcard;
            mEtHouseHolderIdcard.setText(houseHolderIdcard);
            L.e("数据11: " + houseHolderIdcard);
        }
        //居住关系
        String residenceRelation = data.getResidenceRelation();
        if (residenceRelation != null) {
            mResidenceRelationNum = residenceRelation;
            String relationData = getDataText(residenceRelation, PeopleDataUtils.mResidenceRelationCode(), PeopleDataUtils.mResidenceRelationList());
            mTvResidenceRelation.setText(relationData);
            L.e("数据12: " + residenceRelation + " : " + relationData);
        }
        //紧急联系电话emergencyMobile
        String emergencyMobile = data.getEmergencyMobile();
        if (emergencyMobile != null) {
            // Restores the emergency phone, which QueryData reads back into mMobileText before
            // submission.
            mMobileText = emergencyMobile;
            mEtMobile.setText(emergencyMobile);
            L.e("数据13: " + emergencyMobile);
        }


    }

    /**
     * Scans the code list and returns the label at the index of a matching code; null codes are
     * skipped and the last match wins. With codes ["1","2"] and labels ["X","Y"], code "2" gives
     * "Y", while an unknown code gives "". dataCode must be non-null, which every caller checks.
     */
    public String getDataText(String dataCode, ArrayList<String> dataCode1, ArrayList<String> dataList) {
        String data = "";
        for (int i = 0; i < dataCode1.size(); i++) {
            String codeItem = dataCode1.get(i);
            if (!(codeItem == null)) {
                if (dataCode.equals(codeItem)) {
                    data = dataList.get(i).toString();
                }
            }

        }

        return data;
    }


    /**
     * 提交前确认提示
     */
    private void showCheckDialog() {
        // Asks the user to confirm before anything is sent; cancelling only closes the dialog, so
        // the form and its values stay as they are.
        new MaterialDialog.Builder(LiveDeclareActivity.this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("温馨提示")
                .content("请核实确认您所提交的个人信息，并保证信息必须真实、准确完整，否则将会影响后期深圳居住证的审核与办理。")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the registration flow first calls addAudit with the "houseId" extra
                        // and the room id; every other caller goes straight on to onPutDeclare
                        // through onAddAuditSuccess.
                        if (mActivity.equals("RegistrationActivity")) {
                            String houseId = getIntent().getStringExtra("houseId");
                            getPresenter().addAudit(houseId, mRoomId);
                        } else {
                            onAddAuditSuccess();

                        }
                        // Closes the confirmation dialog after the submission has started,
                        // whichever branch ran.
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }



}
