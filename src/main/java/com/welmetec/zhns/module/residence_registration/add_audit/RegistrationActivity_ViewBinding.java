/*
 * Connects a RegistrationActivity's widgets to its fields and sends clicks on six views to its
 * single onViewClicked(View) handler, then undoes all of it in unbind. The constructor looks up
 * each view by resource id under a root view (the window's decor view by default) and casts it to
 * the field's type. For each clickable view it also keeps the raw View, so unbind can remove the
 * listener later. unbind is meant to run once after construction; a second call throws.
 */
package com.welmetec.zhns.module.residence_registration.add_audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.zhy.autolayout.AutoLinearLayout;

public class RegistrationActivity_ViewBinding implements Unbinder {
  private RegistrationActivity target;

  /**
   * These six View fields exist only so unbind can detach the click listeners; they are separate
   * from the typed fields on the target.
   */
  private View viewActionBack;

  private View viewActionSearchHouse;

  private View viewActionQrcode;

  private View viewActionNotFind;

  private View viewActionSubmit;

  private View viewActionChooseRoom;

  /**
   * Searches the activity's whole window, so the content layout must already be set; otherwise the
   * required lookups below fail.
   */
  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // becomes part of that error message; castView does the same when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", ImageView.class);
    viewActionBack = view;
    // The debouncing listener ignores a click that arrives while a previous debounced click is
    // still pending, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are only assigned to the target, so no raw View is kept for
    // them.
    target.etHouse = Utils.findRequiredViewAsType(source, R.id.et_house, "field 'etHouse'", EditText.class);
    view = Utils.findRequiredView(source, R.id.action_search_house, "field 'actionSearchHouse' and method 'onViewClicked'");
    target.actionSearchHouse = Utils.castView(view, R.id.action_search_house, "field 'actionSearchHouse'", TextView.class);
    viewActionSearchHouse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_qrcode, "field 'actionQrcode' and method 'onViewClicked'");
    target.actionQrcode = Utils.castView(view, R.id.action_qrcode, "field 'actionQrcode'", AutoLinearLayout.class);
    viewActionQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_not_find, "field 'actionNotFind' and method 'onViewClicked'");
    target.actionNotFind = Utils.castView(view, R.id.action_not_find, "field 'actionNotFind'", AutoLinearLayout.class);
    viewActionNotFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_submit, "field 'actionSubmit' and method 'onViewClicked'");
    target.actionSubmit = Utils.castView(view, R.id.action_submit, "field 'actionSubmit'", Button.class);
    viewActionSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTextClick = Utils.findRequiredViewAsType(source, R.id.tv_textClick, "field 'mTvTextClick'", TextView.class);
    target.mLlPeopleType = Utils.findRequiredViewAsType(source, R.id.ll_people_type, "field 'mLlPeopleType'", LinearLayout.class);
    // This view has a click handler but no field on the activity, so viewActionChooseRoom is the
    // only reference to it.
    view = Utils.findRequiredView(source, R.id.action_choose_room, "method 'onViewClicked'");
    viewActionChooseRoom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears target before anything else, so a repeated call fails at the check above instead of
   * nulling twice. Removing the listeners drops each view's reference to an anonymous listener
   * that holds the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    RegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.etHouse = null;
    target.actionSearchHouse = null;
    target.actionQrcode = null;
    target.actionNotFind = null;
    target.etRoom = null;
    target.actionSubmit = null;
    target.mTvTextClick = null;
    target.mLlPeopleType = null;

    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
    viewActionSearchHouse.setOnClickListener(null);
    viewActionSearchHouse = null;
    viewActionQrcode.setOnClickListener(null);
    viewActionQrcode = null;
    viewActionNotFind.setOnClickListener(null);
    viewActionNotFind = null;
    viewActionSubmit.setOnClickListener(null);
    viewActionSubmit = null;
    viewActionChooseRoom.setOnClickListener(null);
    viewActionChooseRoom = null;
  }
}
