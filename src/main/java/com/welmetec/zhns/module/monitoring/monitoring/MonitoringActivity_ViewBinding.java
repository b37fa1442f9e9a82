/*
 * Binds MonitoringActivity's list and refresh layout into its fields. It routes the back, filter
 * and type header views to onViewClicked through debouncing listeners. Those clickable views are
 * held in fields only so unbind can detach their listeners. unbind clears the activity fields and
 * throws if it is called a second time.
 */
package com.welmetec.zhns.module.monitoring.monitoring;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.welmetec.zhns.R;

public class MonitoringActivity_ViewBinding implements Unbinder {
  private MonitoringActivity target;

  private View view2131755200;

  private View view2131755292;

  private View view2131755409;

  @UiThread
  public MonitoringActivity_ViewBinding(MonitoringActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MonitoringActivity_ViewBinding(final MonitoringActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails, naming the quoted field, if the view is missing or of another
    // type.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", EasyRefreshLayout.class);
    // These three views have no field in the activity; only their clicks are bound.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131755200 = view;
    // The debouncing listener filters rapid repeat taps before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_filter, "method 'onViewClicked'");
    view2131755292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_type, "method 'onViewClicked'");
    view2131755409 = view;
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
    MonitoringActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is set to null first, so a repeat call hits the check above.
    this.target = null;

    target.list = null;
    target.refreshLayout = null;

    view2131755200.setOnClickListener(null);
    view2131755200 = null;
    view2131755292.setOnClickListener(null);
    view2131755292 = null;
    view2131755409.setOnClickListener(null);
    view2131755409 = null;
  }
}
