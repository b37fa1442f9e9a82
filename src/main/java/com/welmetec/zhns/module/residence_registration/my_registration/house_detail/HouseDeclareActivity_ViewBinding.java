/*
 * Connects HouseDeclareActivity's @BindView fields and its back-button click to the views of the
 * layout, and later undoes that connection. The constructor looks up each view by id inside the
 * source view, checks its type and assigns it to the matching activity field. unbind sets every
 * field back to null and removes the click listener. A binding can be unbound only once; a second
 * call throws.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.house_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.welmetec.zhns.widget.AutoAppBarLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class HouseDeclareActivity_ViewBinding implements Unbinder {
  private HouseDeclareActivity target;

  /**
   * Holds the back-button view so unbind can remove its click listener after the target fields are
   * cleared.
   */
  private View view2131755200;

  @UiThread
  public HouseDeclareActivity_ViewBinding(HouseDeclareActivity target) {
    // With only an activity given, the window's decor view is the search root, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseDeclareActivity_ViewBinding(final HouseDeclareActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception whose message names the field, either when the
    // id is absent from source or when the view has a different type.
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AutoAppBarLayout.class);
    target.mTvReceiptSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_receiptSerialNumber, "field 'mTvReceiptSerialNumber'", TextView.class);
    target.mTvDeclarePeople = Utils.findRequiredViewAsType(source, R.id.tv_declare_people, "field 'mTvDeclarePeople'", TextView.class);
    target.mTvDeclareTime = Utils.findRequiredViewAsType(source, R.id.tv_declare_time, "field 'mTvDeclareTime'", TextView.class);
    target.mTvLiveType = Utils.findRequiredViewAsType(source, R.id.tv_live_type, "field 'mTvLiveType'", TextView.class);
    target.mLlLiveTyep = Utils.findRequiredViewAsType(source, R.id.ll_live_tyep, "field 'mLlLiveTyep'", AutoLinearLayout.class);
    target.mTvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'mTvMaritalStatus'", TextView.class);
    target.mLlMaritalStatus = Utils.findRequiredViewAsType(source, R.id.ll_marital_status, "field 'mLlMaritalStatus'", AutoLinearLayout.class);
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    target.mLlRegion = Utils.findRequiredViewAsType(source, R.id.ll_region, "field 'mLlRegion'", AutoLinearLayout.class);
    target.mTvHouseAddressType = Utils.findRequiredViewAsType(source, R.id.tv_house_address_type, "field 'mTvHouseAddressType'", TextView.class);
    target.mLlCensusType = Utils.findRequiredViewAsType(source, R.id.ll_census_type, "field 'mLlCensusType'", AutoLinearLayout.class);
    // The divider lines are bound as plain View, so no type cast is done for them.
    target.mLineCensusType = Utils.findRequiredView(source, R.id.line_census_type, "field 'mLineCensusType'");
    target.mTvCulture = Utils.findRequiredViewAsType(source, R.id.tv_culture, "field 'mTvCulture'", TextView.class);
    target.mLlCulture = Utils.findRequiredViewAsType(source, R.id.ll_culture, "field 'mLlCulture'", AutoLinearLayout.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mLlPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'mLlPosition'", AutoLinearLayout.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvLsReason = Utils.findRequiredViewAsType(source, R.id.tv_ls_reason, "field 'mTvLsReason'", TextView.class);
    target.mTvResidenceAddress = Utils.findRequiredViewAsType(source, R.id.tv_residence_address, "field 'mTvResidenceAddress'", TextView.class);
    target.mLlProvince = Utils.findRequiredViewAsType(source, R.id.ll_province, "field 'mLlProvince'", AutoLinearLayout.class);
    target.mLineProvince = Utils.findRequiredView(source, R.id.line_province, "field 'mLineProvince'");
    target.mTvNativeAddress = Utils.findRequiredViewAsType(source, R.id.tv_nativeAddress, "field 'mTvNativeAddress'", TextView.class);
    target.mTvHouseHolder = Utils.findRequiredViewAsType(source, R.id.tv_house_holder, "field 'mTvHouseHolder'", TextView.class);
    target.mTvHouseHolderIdcard = Utils.findRequiredViewAsType(source, R.id.tv_house_holder_idcard, "field 'mTvHouseHolderIdcard'", TextView.class);
    target.mTvResidenceRelation = Utils.findRequiredViewAsType(source, R.id.tv_residence_relation, "field 'mTvResidenceRelation'", TextView.class);
    target.mLlResidenceRelation = Utils.findRequiredViewAsType(source, R.id.ll_residence_relation, "field 'mLlResidenceRelation'", AutoLinearLayout.class);
    // The back button is fetched once as a View and then cast to ImageView for the field. The same
    // object thus serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onViewClicked'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", ImageView.class);
    view2131755200 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseDeclareActivity target = this.target;
    // A second unbind fails here instead of doing nothing, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above catches any later call.
    this.target = null;

    // Nulling every field drops the activity's references into the view tree.
    target.mAppbar = null;
    target.mTvReceiptSerialNumber = null;
    target.mTvDeclarePeople = null;
    target.mTvDeclareTime = null;
    target.mTvLiveType = null;
    target.mLlLiveTyep = null;
    target.mTvMaritalStatus = null;
    target.mLlMaritalStatus = null;
    target.mTvRegion = null;
    target.mLlRegion = null;
    target.mTvHouseAddressType = null;
    target.mLlCensusType = null;
    target.mLineCensusType = null;
    target.mTvCulture = null;
    target.mLlCulture = null;
    target.mTvPosition = null;
    target.mLlPosition = null;
    target.mTvCompanyName = null;
    target.mTvLsReason = null;
    target.mTvResidenceAddress = null;
    target.mLlProvince = null;
    target.mLineProvince = null;
    target.mTvNativeAddress = null;
    target.mTvHouseHolder = null;
    target.mTvHouseHolderIdcard = null;
    target.mTvResidenceRelation = null;
    target.mLlResidenceRelation = null;
    target.mActionBack = null;
    target.mTvMobile = null;

    // Removing the listener cuts the link from the view back to the activity, which the anonymous
    // listener holds through target.
    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
