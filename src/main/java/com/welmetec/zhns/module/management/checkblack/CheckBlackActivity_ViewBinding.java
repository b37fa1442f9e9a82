/*
 * Connects CheckBlackActivity's annotated fields and its back-button handler to views found in a
 * source view, and undoes that in unbind. The one-argument constructor uses the activity window's
 * decor view as the source. Each lookup is required, so a layout lacking one of the ids fails at
 * binding time. unbind clears the fields and detaches the click listener, and it may run only
 * once.
 */
package com.welmetec.zhns.module.management.checkblack;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.welmetec.zhns.widget.AutoAppBarLayout;

public class CheckBlackActivity_ViewBinding implements Unbinder {
  private CheckBlackActivity target;

  private View actionBackView;

  @UiThread
  public CheckBlackActivity_ViewBinding(CheckBlackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckBlackActivity_ViewBinding(final CheckBlackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onViewClicked'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", ImageView.class);
    // The back view is kept so unbind can remove its listener.
    actionBackView = view;
    // A debouncing listener, so quick repeated taps on back do not each call onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mActionFilter = Utils.findRequiredViewAsType(source, R.id.action_filter, "field 'mActionFilter'", TextView.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AutoAppBarLayout.class);
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBlackActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBack = null;
    target.mActionFilter = null;
    target.mAppbar = null;
    target.mList = null;

    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
