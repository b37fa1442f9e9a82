/*
 * Binds CheckListActivity's container and radio group to views found in its layout, and routes
 * clicks on the back action to onViewClicked through a debouncing listener. unbind clears those
 * fields and the listener; a second call throws.
 */
package com.welmetec.zhns.module.management.checklist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.zhy.autolayout.AutoFrameLayout;

public class CheckListActivity_ViewBinding implements Unbinder {
  private CheckListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back view.
   */
  private View view2131755200;

  @UiThread
  public CheckListActivity_ViewBinding(CheckListActivity target) {
    // Without a given root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckListActivity_ViewBinding(final CheckListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type.
    target.aflContainer = Utils.findRequiredViewAsType(source, R.id.afl_container, "field 'aflContainer'", AutoFrameLayout.class);
    target.rgSwitchList = Utils.findRequiredViewAsType(source, R.id.rg_switch_list, "field 'rgSwitchList'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131755200 = view;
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
    CheckListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any repeated unbind hit the check above.
    this.target = null;

    target.aflContainer = null;
    target.rgSwitchList = null;

    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
