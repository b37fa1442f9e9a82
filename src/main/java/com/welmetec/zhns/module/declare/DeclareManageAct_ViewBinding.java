/*
 * Binds DeclareManageAct's annotated fields and its back-button handler to views. The constructor
 * looks up afl_container and rg_switch_list, stores them on the activity, and routes clicks on
 * action_back through a debouncing listener to onViewClicked. unbind clears the fields, detaches
 * the listener and may run only once.
 */
package com.welmetec.zhns.module.declare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.zhy.autolayout.AutoFrameLayout;

public class DeclareManageAct_ViewBinding implements Unbinder {
  private DeclareManageAct target;

  private View view2131755200;

  @UiThread
  public DeclareManageAct_ViewBinding(DeclareManageAct target) {
    // With no explicit source, lookups search the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareManageAct_ViewBinding(final DeclareManageAct target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.aflContainer = Utils.findRequiredViewAsType(source, R.id.afl_container, "field 'aflContainer'", AutoFrameLayout.class);
    target.rgSwitchList = Utils.findRequiredViewAsType(source, R.id.rg_switch_list, "field 'rgSwitchList'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    // The clicked view is kept so unbind can remove its listener later.
    view2131755200 = view;
    // The debouncing listener drops rapid repeat clicks, so one burst of taps calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareManageAct target = this.target;
    // A second unbind call throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.aflContainer = null;
    target.rgSwitchList = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
