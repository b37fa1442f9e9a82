/*
 * Binds MoinDetailActivity's nineteen view fields to views found under a source view, and routes
 * clicks on four action views to the activity's onViewClicked. The constructor looks each id up
 * with ButterKnife's required-view helpers, which throw if a view is missing or has the wrong
 * type. It keeps the four clickable views so unbind can detach their listeners. unbind clears the
 * fields and listeners and can be called only once per binding.
 */
package com.welmetec.zhns.module.monitoring.moin_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class MoinDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already cleared.
   */
  private MoinDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener later. The next three fields serve
   * the same purpose.
   */
  private View actionFinishView;

  private View actionAllowView;

  private View actionRefuseView;

  private View moniTypeView;

  @UiThread
  public MoinDetailActivity_ViewBinding(MoinDetailActivity target) {
    // Searches from the window's decor view, so any id anywhere in the activity's view hierarchy
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoinDetailActivity_ViewBinding(final MoinDetailActivity target, View source) {
    this.target = target;

    View view;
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
    target.mBlackType = Utils.findRequiredViewAsType(source, R.id.black_type, "field 'mBlackType'", TextView.class);
    target.mCheckDetail = Utils.findRequiredViewAsType(source, R.id.check_detail, "field 'mCheckDetail'", TextView.class);
    target.mTvSame = Utils.findRequiredViewAsType(source, R.id.tv_same, "field 'mTvSame'", TextView.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mTextView31 = Utils.findRequiredViewAsType(source, R.id.textView31, "field 'mTextView31'", TextView.class);
    target.mTextView32 = Utils.findRequiredViewAsType(source, R.id.textView32, "field 'mTextView32'", TextView.class);
    // All four action views forward to the same onViewClicked, so the activity must tell them
    // apart by the clicked view's id. The debouncing listener filters out rapid repeat clicks.
    view = Utils.findRequiredView(source, R.id.action_finish, "method 'onViewClicked'");
    actionFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_allow, "method 'onViewClicked'");
    actionAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_refuse, "method 'onViewClicked'");
    actionRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.moni_type, "method 'onViewClicked'");
    moniTypeView = view;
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
    MoinDetailActivity target = this.target;
    // This guard makes unbind single-use: a second call fails loudly instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding stops pointing at the
    // activity even though the target's fields are nulled through the local copy.
    this.target = null;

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
    target.mBlackType = null;
    target.mCheckDetail = null;
    target.mTvSame = null;
    target.mList = null;
    target.mTextView31 = null;
    target.mTextView32 = null;

    // Listeners are removed before the references are dropped, so these views can no longer call
    // back into the released activity.
    actionFinishView.setOnClickListener(null);
    actionFinishView = null;
    actionAllowView.setOnClickListener(null);
    actionAllowView = null;
    actionRefuseView.setOnClickListener(null);
    actionRefuseView = null;
    moniTypeView.setOnClickListener(null);
    moniTypeView = null;
  }
}
