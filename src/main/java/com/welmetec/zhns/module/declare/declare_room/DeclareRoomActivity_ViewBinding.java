/*
 * Finds DeclareRoomActivity's room list and title in a root view, stores them in the activity's
 * fields, and sends clicks on the back action to onViewClicked. unbind undoes this. The
 * one-argument constructor uses the window's decor view as the root. unbind may run only once.
 */
package com.welmetec.zhns.module.declare.declare_room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class DeclareRoomActivity_ViewBinding implements Unbinder {
  private DeclareRoomActivity target;

  private View actionBackView;

  @UiThread
  public DeclareRoomActivity_ViewBinding(DeclareRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareRoomActivity_ViewBinding(final DeclareRoomActivity target, View source) {
    this.target = target;

    View view;
    target.roomList = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomList'", ExpandableListView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    actionBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap does not run onViewClicked twice.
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
    DeclareRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.roomList = null;
    target.mTvTitle = null;

    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
