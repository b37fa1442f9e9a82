/*
 * Connects MessageActivity's annotated fields to views found under a given root. Clicks on the
 * finish and clear icons go to the activity's onClick through debouncing listeners. The
 * one-argument constructor uses the window's decor view as the root, and unbind releases the
 * fields and listeners.
 */
package com.welmetec.zhns.module.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View view2131755219;

  private View view2131755405;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if an id is missing or has the wrong type, naming the field
    // in the message.
    target.listMsg = Utils.findRequiredViewAsType(source, R.id.list_msg, "field 'listMsg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.action_finish, "field 'mActionFinish' and method 'onClick'");
    target.mActionFinish = Utils.castView(view, R.id.action_finish, "field 'mActionFinish'", ImageView.class);
    view2131755219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_empty, "field 'mIvEmpty' and method 'onClick'");
    target.mIvEmpty = Utils.castView(view, R.id.iv_empty, "field 'mIvEmpty'", ImageView.class);
    view2131755405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listMsg = null;
    target.mActionFinish = null;
    target.mIvEmpty = null;
    target.mTvEmpty = null;

    // Listeners are cleared so the views no longer hold the activity.
    view2131755219.setOnClickListener(null);
    view2131755219 = null;
    view2131755405.setOnClickListener(null);
    view2131755405 = null;
  }
}
