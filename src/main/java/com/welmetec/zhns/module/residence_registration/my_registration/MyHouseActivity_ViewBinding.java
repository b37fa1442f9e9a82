/*
 * Connects MyHouseActivity's annotated fields to views found in a source view, and sends clicks on
 * the four buttons to onViewClicked. The one-argument constructor uses the window's decor view as
 * the source. unbind undoes this work by clearing the target's fields and removing the click
 * listeners, and it may run only once.
 */
package com.welmetec.zhns.module.residence_registration.my_registration;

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

public class MyHouseActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind; a null value is how unbind detects a second call.
   */
  private MyHouseActivity target;

  /**
   * Click views are kept so that unbind can remove their listeners later.
   */
  private View viewActionBack;

  private View viewActionAdd;

  private View viewActionRecord;

  private View viewIvAdd;

  @UiThread
  public MyHouseActivity_ViewBinding(MyHouseActivity target) {
    // Searching from the decor view covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyHouseActivity_ViewBinding(final MyHouseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", ImageView.class);
    viewActionBack = view;
    // A debounced listener, so a rapid second tap is dropped instead of running onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_add, "field 'actionAdd' and method 'onViewClicked'");
    target.actionAdd = Utils.castView(view, R.id.action_add, "field 'actionAdd'", ImageView.class);
    viewActionAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two views get typed fields only and no click listener.
    target.listMyHouse = Utils.findRequiredViewAsType(source, R.id.list_my_house, "field 'listMyHouse'", SwipeMenuListView.class);
    target.tvNoHouse = Utils.findRequiredViewAsType(source, R.id.tv_no_house, "field 'tvNoHouse'", TextView.class);
    // action_record and iv_add are bound for clicks only, so no activity field holds them.
    view = Utils.findRequiredView(source, R.id.action_record, "method 'onViewClicked'");
    viewActionRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
    viewIvAdd = view;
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
    MyHouseActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionBack = null;
    target.actionAdd = null;
    target.listMyHouse = null;
    target.tvNoHouse = null;

    // Removing the listeners stops the views from keeping a path back to the activity through the
    // anonymous listeners.
    viewActionBack.setOnClickListener(null);
    viewActionBack = null;
    viewActionAdd.setOnClickListener(null);
    viewActionAdd = null;
    viewActionRecord.setOnClickListener(null);
    viewActionRecord = null;
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
  }
}
