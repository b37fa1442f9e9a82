/*
 * Binds the views of PeopleAddActivity's layout to its fields and wires up click handling, then
 * undoes all of it on unbind. The constructor looks up each view by resource id inside the source
 * view, checks its type and assigns it to the activity. Nine of these views also get a click
 * listener that forwards the clicked view to target.onViewClicked. Those nine are kept in fields
 * here so unbind can remove their listeners. unbind may run only once, and afterwards the activity
 * holds no view references.
 */
package com.welmetec.zhns.module.monitoring.moni_people_add;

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
import com.zhy.autolayout.AutoLinearLayout;

public class PeopleAddActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already released.
   */
  private PeopleAddActivity target;

  /**
   * Clickable views are held here only so unbind can detach their listeners.
   */
  private View ivImgPerpleView;
  private View llPeopleTypeView;
  private View actionFinishView;
  private View ivIdcardRxView;
  private View ivIdcardGhView;
  private View birthdayView;
  private View validPeriodView;
  private View validTillView;
  private View actionNextView;

  @UiThread
  public PeopleAddActivity_ViewBinding(PeopleAddActivity target) {
    // When only an activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleAddActivity_ViewBinding(final PeopleAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The description string names
    // the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.iv_img_perple, "field 'mIvImgPerple' and method 'onViewClicked'");
    // castView fails if the view is not an ImageView, so changing the layout to another widget
    // type breaks at bind time rather than later.
    target.mIvImgPerple = Utils.castView(view, R.id.iv_img_perple, "field 'mIvImgPerple'", ImageView.class);
    ivImgPerpleView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous click's reset has
    // run on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and cast in one step and are not kept in a field
    // here.
    target.mTvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'mTvLine'", TextView.class);
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    target.mTvPeopleType = Utils.findRequiredViewAsType(source, R.id.tv_people_type, "field 'mTvPeopleType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_people_type, "field 'mLlPeopleType' and method 'onViewClicked'");
    target.mLlPeopleType = Utils.castView(view, R.id.ll_people_type, "field 'mLlPeopleType'", AutoLinearLayout.class);
    llPeopleTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_finish, "field 'actionFinish' and method 'onViewClicked'");
    target.actionFinish = Utils.castView(view, R.id.action_finish, "field 'actionFinish'", ImageView.class);
    actionFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_rx, "field 'ivIdcardRx' and method 'onViewClicked'");
    target.ivIdcardRx = Utils.castView(view, R.id.iv_idcard_rx, "field 'ivIdcardRx'", ImageView.class);
    ivIdcardRxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_gh, "field 'ivIdcardGh' and method 'onViewClicked'");
    target.ivIdcardGh = Utils.castView(view, R.id.iv_idcard_gh, "field 'ivIdcardGh'", ImageView.class);
    ivIdcardGhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", EditText.class);
    target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", EditText.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    // The date and validity fields are EditTexts that also take clicks, routed to the same
    // onViewClicked handler as the image and button views.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onViewClicked'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", EditText.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.nativeAddress = Utils.findRequiredViewAsType(source, R.id.nativeAddress, "field 'nativeAddress'", EditText.class);
    target.authority = Utils.findRequiredViewAsType(source, R.id.authority, "field 'authority'", EditText.class);
    view = Utils.findRequiredView(source, R.id.validPeriod, "field 'validPeriod' and method 'onViewClicked'");
    target.validPeriod = Utils.castView(view, R.id.validPeriod, "field 'validPeriod'", EditText.class);
    validPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.validTill, "field 'validTill' and method 'onViewClicked'");
    target.validTill = Utils.castView(view, R.id.validTill, "field 'validTill'", EditText.class);
    validTillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_next, "field 'actionNext' and method 'onViewClicked'");
    target.actionNext = Utils.castView(view, R.id.action_next, "field 'actionNext'", Button.class);
    actionNextView = view;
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
    PeopleAddActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released before the activity fields are nulled.
    this.target = null;

    target.mIvImgPerple = null;
    target.mTvLine = null;
    target.mEtMobile = null;
    target.mTvPeopleType = null;
    target.mLlPeopleType = null;
    target.actionFinish = null;
    target.ivIdcardRx = null;
    target.ivIdcardGh = null;
    target.tvName = null;
    target.sex = null;
    target.nation = null;
    target.idcard = null;
    target.birthday = null;
    target.nativeAddress = null;
    target.authority = null;
    target.validPeriod = null;
    target.validTill = null;
    target.actionNext = null;

    // Removing the listeners drops the anonymous handlers, which hold a reference to the activity.
    ivImgPerpleView.setOnClickListener(null);
    ivImgPerpleView = null;
    llPeopleTypeView.setOnClickListener(null);
    llPeopleTypeView = null;
    actionFinishView.setOnClickListener(null);
    actionFinishView = null;
    ivIdcardRxView.setOnClickListener(null);
    ivIdcardRxView = null;
    ivIdcardGhView.setOnClickListener(null);
    ivIdcardGhView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    validPeriodView.setOnClickListener(null);
    validPeriodView = null;
    validTillView.setOnClickListener(null);
    validTillView = null;
    actionNextView.setOnClickListener(null);
    actionNextView = null;
  }
}
