/*
 * Connects PeopleServiceActivity's annotated fields and its click handler to views in its window,
 * and undoes that on unbind. The constructor finds each required view by id, casts it into the
 * activity field, keeps its own reference, and installs a debouncing listener that forwards to
 * onViewClicked. unbind clears the fields, detaches the listeners and drops the references, and it
 * may run only once.
 */
package com.welmetec.zhns.module.people_service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PeopleServiceActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * cleared.
   */
  private PeopleServiceActivity target;

  private View mBackView;

  private View mExpressServiceView;

  private View mServiceGuideView;

  @UiThread
  public PeopleServiceActivity_ViewBinding(PeopleServiceActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleServiceActivity_ViewBinding(final PeopleServiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onViewClicked'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", ImageView.class);
    // Kept apart from the activity field so that unbind can still remove the listener after that
    // field is set to null.
    mBackView = view;
    // The debouncing listener ignores further clicks on any such view until the main thread
    // re-enables clicks, so a fast double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_express_service, "field 'mLlExpressService' and method 'onViewClicked'");
    target.mLlExpressService = Utils.castView(view, R.id.ll_express_service, "field 'mLlExpressService'", AutoLinearLayout.class);
    mExpressServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_action_service_guide, "field 'mLlActionServiceGuide' and method 'onViewClicked'");
    target.mLlActionServiceGuide = Utils.castView(view, R.id.ll_action_service_guide, "field 'mLlActionServiceGuide'", AutoLinearLayout.class);
    mServiceGuideView = view;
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
    PeopleServiceActivity target = this.target;
    // A second unbind fails here, before it can dereference the view references that the first
    // call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBack = null;
    target.mLlExpressService = null;
    target.mLlActionServiceGuide = null;

    mBackView.setOnClickListener(null);
    mBackView = null;
    mExpressServiceView.setOnClickListener(null);
    mExpressServiceView = null;
    mServiceGuideView.setOnClickListener(null);
    mServiceGuideView = null;
  }
}
