/*
 * Connects ReceiveExpressActivity's back icon and list fields, and its click handler, to views in
 * its window, and undoes that on unbind. The constructor finds each required view, casts it into
 * the activity field, keeps its own reference, and installs a debouncing listener that calls
 * onViewClicked. unbind clears all of this once, and a second call throws.
 */
package com.welmetec.zhns.module.people_service.express_service.receive_express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class ReceiveExpressActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which marks the bindings as cleared.
   */
  private ReceiveExpressActivity target;

  private View mFinishView;

  private View mListView;

  @UiThread
  public ReceiveExpressActivity_ViewBinding(ReceiveExpressActivity target) {
    // Searches from the decor view, so the activity's layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveExpressActivity_ViewBinding(final ReceiveExpressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_finish, "field 'mActionFinish' and method 'onViewClicked'");
    target.mActionFinish = Utils.castView(view, R.id.action_finish, "field 'mActionFinish'", ImageView.class);
    mFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rc_list, "field 'mRcList' and method 'onViewClicked'");
    target.mRcList = Utils.castView(view, R.id.rc_list, "field 'mRcList'", RecyclerView.class);
    mListView = view;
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
    ReceiveExpressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionFinish = null;
    target.mRcList = null;

    // Listeners are detached through the stored views, since the activity fields were set to null
    // just above.
    mFinishView.setOnClickListener(null);
    mFinishView = null;
    mListView.setOnClickListener(null);
    mListView = null;
  }
}
