/*
 * Connects ServiceGuideActivity's list view and back button to the activity, and undoes that on
 * unbind. The constructor looks the views up in the given root, assigns mReList and routes
 * back-button clicks to onViewClicked. unbind clears both and may run only once.
 */
package com.welmetec.zhns.module.people_service.service_guide;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class ServiceGuideActivity_ViewBinding implements Unbinder {
  private ServiceGuideActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back button.
   */
  private View view2131755200;

  @UiThread
  public ServiceGuideActivity_ViewBinding(ServiceGuideActivity target) {
    // Without an explicit root, views are looked up in the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceGuideActivity_ViewBinding(final ServiceGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mReList = Utils.findRequiredViewAsType(source, R.id.re_list, "field 'mReList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131755200 = view;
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
    ServiceGuideActivity target = this.target;
    // A second unbind throws instead of silently clearing references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mReList = null;

    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
