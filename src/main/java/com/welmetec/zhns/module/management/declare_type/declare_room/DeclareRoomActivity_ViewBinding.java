/*
 * Connects DeclareRoomActivity's bound fields and back-button click to its layout, and clears them
 * again. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails when an id is missing or of the wrong type. unbind nulls the fields and the listener, and
 * a second call throws IllegalStateException.
 */
package com.welmetec.zhns.module.management.declare_type.declare_room;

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

  /**
   * Kept so unbind can remove the back button's click listener.
   */
  private View view2131755200;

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
    view2131755200 = view;
    // Drops clicks that come too close together before calling onViewClicked.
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
    this.target = null;

    target.roomList = null;
    target.mTvTitle = null;

    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
