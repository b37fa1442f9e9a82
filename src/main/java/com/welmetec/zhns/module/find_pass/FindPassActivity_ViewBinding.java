/*
 * Connects FindPassActivity's annotated fields and click handler to the views in its layout. The
 * constructor looks up each required view by id, casts it to the field's type and assigns it. It
 * also gives the four clickable views a debouncing listener that forwards to onViewClicked.
 * References to those four views are kept so unbind can detach their listeners. unbind clears
 * every field and listener, and a second call throws because target is already null.
 */
package com.welmetec.zhns.module.find_pass;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.zhy.autolayout.AutoLinearLayout;

public class FindPassActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null and checks it to reject a second unbind.
   */
  private FindPassActivity target;

  /**
   * Each of the four view fields keeps one clickable view (code button, next button, reset button,
   * back control) so unbind can remove the listener set here.
   */
  private View view2131755341;

  private View view2131755342;

  private View view2131755348;

  private View view2131755200;

  @UiThread
  public FindPassActivity_ViewBinding(FindPassActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup, so the
    // whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPassActivity_ViewBinding(final FindPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the type doesn't match, and the
    // quoted description names the field in the error.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", EditText.class);
    target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_sms_code, "field 'tvSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_msm_code, "field 'tvGetMsmCode' and method 'onViewClicked'");
    target.tvGetMsmCode = Utils.castView(view, R.id.tv_get_msm_code, "field 'tvGetMsmCode'", TextView.class);
    view2131755341 = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // doesn't send two requests to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_action_next, "field 'btnActionNext' and method 'onViewClicked'");
    target.btnActionNext = Utils.castView(view, R.id.btn_action_next, "field 'btnActionNext'", Button.class);
    view2131755342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.allCheckSmsContainer = Utils.findRequiredViewAsType(source, R.id.all_check_sms_container, "field 'allCheckSmsContainer'", AutoLinearLayout.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", EditText.class);
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cbSwitch, "field 'cbSwitch'", CheckBox.class);
    target.tvPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tv_password_again, "field 'tvPasswordAgain'", EditText.class);
    target.cbSwitchAgain = Utils.findRequiredViewAsType(source, R.id.cbSwitch_again, "field 'cbSwitchAgain'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_action_reset, "field 'btnActionReset' and method 'onViewClicked'");
    target.btnActionReset = Utils.castView(view, R.id.btn_action_reset, "field 'btnActionReset'", Button.class);
    view2131755348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.allResetPassContainer = Utils.findRequiredViewAsType(source, R.id.all_reset_pass_container, "field 'allResetPassContainer'", AutoLinearLayout.class);
    // action_back has no field, only a click binding, so its view is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131755200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPassActivity target = this.target;
    // Reads and clears target first, so a repeated unbind fails at once instead of touching
    // already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.tvSmsCode = null;
    target.tvGetMsmCode = null;
    target.btnActionNext = null;
    target.allCheckSmsContainer = null;
    target.tvPassword = null;
    target.cbSwitch = null;
    target.tvPasswordAgain = null;
    target.cbSwitchAgain = null;
    target.btnActionReset = null;
    target.allResetPassContainer = null;

    // Removing the listeners drops their references to the activity captured as target.
    view2131755341.setOnClickListener(null);
    view2131755341 = null;
    view2131755342.setOnClickListener(null);
    view2131755342 = null;
    view2131755348.setOnClickListener(null);
    view2131755348 = null;
    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
