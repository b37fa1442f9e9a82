/*
 * Connects the audit detail screen's fields and buttons to its layout. The constructor looks up
 * each view by id, stores it in the activity's matching field, and routes the finish, allow and
 * refuse buttons to onViewClicked; unbind undoes each of these steps. The one-argument constructor
 * searches the window's decor view, so the content view must already be set.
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

public class AuditCurrentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, where setting it to null marks the bindings as cleared.
   */
  private AuditCurrentDetailActivity target;

  /**
   * The button views are kept so that unbind can detach their click listeners.
   */
  private View actionFinishView;
  private View actionAllowView;
  private View actionRefuseView;

  @UiThread
  public AuditCurrentDetailActivity_ViewBinding(AuditCurrentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditCurrentDetailActivity_ViewBinding(final AuditCurrentDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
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
    // DebouncingOnClickListener drops clicks that arrive before its reset runs on the main thread,
    // so a fast double tap opens one dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_allow, "method 'onViewClicked'");
    actionAllowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_refuse, "method 'onViewClicked'");
    actionRefuseView = view;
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
    AuditCurrentDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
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

    // Removing the listeners stops the buttons from calling into the activity after unbind.
    actionFinishView.setOnClickListener(null);
    actionFinishView = null;
    actionAllowView.setOnClickListener(null);
    actionAllowView = null;
    actionRefuseView.setOnClickListener(null);
    actionRefuseView = null;
  }
}
