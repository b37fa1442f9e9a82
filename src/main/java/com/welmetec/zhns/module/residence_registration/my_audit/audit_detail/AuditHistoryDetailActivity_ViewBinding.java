/*
 * Binds the detail activity's annotated fields to views found by id and wires its finish button,
 * then clears them all on unbind. The activity calls ButterKnife.bind in onCreate, which creates
 * this binding; each field lookup must succeed at that point, before showInfo touches the views.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class AuditHistoryDetailActivity_ViewBinding implements Unbinder {
  private AuditHistoryDetailActivity target;

  private View actionFinishView;

  @UiThread
  public AuditHistoryDetailActivity_ViewBinding(AuditHistoryDetailActivity target) {
    // Searches from the window's decor view, so the ids are found anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditHistoryDetailActivity_ViewBinding(final AuditHistoryDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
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
    target.mTvSame = Utils.findRequiredViewAsType(source, R.id.tv_same, "field 'mTvSame'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_finish, "method 'onViewClicked'");
    actionFinishView = view;
    // The debouncing listener drops a repeat click that arrives before the first one is handled,
    // so finish is not triggered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditHistoryDetailActivity target = this.target;
    // A second unbind throws, because target was cleared by the first one.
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
    target.mTvSame = null;

    // Removing the listener stops the button from keeping a reference to the activity after
    // unbinding.
    actionFinishView.setOnClickListener(null);
    actionFinishView = null;
  }
}
