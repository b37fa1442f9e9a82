/*
 * Connects WeActivity's back ImageView and version TextView to its fields and sends back-button
 * clicks to onViewClicked. The constructor does the lookups and fails if either id is missing from
 * the source view. unbind nulls both fields and removes the listener, and it throws if called
 * twice.
 */
package com.welmetec.zhns.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class WeActivity_ViewBinding implements Unbinder {
  private WeActivity target;

  /**
   * Holds the back-button view so unbind can remove its listener.
   */
  private View view2131755200;

  @UiThread
  public WeActivity_ViewBinding(WeActivity target) {
    // Searches the decor view, which holds the views only once the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeActivity_ViewBinding(final WeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onViewClicked'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", ImageView.class);
    view2131755200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvVersions = Utils.findRequiredViewAsType(source, R.id.tv_versions, "field 'mTvVersions'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before releasing the views makes any later call hit the exception above.
    this.target = null;

    target.mActionBack = null;
    target.mTvVersions = null;

    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
