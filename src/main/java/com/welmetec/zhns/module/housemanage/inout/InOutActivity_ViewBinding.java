/*
 * Binds the list and refresh layout fields of InOutActivity and sends clicks on the back and
 * filter views to onViewClicked through debouncing listeners. unbind reverses this by clearing the
 * fields and listeners, and it can run only once.
 */
package com.welmetec.zhns.module.housemanage.inout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.welmetec.zhns.R;

public class InOutActivity_ViewBinding implements Unbinder {
  private InOutActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view2131755200;

  private View view2131755292;

  @UiThread
  public InOutActivity_ViewBinding(InOutActivity target) {
    // Looks views up from the window's decor view, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InOutActivity_ViewBinding(final InOutActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if a view is missing or has the wrong type, and name the field
    // in the message.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", EasyRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131755200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_filter, "method 'onViewClicked'");
    view2131755292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InOutActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.refreshLayout = null;

    view2131755200.setOnClickListener(null);
    view2131755200 = null;
    view2131755292.setOnClickListener(null);
    view2131755292 = null;
  }
}
