/*
 * Connects a check-detail screen's layout to its activity: the constructor looks up fifteen views
 * by id into the activity's fields and attaches one debounced click listener to each of four
 * controls, all calling the activity's onViewClicked. The four clickable views are also kept here
 * so that unbind can remove their listeners. unbind clears every field it set, both on the
 * activity and here, and may run only once per instance.
 */
package com.welmetec.zhns.module.management;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

/**
 * Implementing Unbinder lets the owner release every view reference through the single unbind
 * call.
 */
public class CurrentCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private CurrentCheckDetailActivity target;

  /**
   * Held only so unbind can remove this view's click listener, since the activity has no field for
   * it.
   */
  private View actionFinishView;

  private View actionAllowView;

  private View actionRefuseView;

  private View moniTypeView;

  @UiThread
  public CurrentCheckDetailActivity_ViewBinding(CurrentCheckDetailActivity target) {
    // The decor view is the window's root, so the id lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentCheckDetailActivity_ViewBinding(final CurrentCheckDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description when the id is missing from source,
    // and casts the match to the given class.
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
    // Each of the four controls is passed to the same onViewClicked, which receives the clicked
    // view as its argument.
    view = Utils.findRequiredView(source, R.id.action_finish, "method 'onViewClicked'");
    actionFinishView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click has
    // been handled.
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
    // Reads the field into a local before nulling it, so the views can still be cleared on the
    // activity.
    CurrentCheckDetailActivity target = this.target;
    // A second unbind call fails here because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing each listener drops the anonymous listener, which holds a reference to the
    // activity.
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
