/*
 * Connects RegActivity's form widgets to its fields and routes clicks on the SMS-code link and the
 * register button to onViewClicked. The constructor looks each view up by id in the given root and
 * checks its type. unbind nulls every field, removes both click listeners and may be called only
 * once. The text passed with each lookup names the field or method that needs the view, for use in
 * the error raised when the view is absent or of the wrong type.
 */
package com.welmetec.zhns.module.reg;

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

public class RegActivity_ViewBinding implements Unbinder {
  private RegActivity target;

  /**
   * The SMS-code link, kept so unbind can detach its click listener.
   */
  private View view2131755341;

  /**
   * The register button, kept for the same reason.
   */
  private View view2131755462;

  @UiThread
  public RegActivity_ViewBinding(RegActivity target) {
    // With no root given, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegActivity_ViewBinding(final RegActivity target, View source) {
    this.target = target;

    View view;
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", EditText.class);
    target.cbSwitch = Utils.findRequiredViewAsType(source, R.id.cbSwitch, "field 'cbSwitch'", CheckBox.class);
    target.tvPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tv_password_again, "field 'tvPasswordAgain'", EditText.class);
    target.cbSwitchAgain = Utils.findRequiredViewAsType(source, R.id.cbSwitch_again, "field 'cbSwitchAgain'", CheckBox.class);
    target.tvSmsCode = Utils.findRequiredViewAsType(source, R.id.tv_sms_code, "field 'tvSmsCode'", EditText.class);
    // This view is both a field and a click target, so it is found once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_get_msm_code, "field 'tvGetMsmCode' and method 'onViewClicked'");
    target.tvGetMsmCode = Utils.castView(view, R.id.tv_get_msm_code, "field 'tvGetMsmCode'", TextView.class);
    view2131755341 = view;
    // Debounced so that rapid repeated taps do not call onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reg, "field 'btnReg' and method 'onViewClicked'");
    target.btnReg = Utils.castView(view, R.id.btn_reg, "field 'btnReg'", Button.class);
    view2131755462 = view;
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
    RegActivity target = this.target;
    // A second unbind throws rather than clearing fields of an activity that has already been
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.tvPassword = null;
    target.cbSwitch = null;
    target.tvPasswordAgain = null;
    target.cbSwitchAgain = null;
    target.tvSmsCode = null;
    target.tvGetMsmCode = null;
    target.btnReg = null;

    // The listeners are removed so these views no longer call back into the released activity.
    view2131755341.setOnClickListener(null);
    view2131755341 = null;
    view2131755462.setOnClickListener(null);
    view2131755462 = null;
  }
}
