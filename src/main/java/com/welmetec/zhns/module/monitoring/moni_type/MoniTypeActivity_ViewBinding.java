/*
 * Wires MoniTypeActivity's views and clicks from its inflated layout, and undoes that wiring on
 * unbind. The constructor looks up each required view and casts it into the activity's fields. It
 * also gives the back and all-types views a click listener that forwards to onViewClicked. The
 * clickable views are kept so unbind can strip their listeners, and unbind may run only once.
 */
package com.welmetec.zhns.module.monitoring.moni_type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.welmetec.zhns.widget.AutoAppBarLayout;

public class MoniTypeActivity_ViewBinding implements Unbinder {
  private MoniTypeActivity target;

  /**
   * Kept only so unbind can remove the back view's listener.
   */
  private View view2131755200;

  private View view2131755426;

  @UiThread
  public MoniTypeActivity_ViewBinding(MoniTypeActivity target) {
    // With no explicit source, views are searched under the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoniTypeActivity_ViewBinding(final MoniTypeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onViewClicked'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", ImageView.class);
    view2131755200 = view;
    // The debouncing listener filters rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AutoAppBarLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    // The all-types view has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.action_all_type, "method 'onViewClicked'");
    view2131755426 = view;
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
    MoniTypeActivity target = this.target;
    // A second unbind fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBack = null;
    target.mAppbar = null;
    target.mList = null;

    view2131755200.setOnClickListener(null);
    view2131755200 = null;
    view2131755426.setOnClickListener(null);
    view2131755426 = null;
  }
}
