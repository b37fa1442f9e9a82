/*
 * Connects the two close and authenticate buttons of AuthPreActivity to its onViewClicked handler,
 * keeping each button so unbind can remove its listener. Binding happens once in the constructor,
 * and unbind reverses it once.
 */
package com.welmetec.zhns.module.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class AuthPreActivity_ViewBinding implements Unbinder {
  private AuthPreActivity target;

  private View actionFinishView;

  private View actionAuthView;

  @UiThread
  public AuthPreActivity_ViewBinding(AuthPreActivity target) {
    // Searches the activity's whole window decor view, so both buttons must be in the content
    // already set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthPreActivity_ViewBinding(final AuthPreActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description text names the method in that
    // error.
    view = Utils.findRequiredView(source, R.id.action_finish, "method 'onViewClicked'");
    actionFinishView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_auth, "method 'onViewClicked'");
    actionAuthView = view;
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
    AuthPreActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    actionFinishView.setOnClickListener(null);
    actionFinishView = null;
    actionAuthView.setOnClickListener(null);
    actionAuthView = null;
  }
}
