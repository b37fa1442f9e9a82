/*
 * Connects ExpressServiceActivity's five annotated fields and its click handler to views in its
 * window, and undoes that on unbind. For each id, the constructor finds the required view, casts
 * it into the matching activity field, stores its own reference, and installs a debouncing
 * listener that calls onViewClicked. unbind clears the target, the fields and the listeners in
 * that order, and a second call throws.
 */
package com.welmetec.zhns.module.people_service.express_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ExpressServiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a repeated unbind is detected.
   */
  private ExpressServiceActivity target;

  private View mBackView;

  private View mAddressView;

  private View mReceiveView;

  private View mSendView;

  private View mCabinetView;

  @UiThread
  public ExpressServiceActivity_ViewBinding(ExpressServiceActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressServiceActivity_ViewBinding(final ExpressServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onViewClicked'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", ImageView.class);
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onViewClicked'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // The address text gets a click listener as well, so taps on it reach onViewClicked like the
    // other four views.
    mAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receive_express, "field 'mLlReceiveExpress' and method 'onViewClicked'");
    target.mLlReceiveExpress = Utils.castView(view, R.id.ll_receive_express, "field 'mLlReceiveExpress'", AutoLinearLayout.class);
    mReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_send_express, "field 'mLlSendExpress' and method 'onViewClicked'");
    target.mLlSendExpress = Utils.castView(view, R.id.ll_send_express, "field 'mLlSendExpress'", AutoLinearLayout.class);
    mSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_express_cabinet, "field 'mLlExpressCabinet' and method 'onViewClicked'");
    target.mLlExpressCabinet = Utils.castView(view, R.id.ll_express_cabinet, "field 'mLlExpressCabinet'", AutoLinearLayout.class);
    mCabinetView = view;
    // Debouncing ignores further taps on any bound view until the main thread re-enables clicks,
    // so a quick double tap starts the map screen only once.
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
    ExpressServiceActivity target = this.target;
    // Reading the target into a local and checking it first makes a repeated unbind fail fast,
    // instead of dereferencing the nulled view references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBack = null;
    target.mTvAddress = null;
    target.mLlReceiveExpress = null;
    target.mLlSendExpress = null;
    target.mLlExpressCabinet = null;

    // Listeners are removed through the stored views, because the activity fields holding the same
    // views were just set to null.
    mBackView.setOnClickListener(null);
    mBackView = null;
    mAddressView.setOnClickListener(null);
    mAddressView = null;
    mReceiveView.setOnClickListener(null);
    mReceiveView = null;
    mSendView.setOnClickListener(null);
    mSendView = null;
    mCabinetView.setOnClickListener(null);
    mCabinetView = null;
  }
}
