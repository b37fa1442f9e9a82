/*
 * Connects an ExpressRecordActivity to its layout. It looks up the back button, the record list
 * and the empty-state label, and stores them in the activity's fields. Clicks on the back button
 * and on the clear-all view are routed to onViewClicked. unbind undoes all of this and may be
 * called only once.
 */
package com.welmetec.zhns.module.express.express_record;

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

public class ExpressRecordActivity_ViewBinding implements Unbinder {
  private ExpressRecordActivity target;

  private View actionBackView;

  private View cleanAllView;

  @UiThread
  public ExpressRecordActivity_ViewBinding(ExpressRecordActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressRecordActivity_ViewBinding(final ExpressRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the text names what needed the
    // view, for that error.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", ImageView.class);
    actionBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.listMyHouse = Utils.findRequiredViewAsType(source, R.id.list_my_house, "field 'listMyHouse'", SwipeMenuListView.class);
    target.tvNoHouse = Utils.findRequiredViewAsType(source, R.id.tv_no_house, "field 'tvNoHouse'", TextView.class);
    // The clear-all view is kept only so its listener can be removed later; the activity has no
    // field for it.
    view = Utils.findRequiredView(source, R.id.tv_clean_all, "method 'onViewClicked'");
    cleanAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressRecordActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.listMyHouse = null;
    target.tvNoHouse = null;

    // The listeners are removed so these views no longer hold references back to the activity.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    cleanAllView.setOnClickListener(null);
    cleanAllView = null;
  }
}
