/*
 * Links DeclareDetailActivity's view fields to the views of its layout and routes clicks from five
 * views to the activity's onViewClicked. The constructor looks up each view by resource id in
 * source, casts it to the field's type and stores it on the target. Five of those views also get a
 * DebouncingOnClickListener and are kept in private fields. unbind undoes all of this: it nulls
 * every bound field, removes the five click listeners and drops the target. A second call to
 * unbind throws.
 */
package com.welmetec.zhns.module.declare.declare_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class DeclareDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bindings. It becomes null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  private DeclareDetailActivity target;

  /**
   * The five click-bound views are kept here only so unbind can remove their listeners. Of them,
   * only this one is also stored in a field on the activity.
   */
  private View viewCheckStatus;

  private View viewFinish;

  private View viewAllow;

  private View viewRefuse;

  private View viewMoni;

  @UiThread
  public DeclareDetailActivity_ViewBinding(DeclareDetailActivity target) {
    // Binds against the activity's window decor view, so the activity's layout must already be set
    // before this constructor runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareDetailActivity_ViewBinding(final DeclareDetailActivity target, View source) {
    this.target = target;

    // A holder reused for each view that needs both a lookup and a click listener.
    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type. The quoted field name only appears in that error message.
    target.mPhoto = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'mPhoto'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvAuthority = Utils.findRequiredViewAsType(source, R.id.tv_authority, "field 'tvAuthority'", TextView.class);
    target.tvValid = Utils.findRequiredViewAsType(source, R.id.tv_valid, "field 'tvValid'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRoom = Utils.findRequiredViewAsType(source, R.id.tv_room, "field 'tvRoom'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.mTvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_houseType, "field 'mTvHouseType'", TextView.class);
    target.mTvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tv_marital_status, "field 'mTvMaritalStatus'", TextView.class);
    target.mTvCulture = Utils.findRequiredViewAsType(source, R.id.tv_culture, "field 'mTvCulture'", TextView.class);
    target.mTvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'mTvRegion'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'mTvPosition'", TextView.class);
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    target.mTvLsReason = Utils.findRequiredViewAsType(source, R.id.tv_ls_reason, "field 'mTvLsReason'", TextView.class);
    target.mTvResidenceAddress = Utils.findRequiredViewAsType(source, R.id.tv_residence_address, "field 'mTvResidenceAddress'", TextView.class);
    target.mTvHouseHolder = Utils.findRequiredViewAsType(source, R.id.tv_house_holder, "field 'mTvHouseHolder'", TextView.class);
    target.mTvHouseHolderIdcard = Utils.findRequiredViewAsType(source, R.id.tv_house_holder_idcard, "field 'mTvHouseHolderIdcard'", TextView.class);
    target.mTvEmergencyMobile = Utils.findRequiredViewAsType(source, R.id.tv_emergency_mobile, "field 'mTvEmergencyMobile'", TextView.class);
    target.mTvResidenceRelation = Utils.findRequiredViewAsType(source, R.id.tv_residence_relation, "field 'mTvResidenceRelation'", TextView.class);
    target.mTvHouseAddressType = Utils.findRequiredViewAsType(source, R.id.tv_houseAddress_type, "field 'mTvHouseAddressType'", TextView.class);
    target.mTvSame = Utils.findRequiredViewAsType(source, R.id.tv_same, "field 'mTvSame'", TextView.class);
    // The status view is found once and then cast, so the same object serves as the activity's
    // field and as the click target kept in viewCheckStatus.
    view = Utils.findRequiredView(source, R.id.tv_personCheckStatus, "field 'mTvPersonCheckStatus' and method 'onViewClicked'");
    target.mTvPersonCheckStatus = Utils.castView(view, R.id.tv_personCheckStatus, "field 'mTvPersonCheckStatus'", TextView.class);
    viewCheckStatus = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its reset, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvDeclareTime = Utils.findRequiredViewAsType(source, R.id.tv_declare_time, "field 'mTvDeclareTime'", TextView.class);
    target.mTvDeclareByCard = Utils.findRequiredViewAsType(source, R.id.tv_declare_by_card, "field 'mTvDeclareByCard'", TextView.class);
    target.mRlOtherHouse = Utils.findRequiredViewAsType(source, R.id.rl_other_house, "field 'mRlOtherHouse'", RelativeLayout.class);
    target.mCheckDetail = Utils.findRequiredViewAsType(source, R.id.check_detail, "field 'mCheckDetail'", TextView.class);
    target.mBlackType = Utils.findRequiredViewAsType(source, R.id.black_type, "field 'mBlackType'", TextView.class);
    // The finish, allow, refuse and moni views are bound for clicks only and are not stored on the
    // activity. All five listeners pass the clicked view to the same onViewClicked, which receives
    // the view itself to tell them apart.
    view = Utils.findRequiredView(source, R.id.action_finish, "method 'onViewClicked'");
    viewFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_allow, "method 'onViewClicked'");
    viewAllow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_refuse, "method 'onViewClicked'");
    viewRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moni_type, "method 'onViewClicked'");
    viewMoni = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareDetailActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind fail at this
    // check instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means the activity no longer holds references to the views of
    // its old layout.
    target.mPhoto = null;
    target.tvName = null;
    target.tvSex = null;
    target.tvNation = null;
    target.tvBirthday = null;
    target.tvAddress = null;
    target.tvIdcard = null;
    target.tvAuthority = null;
    target.tvValid = null;
    target.tvPhone = null;
    target.tvRoom = null;
    target.tvHouse = null;
    target.ivStatus = null;
    target.mTvHouseType = null;
    target.mTvMaritalStatus = null;
    target.mTvCulture = null;
    target.mTvRegion = null;
    target.mTvPosition = null;
    target.mTvCompanyName = null;
    target.mTvLsReason = null;
    target.mTvResidenceAddress = null;
    target.mTvHouseHolder = null;
    target.mTvHouseHolderIdcard = null;
    target.mTvEmergencyMobile = null;
    target.mTvResidenceRelation = null;
    target.mTvHouseAddressType = null;
    target.mTvSame = null;
    target.mTvPersonCheckStatus = null;
    target.mTvDeclareTime = null;
    target.mTvDeclareByCard = null;
    target.mRlOtherHouse = null;
    target.mCheckDetail = null;
    target.mBlackType = null;

    // Each listener captures the activity, so removing it stops the views from keeping the
    // activity reachable.
    viewCheckStatus.setOnClickListener(null);
    viewCheckStatus = null;
    viewFinish.setOnClickListener(null);
    viewFinish = null;
    viewAllow.setOnClickListener(null);
    viewAllow = null;
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewMoni.setOnClickListener(null);
    viewMoni = null;
  }
}
