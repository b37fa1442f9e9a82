/*
 * Looks up FloorRoomActivity's title text and expandable room list under a root view and assigns
 * them to its fields. It also sends clicks on the back and in/out controls to onViewClicked
 * through debouncing listeners. The views are bound when the object is constructed. unbind clears
 * the fields and listeners, and it can be called only once.
 */
package com.welmetec.zhns.module.housemanage.room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class FloorRoomActivity_ViewBinding implements Unbinder {
  private FloorRoomActivity target;

  private View viewSource;

  private View viewSource1;

  @UiThread
  public FloorRoomActivity_ViewBinding(FloorRoomActivity target) {
    // The window's decor view is used as the root, so the lookups search the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FloorRoomActivity_ViewBinding(final FloorRoomActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.roomList = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomList'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_inout, "method 'onViewClicked'");
    viewSource1 = view;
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
    FloorRoomActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.roomList = null;

    // Removing the listeners drops the anonymous listeners that captured target, so the views stop
    // referring to the activity.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;
  }
}
