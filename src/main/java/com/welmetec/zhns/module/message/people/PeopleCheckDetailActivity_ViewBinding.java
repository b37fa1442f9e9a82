/*
 * Binds the person-check detail layout to the activity's fields and sends clicks from four views
 * to a single activity handler, using ButterKnife. The constructor looks up each required view by
 * id under a root view and stores it in the activity. The four click views are also kept in this
 * object so that unbind can detach their listeners. The binding is built once on the UI thread and
 * then unbound exactly once; unbind clears both the activity fields and this object's own
 * references.
 */
package com.welmetec.zhns.module.message.people;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class PeopleCheckDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private PeopleCheckDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The next three fields serve the
   * same purpose.
   */
  private View actionFinishView;

  private View actionAllowView;

  private View actionRefuseView;

  private View moniTypeView;

  @UiThread
  public PeopleCheckDetailActivity_ViewBinding(PeopleCheckDetailActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleCheckDetailActivity_ViewBinding(final PeopleCheckDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the root or the view is not of the
    // requested class; the quoted field name appears in that error.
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
    // The text passed here names the method, not a field, so a missing click view is reported
    // against onViewClicked.
    view = Utils.findRequiredView(source, R.id.action_finish, "method 'onViewClicked'");
    actionFinishView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a quick double tap triggers the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four views call the same handler, so the activity must tell them apart by the id of
        // v.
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
    PeopleCheckDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so any later unbind call fails at the check
    // above.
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

    // Removing the listener drops the anonymous class's reference to the activity, so a view that
    // outlives the activity does not keep it in memory.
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
