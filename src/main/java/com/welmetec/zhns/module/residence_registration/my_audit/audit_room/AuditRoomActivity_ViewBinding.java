/*
 * Binds AuditRoomActivity's room list and title views by id and routes back-button clicks to
 * onViewClicked through a debouncing click listener. The one-argument constructor searches the
 * activity's decor view. unbind must run once, and it clears the bound fields and the back-button
 * listener.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class AuditRoomActivity_ViewBinding implements Unbinder {
  private AuditRoomActivity target;

  private View actionBackView;

  @UiThread
  public AuditRoomActivity_ViewBinding(AuditRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuditRoomActivity_ViewBinding(final AuditRoomActivity target, View source) {
    this.target = target;

    View view;
    target.roomList = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomList'", ExpandableListView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    actionBackView = view;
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
    AuditRoomActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roomList = null;
    target.mTvTitle = null;

    actionBackView.setOnClickListener(null);
    actionBackView = null;
  }
}
