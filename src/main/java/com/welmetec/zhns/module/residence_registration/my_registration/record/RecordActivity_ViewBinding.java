/*
 * Binds RecordActivity's back button, add button, swipe list and empty label to their layout
 * views, and routes back-button clicks through a debouncing listener to onViewClicked. unbind
 * clears those fields and the listener, and can run only once.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.baoyz.swipemenulistview.SwipeMenuListView;

public class RecordActivity_ViewBinding implements Unbinder {
  private RecordActivity target;

  /**
   * Keeps the back button so that unbind can remove its listener after the activity field is
   * cleared.
   */
  private View view2131755200;

  @UiThread
  public RecordActivity_ViewBinding(RecordActivity target) {
    // Looks the views up in the window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordActivity_ViewBinding(final RecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, naming the field and the method in
    // its message.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", ImageView.class);
    view2131755200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.actionAdd = Utils.findRequiredViewAsType(source, R.id.action_add, "field 'actionAdd'", ImageView.class);
    target.listMyHouse = Utils.findRequiredViewAsType(source, R.id.list_my_house, "field 'listMyHouse'", SwipeMenuListView.class);
    target.tvNoHouse = Utils.findRequiredViewAsType(source, R.id.tv_no_house, "field 'tvNoHouse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.actionAdd = null;
    target.listMyHouse = null;
    target.tvNoHouse = null;

    view2131755200.setOnClickListener(null);
    view2131755200 = null;
  }
}
