/*
 * Connects MessageDialogActivity to its layout for ButterKnife. The constructor looks up seven
 * views by id, stores each one in the matching activity field and gives it a click listener that
 * forwards to onViewClicked. unbind reverses both steps, and it keeps its own reference to each
 * view so the listeners can still be removed after the activity's fields are cleared. Construction
 * must happen on the UI thread once the content view exists, and unbind may succeed only once.
 */
package com.welmetec.zhns.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class MessageDialogActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private MessageDialogActivity target;

  private View tvTitleView;
  private View ivCloseView;
  private View tvTimeView;
  private View contentView;
  private View tvNextView;
  private View tvDetailView;
  private View tvReceivedView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole content set
   * by setContentView.
   */
  @UiThread
  public MessageDialogActivity_ViewBinding(MessageDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDialogActivity_ViewBinding(final MessageDialogActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field and method if the id is
    // absent from the layout. castView throws if the found view is not the declared TextView or
    // ImageView class.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    tvTitleView = view;
    // DebouncingOnClickListener ignores a click that arrives before clicks are re-enabled by a
    // task posted to the main thread, so two very fast taps on next advance only one message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'mTvTime' and method 'onViewClicked'");
    target.mTvTime = Utils.castView(view, R.id.tv_time, "field 'mTvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content, "field 'mContent' and method 'onViewClicked'");
    target.mContent = Utils.castView(view, R.id.content, "field 'mContent'", TextView.class);
    contentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'mTvDetail' and method 'onViewClicked'");
    target.mTvDetail = Utils.castView(view, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_received, "field 'mTvReceived' and method 'onViewClicked'");
    target.mTvReceived = Utils.castView(view, R.id.tv_received, "field 'mTvReceived'", TextView.class);
    tvReceivedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears the seven activity fields first, then detaches each listener and drops the held view;
   * the activity's bound fields are null afterwards and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    MessageDialogActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvClose = null;
    target.mTvTime = null;
    target.mContent = null;
    target.mTvNext = null;
    target.mTvDetail = null;
    target.mTvReceived = null;

    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    contentView.setOnClickListener(null);
    contentView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvReceivedView.setOnClickListener(null);
    tvReceivedView = null;
  }
}
