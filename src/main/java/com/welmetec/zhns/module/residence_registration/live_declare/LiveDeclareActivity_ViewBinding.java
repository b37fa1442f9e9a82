/*
 * Wires LiveDeclareActivity's layout to its fields and click handling through ButterKnife's
 * Unbinder contract. The constructor looks up each required view by ID under a root view, casts it
 * to the field's type and assigns it into the activity. Eleven of those views also get a debounced
 * click listener that forwards to the activity's single onViewClicked(View), which receives the
 * clicked view. Each clickable view is also kept in a field of this binding so unbind() can later
 * detach its listener. The activity's layout must already be in place before construction, and
 * unbind() may run only once.
 */
package com.welmetec.zhns.module.residence_registration.live_declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.welmetec.zhns.widget.AutoAppBarLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class LiveDeclareActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the bindings; unbind() sets it to null, and a null here is how a second
   * unbind() is detected.
   */
  private LiveDeclareActivity target;

  /**
   * Clickable views held only so unbind() can remove the listeners attached in the constructor;
   * each listener captures the activity, so leaving one attached keeps the activity reachable from
   * its view.
   */
  private View btPutDataView;
  private View llLiveTypeView;
  private View actionBackView;
  private View llMaritalStatusView;
  private View llCultureView;
  private View llRegionView;
  private View llPositionView;
  private View llLsEasonView;
  private View llProvinceView;
  private View llResidenceRelationView;
  private View llCensusTypeView;

  @UiThread
  public LiveDeclareActivity_ViewBinding(LiveDeclareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveDeclareActivity_ViewBinding(final LiveDeclareActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the raw lookup result so the same instance can be
    // cast into the activity field, stored for unbind(), and given a listener.
    View view;
    // Each required lookup throws IllegalStateException naming the field when the ID is absent
    // under source, and the typed form also throws if the view has a different class; the quoted
    // strings are used only in those messages.
    target.mTvCityType = Utils.findRequiredViewAsType(source, R.id.tv_city_type, "field 'mTvCityType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_put_data, "field 'mBtPutData' and method 'onViewClicked'");
    target.mBtPutData = Utils.castView(view, R.id.bt_put_data, "field 'mBtPutData'", Button.class);
    btPutDataView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous debounced click has
    // been released on the main thread, so a quick double tap on bt_put_data calls onViewClicked
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call this same activity method; the activity tells them apart by
        // the View it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_tyep, "field 'mLlLiveTyep' and method 'onViewClicked'");
    target.mLlLiveTyep = Utils.castView(view, R.id.ll_live_tyep, "field 'mLlLiveTyep'", AutoLinearLayout.class);
    llLiveTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvLiveType = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'mTvLiveType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onViewClicked'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", ImageView.class);
    actionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AutoAppBarLayout.class);
    target.mTvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'mTvMaritalStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_marital_status, "field 'mLlMaritalStatus' and method 'onViewClicked'");
    target.mLlMaritalStatus = Utils.castView(view, R.id.ll_marital_status, "field 'mLlMaritalStatus'", AutoLinearLayout.class);
    llMaritalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvCulture = Utils.findRequiredViewAsType(source, R.id.tv_culture, "field 'mTvCulture'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_culture, "field 'mLlCulture' and method 'onViewClicked'");
    target.mLlCulture = Utils.castView(view, R.id.ll_culture, "field 'mLlCulture'", AutoLinearLayout.class);
    llCultureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // iv_region is cast to TextView, so a layout that puts another view class under this ID fails
    // here at bind time.
    target.mIvRegion = Utils.findRequiredViewAsType(source, R.id.iv_region, "field 'mIvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_region, "field 'mLlRegion' and method 'onViewClicked'");
    target.mLlRegion = Utils.castView(view, R.id.ll_region, "field 'mLlRegion'", AutoLinearLayout.class);
    llRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'mLlPosition' and method 'onViewClicked'");
    target.mLlPosition = Utils.castView(view, R.id.ll_position, "field 'mLlPosition'", AutoLinearLayout.class);
    llPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mImageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'mImageView4'", ImageView.class);
    target.mEtCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'mEtCompanyName'", EditText.class);
    // lv_ls_eason is bound as a TextView, and the same cast rule applies.
    target.mLvLsEason = Utils.findRequiredViewAsType(source, R.id.lv_ls_eason, "field 'mLvLsEason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ls_eason, "field 'mLlLsEason' and method 'onViewClicked'");
    target.mLlLsEason = Utils.castView(view, R.id.ll_ls_eason, "field 'mLlLsEason'", AutoLinearLayout.class);
    llLsEasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvResidenceAddress = Utils.findRequiredViewAsType(source, R.id.tv_residence_address, "field 'mTvResidenceAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_province, "field 'mLlProvince' and method 'onViewClicked'");
    target.mLlProvince = Utils.castView(view, R.id.ll_province, "field 'mLlProvince'", AutoLinearLayout.class);
    llProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtHouseHolder = Utils.findRequiredViewAsType(source, R.id.et_house_holder, "field 'mEtHouseHolder'", EditText.class);
    target.mEtHouseHolderIdcard = Utils.findRequiredViewAsType(source, R.id.et_house_holder_idcard, "field 'mEtHouseHolderIdcard'", EditText.class);
    target.mTvResidenceRelation = Utils.findRequiredViewAsType(source, R.id.tv_residence_relation, "field 'mTvResidenceRelation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_residence_relation, "field 'mLlResidenceRelation' and method 'onViewClicked'");
    target.mLlResidenceRelation = Utils.castView(view, R.id.ll_residence_relation, "field 'mLlResidenceRelation'", AutoLinearLayout.class);
    llResidenceRelationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mTvNativeAddress = Utils.findRequiredViewAsType(source, R.id.tv_nativeAddress, "field 'mTvNativeAddress'", TextView.class);
    // Plain View lookup with no cast: line_province only has to exist, so any view class is
    // accepted.
    target.mLineProvince = Utils.findRequiredView(source, R.id.line_province, "field 'mLineProvince'");
    target.mLlNativeAddress = Utils.findRequiredViewAsType(source, R.id.ll_nativeAddress, "field 'mLlNativeAddress'", AutoLinearLayout.class);
    target.mLineNativeAddress = Utils.findRequiredView(source, R.id.line_nativeAddress, "field 'mLineNativeAddress'");
    view = Utils.findRequiredView(source, R.id.ll_census_type, "field 'mLlCensusType' and method 'onViewClicked'");
    target.mLlCensusType = Utils.castView(view, R.id.ll_census_type, "field 'mLlCensusType'", AutoLinearLayout.class);
    llCensusTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLineCensusType = Utils.findRequiredView(source, R.id.line_census_type, "field 'mLineCensusType'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveDeclareActivity target = this.target;
    // The target is read and nulled before any clearing, so a repeated call throws here instead of
    // running against an activity this binding no longer owns.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the layout, and any later use of them
    // in the activity throws NullPointerException instead of touching detached views.
    target.mTvCityType = null;
    target.mBtPutData = null;
    target.mLlLiveTyep = null;
    target.mTvLiveType = null;
    target.mActionBack = null;
    target.mAppbar = null;
    target.mTvMaritalStatus = null;
    target.mLlMaritalStatus = null;
    target.mTvCulture = null;
    target.mLlCulture = null;
    target.mIvRegion = null;
    target.mLlRegion = null;
    target.mTvPosition = null;
    target.mLlPosition = null;
    target.mImageView4 = null;
    target.mEtCompanyName = null;
    target.mLvLsEason = null;
    target.mLlLsEason = null;
    target.mTvResidenceAddress = null;
    target.mLlProvince = null;
    target.mEtHouseHolder = null;
    target.mEtHouseHolderIdcard = null;
    target.mTvResidenceRelation = null;
    target.mLlResidenceRelation = null;
    target.mEtMobile = null;
    target.mTvNativeAddress = null;
    target.mLineProvince = null;
    target.mLlNativeAddress = null;
    target.mLineNativeAddress = null;
    target.mLlCensusType = null;
    target.mLineCensusType = null;

    // Listeners are removed before the stored views are dropped, because this step needs the
    // stored views to still be non-null and the anonymous listeners still hold the activity.
    btPutDataView.setOnClickListener(null);
    btPutDataView = null;
    llLiveTypeView.setOnClickListener(null);
    llLiveTypeView = null;
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    llMaritalStatusView.setOnClickListener(null);
    llMaritalStatusView = null;
    llCultureView.setOnClickListener(null);
    llCultureView = null;
    llRegionView.setOnClickListener(null);
    llRegionView = null;
    llPositionView.setOnClickListener(null);
    llPositionView = null;
    llLsEasonView.setOnClickListener(null);
    llLsEasonView = null;
    llProvinceView.setOnClickListener(null);
    llProvinceView = null;
    llResidenceRelationView.setOnClickListener(null);
    llResidenceRelationView = null;
    llCensusTypeView.setOnClickListener(null);
    llCensusTypeView = null;
  }
}
