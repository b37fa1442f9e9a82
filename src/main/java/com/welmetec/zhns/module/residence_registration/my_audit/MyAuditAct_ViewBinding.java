/*
 * Binds MyAuditAct's two annotated fields and its back-button click handler to views found under a
 * source view, and undoes that binding in unbind. The one-argument constructor uses the activity
 * window's decor view as the source. unbind can succeed only once, because it nulls the target and
 * every stored reference.
 */
package com.welmetec.zhns.module.residence_registration.my_audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.zhy.autolayout.AutoFrameLayout;

public class MyAuditAct_ViewBinding implements Unbinder {
  private MyAuditAct target;

  /**
   * Keeps the action_back view so that unbind can remove its listener.
   */
  private View view2131755200;

  @UiThread
  public MyAuditAct_ViewBinding(MyAuditAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAuditAct_ViewBinding(final MyAuditAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type.
    target.aflContainer = Utils.findRequiredViewAsType(source, R.id.afl_container, "field 'aflContainer'", AutoFrameLayout.class);
    target.rgSwitchList = Utils.findRequiredViewAsType(source, R.id.rg_switch_list, "field 'rgSwitchList'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131755200 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAuditAct target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aflContainer = null;
    target.rgSwitchList = null;

    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
