/*
 * Shows one residence declaration as read-only text fields. initView passes the "roomId" intent
 * extra to the presenter's getPeopleInfo. The declaration arrives through loadPeopleSuccess, which
 * fills each TextView, and area picker data arrives through onAreaDataSuccess. Coded values such
 * as house type or marital status are turned into labels by getDataText, using parallel code and
 * label lists from PeopleDataUtils. showLoading and dismiss share the load field that holds the
 * progress HUD.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.house_detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.PickerJsonBean;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.PeopleDataUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.widget.AutoAppBarLayout;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 房屋申报的详情界面
 */

public class HouseDeclareActivity extends BaseMvpActivity<HouseDeclareContract.IView, HouseDeclarePresenter> implements HouseDeclareContract.IView {

    @BindView(R.id.appbar)
    AutoAppBarLayout mAppbar;
    @BindView(R.id.tv_receiptSerialNumber)
    TextView mTvReceiptSerialNumber;
    @BindView(R.id.tv_declare_people)
    TextView mTvDeclarePeople;
    @BindView(R.id.tv_declare_time)
    TextView mTvDeclareTime;
    @BindView(R.id.tv_live_type)
    TextView mTvLiveType;
    @BindView(R.id.ll_live_tyep)
    AutoLinearLayout mLlLiveTyep;
    @BindView(R.id.tv_marital_status)
    TextView mTvMaritalStatus;
    @BindView(R.id.ll_marital_status)
    AutoLinearLayout mLlMaritalStatus;
    @BindView(R.id.tv_region)
    TextView mTvRegion;
    @BindView(R.id.ll_region)
    AutoLinearLayout mLlRegion;
    @BindView(R.id.tv_house_address_type)
    TextView mTvHouseAddressType;
    @BindView(R.id.ll_census_type)
    AutoLinearLayout mLlCensusType;
    @BindView(R.id.line_census_type)
    View mLineCensusType;
    @BindView(R.id.tv_culture)
    TextView mTvCulture;
    @BindView(R.id.ll_culture)
    AutoLinearLayout mLlCulture;
    @BindView(R.id.tv_position)
    TextView mTvPosition;
    @BindView(R.id.ll_position)
    AutoLinearLayout mLlPosition;
    @BindView(R.id.tv_company_name)
    TextView mTvCompanyName;
    @BindView(R.id.tv_ls_reason)
    TextView mTvLsReason;
    @BindView(R.id.tv_residence_address)
    TextView mTvResidenceAddress;
    @BindView(R.id.ll_province)
    AutoLinearLayout mLlProvince;
    @BindView(R.id.line_province)
    View mLineProvince;
    @BindView(R.id.tv_nativeAddress)
    TextView mTvNativeAddress;
    @BindView(R.id.tv_house_holder)
    TextView mTvHouseHolder;
    @BindView(R.id.tv_house_holder_idcard)
    TextView mTvHouseHolderIdcard;
    @BindView(R.id.tv_residence_relation)
    TextView mTvResidenceRelation;
    @BindView(R.id.ll_residence_relation)
    AutoLinearLayout mLlResidenceRelation;
    @BindView(R.id.action_back)
    ImageView mActionBack;
    @BindView(R.id.tv_mobile)
    TextView mTvMobile;
    /**
     * Null while no HUD is showing. dismiss resets it, so a second dismiss does nothing.
     */
    private KProgressHUD load;
    /**
     * Provinces in the order received; onAreaDataSuccess replaces the whole list.
     */
    private ArrayList<PickerJsonBean> mAreaData = new ArrayList<>();

    /**
     *
     * 数据初始化
     */
    private void initJsonData() {

        // Walks provinces, then their cities, then each city's areas. For each province it builds
        // a list of city names and, for every city, a list of area names.
        for (int i = 0; i < mAreaData.size(); i++) {
            ArrayList<String> province = new ArrayList<>();
            ArrayList<List<String>> city = new ArrayList<>();
            for (int j = 0; j < mAreaData.get(i).getAreas().size(); j++) {
                // The list elements are cast to the nested bean types, so an element of any other
                // type would throw ClassCastException.
                String cityName = ((PickerJsonBean.AreasBeanX) mAreaData.get(i).getAreas().get(j)).getName();
                province.add(cityName);
                List<String> area2 = new ArrayList<>();
                // A city with a null or empty area list gets a single "" entry. Every city then
                // has an area list with at least one item, kept aligned by index with the city
                // names.
                if (((PickerJsonBean.AreasBeanX) mAreaData.get(i).getAreas().get(j)).getAreas() == null || ((PickerJsonBean.AreasBeanX) mAreaData.get(i).getAreas().get(j)).getAreas().size() == 0) {
                    area2.add("");
                } else {
                    for (int k = 0; k < ((PickerJsonBean.AreasBeanX) mAreaData.get(i).getAreas().get(j)).getAreas().size(); k++) {
                        String AreaName = ((PickerJsonBean.AreasBeanX.AreasBean) ((PickerJsonBean.AreasBeanX) mAreaData.get(i).getAreas().get(j)).getAreas().get(k)).getName();
                        area2.add(AreaName);
                    }
                }
                city.add(area2);
            }
        }
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra gives null, which is passed to the presenter unchanged.
        String roomId = intent.getStringExtra("roomId");
        getPresenter().getPeopleInfo(roomId);
    }

    @NonNull
    @Override
    public HouseDeclarePresenter createPresenter() {
        return new HouseDeclarePresenter(this);
    }

    @Override
    public void dismiss() {
        if (load != null){
            load.dismiss();
            load = null;
        }
    }

    /**
     * Searches keys in order for data and returns the label at the same index in values. The loop
     * does not stop at a match, so with a duplicated code the last match wins; with no match the
     * result is "". Example: data "2", keys ["1","2"], values ["Single","Married"] gives
     * "Married". values must be at least as long as keys, and data must be non-null, which every
     * caller checks first.
     */
    public String getDataText(String data, ArrayList<String> keys, ArrayList<String> values) {
        L.e("数据： "+data+" "+keys+" "+values);
        String text = "";
        for (int i = 0; i < keys.size(); i++) {
            String key = keys.get(i);
            if ( key!= null && data.equals(key)) {
                text = values.get(i).toString();
            }
        }
        return text;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_house_declare;
    }

    @Override
    public void loadPeopleSuccess(AuditDetailBean.DeclareMessageBean declareMessageBean) {

        //接口申报回执单号
        String receiptSerialNumber = declareMessageBean.getReceiptSerialNumber();
        // Each field is set only when its bean value is non-null, so a missing value leaves the
        // layout's default text in place.
        if (receiptSerialNumber != null){
            mTvReceiptSerialNumber.setText(receiptSerialNumber);
        }

        //申报人姓名
        String name = UserUtils.getPeople().getName();
        if (name != null){
            mTvDeclarePeople.setText(name);
        }

        //接口declareTime
        String someTime = declareMessageBean.getDeclareTime();
        if (someTime != null){
            mTvDeclareTime.setText(someTime);
        }

        //接口houseType
        String houseType = declareMessageBean.getHouseType();
        if (houseType != null){
            // An unknown code sets the view to an empty string rather than leaving the default
            // text.
            String houseTypeText = getDataText(houseType, PeopleDataUtils.mTypeNameCode(), PeopleDataUtils.mTypeNameList());
            mTvLiveType.setText(houseTypeText);
        }


        //接口maritalStatus
        String maritalStatus = declareMessageBean.getMaritalStatus();
        if (maritalStatus != null && true){
            String maritalStatusText = getDataText(maritalStatus, PeopleDataUtils.mMaritalStatusCode(), PeopleDataUtils.mMaritalStatusList());
            mTvMaritalStatus.setText(maritalStatusText);
        }


        //接口region
        String region = declareMessageBean.getRegion();
        if (region != null){
            String regionText = getDataText(region, PeopleDataUtils.mRegionCode(), PeopleDataUtils.mRegionList());
            mTvRegion.setText(regionText);
        }

        //接口houseAddressType
        String houseAddressType = declareMessageBean.getHouseAddressType();
        if (houseAddressType != null){
            String houseAddressTypeText = getDataText(houseAddressType, PeopleDataUtils.mCityTypeCode(), PeopleDataUtils.mCityTypeList());
            mTvHouseAddressType.setText(houseAddressTypeText);
        }


        //接口culture
        String culture = declareMessageBean.getCulture();
        if (culture != null){
            String cultureText = getDataText(culture, PeopleDataUtils.mCultureCode(), PeopleDataUtils.mCultureList());
            mTvCulture.setText(cultureText);
        }

        //接口position
        String position = declareMessageBean.getPosition();
        if (position != null){
            String positionText = getDataText(position, PeopleDataUtils.mPositionCode(), PeopleDataUtils.mPositionList());
            mTvPosition.setText(positionText);
        }


        //接口companyName
        String companyName = declareMessageBean.getCompanyName();
        if (companyName != null){
            mTvCompanyName.setText(companyName);
        }

        //接口lsReason
        String lsReason = declareMessageBean.getLsReason();
        if (lsReason != null){
            String lsReasonText = getDataText(lsReason, PeopleDataUtils.mLsReasonCode(), PeopleDataUtils.mLsReasonList());
            mTvLsReason.setText(lsReasonText);
        }

        //接口residenceAddress
        String residenceAddress = declareMessageBean.getResidenceAddress();
        if (residenceAddress != null){
            mTvResidenceAddress.setText(residenceAddress);
        }


        //接口nativeAddress
        String nativeAddress = UserUtils.getPeople().getNativeAddress();
        if (nativeAddress != null){
            mTvNativeAddress.setText(nativeAddress );
        }


        //接口houseHolder
        String houseHolder = declareMessageBean.getHouseHolder();
        if (houseHolder != null){
            mTvHouseHolder.setText(houseHolder);
        }

        //接口houseHolderIdCard
        String houseHolderIdCard = declareMessageBean.getHouseHolderIdcard();
        if (houseHolderIdCard != null){
            mTvHouseHolderIdcard.setText(houseHolderIdCard);
        }

        //接口residenceRelation
        String residenceRelation = declareMessageBean.getResidenceRelation();
        if (residenceRelation != null){
            String residenceRelationText = getDataText(residenceRelation, PeopleDataUtils.mResidenceRelationCode(), PeopleDataUtils.mResidenceRelationList());
            mTvResidenceRelation.setText(residenceRelationText);
        }


        //接口emergencyMobile
        String emergencyMobile = declareMessageBean.getEmergencyMobile();
        if (emergencyMobile != null){
            mTvMobile.setText(emergencyMobile);
        }


    }

    @Override
    public void onAreaDataSuccess(ArrayList<PickerJsonBean> optionsItems) {
        // Clearing before addAll replaces the previous data, so repeated callbacks do not pile up
        // duplicate provinces.
        mAreaData.clear();
        mAreaData.addAll(optionsItems);
        initJsonData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout; until this runs, those fields are null.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.action_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back button closes the screen; it is the only id registered in the @OnClick
            // list.
            case R.id.action_back:
                finish();
                break;
        }
    }


    @Override
    public void showLoading() {
        // Each call builds and shows a new cancellable HUD that dims the screen by half, and keeps
        // it in load for dismiss.
        load = KProgressHUD.create(HouseDeclareActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(.5f)
                .show();
    }

    @Override
    public void showMsg(String msg) {
        // showToast comes from BaseMvpActivity.
        showToast(msg);
    }
}
