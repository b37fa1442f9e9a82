/*
 * Binds HouseManageActivity's RecyclerView field and routes back-button clicks to onViewClicked
 * through a debouncing listener. unbind clears the field and the listener, and it may be called
 * only once. The back button is not stored on the activity, only in this class.
 */
package com.welmetec.zhns.module.housemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class HouseManageActivity_ViewBinding implements Unbinder {
  private HouseManageActivity target;

  /**
   * Holds the back button so unbind can detach its listener.
   */
  private View view2131755200;

  @UiThread
  public HouseManageActivity_ViewBinding(HouseManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseManageActivity_ViewBinding(final HouseManageActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks this id or the view is not a RecyclerView.
    target.roomList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'roomList'", RecyclerView.class);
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
    HouseManageActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomList = null;

    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
