/*
 * Binds CheckRoomActivity's room list and title views and its back button handler, and releases
 * them on unbind. The one-argument constructor uses the window's decor view as the search root; a
 * missing or wrongly typed view throws. The back click goes through a debouncing listener to
 * onViewClicked. unbind nulls the fields and removes the listener, and may run only once.
 */
package com.welmetec.zhns.module.management.check_house.check_room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class CheckRoomActivity_ViewBinding implements Unbinder {
  private CheckRoomActivity target;

  /**
   * Holds the back button so unbind can remove its click listener.
   */
  private View view2131755200;

  @UiThread
  public CheckRoomActivity_ViewBinding(CheckRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckRoomActivity_ViewBinding(final CheckRoomActivity target, View source) {
    this.target = target;

    View view;
    target.roomList = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomList'", ExpandableListView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    view2131755200 = view;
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
    CheckRoomActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomList = null;
    target.mTvTitle = null;

    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
