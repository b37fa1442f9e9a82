/*
 * Connects CheckHouseActivity's bound fields and back-button handler to views found under a root
 * view, and undoes that in unbind. The one-argument constructor uses the window's decor view as
 * the root. unbind may run only once: a second call throws because target is already null.
 */
package com.welmetec.zhns.module.management.declare_type;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class CheckHouseActivity_ViewBinding implements Unbinder {
  private CheckHouseActivity target;

  private View view2131755200;

  @UiThread
  public CheckHouseActivity_ViewBinding(CheckHouseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckHouseActivity_ViewBinding(final CheckHouseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has another type, naming the field in the message.
    target.roomList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'roomList'", RecyclerView.class);
    target.mCheckOpen = Utils.findRequiredViewAsType(source, R.id.check_open, "field 'mCheckOpen'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131755200 = view;
    // The debouncing listener ignores taps that arrive before the previous tap has been handled,
    // so finish is not triggered twice by a double tap.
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
    CheckHouseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomList = null;
    target.mCheckOpen = null;

    // The back-button view is kept as a field so its listener can be removed here.
    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
