/*
 * Connects RoomPeopleActivity's annotated view fields and its click handler to the inflated
 * layout. The constructor looks up each required view in the source tree and assigns it to the
 * target, then routes clicks on the finish, allow and refuse views through debouncing listeners to
 * onViewClicked. It keeps the target and those three views so unbind can null the fields and
 * detach the listeners; target doubles as the flag that makes a second unbind throw.
 */
package com.welmetec.zhns.module.housemanage.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class RoomPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private RoomPeopleActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View actionFinishView;

  private View actionAllowView;

  private View actionRefuseView;

  @UiThread
  public RoomPeopleActivity_ViewBinding(RoomPeopleActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoomPeopleActivity_ViewBinding(final RoomPeopleActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type makes this lookup throw, naming the field in the
    // message.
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
    view = Utils.findRequiredView(source, R.id.action_finish, "method 'onViewClicked'");
    actionFinishView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one fast double tap
    // on allow opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_allow, "method 'onViewClicked'");
    actionAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_refuse, "method 'onViewClicked'");
    actionRefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RoomPeopleActivity target = this.target;
    // Guards against a second unbind after the fields were already cleared.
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

    // Detaching each listener stops the views from holding a reference back to the activity.
    actionFinishView.setOnClickListener(null);
    actionFinishView = null;
    actionAllowView.setOnClickListener(null);
    actionAllowView = null;
    actionRefuseView.setOnClickListener(null);
    actionRefuseView = null;
  }
}
