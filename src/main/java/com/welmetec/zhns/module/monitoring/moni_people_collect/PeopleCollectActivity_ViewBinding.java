/*
 * Looks up the people-collect screen's views inside a root view and stores them in the activity's
 * fields. It also routes clicks on eight controls to the activity's single onViewClicked handler.
 * Every lookup is required and fails if its id is missing from the hierarchy, so the layout must
 * already be in place when the constructor runs. Each clickable view is also kept in a field here,
 * so that unbind can null the activity's fields and remove the listeners. unbind may be called
 * only once.
 */
package com.welmetec.zhns.module.monitoring.moni_people_collect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.zhy.autolayout.AutoLinearLayout;

public class PeopleCollectActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PeopleCollectActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can detach their
   * listeners even for controls the activity has no field for, such as the choose-room, add-people
   * and room-type controls.
   */
  private View view2131755200;

  private View view2131755445;

  private View view2131755439;

  private View view2131755440;

  private View view2131755441;

  private View view2131755212;

  private View view2131755442;

  private View view2131755453;

  @UiThread
  public PeopleCollectActivity_ViewBinding(PeopleCollectActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeopleCollectActivity_ViewBinding(final PeopleCollectActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, because the plain view is needed both for the typed cast
    // and for attaching the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
    target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", ImageView.class);
    view2131755200 = view;
    // Every listener forwards to the same onViewClicked, which must tell the controls apart by the
    // view it receives. The debouncing base filters out rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHouse = Utils.findRequiredViewAsType(source, R.id.et_house, "field 'etHouse'", EditText.class);
    view = Utils.findRequiredView(source, R.id.action_search_house, "field 'actionSearchHouse' and method 'onViewClicked'");
    target.actionSearchHouse = Utils.castView(view, R.id.action_search_house, "field 'actionSearchHouse'", ImageView.class);
    view2131755439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_qrcode, "field 'actionQrcode' and method 'onViewClicked'");
    // castView fails if the view found for this id is not the given class, so the layout's element
    // type must match AutoLinearLayout.
    target.actionQrcode = Utils.castView(view, R.id.action_qrcode, "field 'actionQrcode'", AutoLinearLayout.class);
    view2131755440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_not_find, "field 'actionNotFind' and method 'onViewClicked'");
    target.actionNotFind = Utils.castView(view, R.id.action_not_find, "field 'actionNotFind'", AutoLinearLayout.class);
    view2131755441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRoom = Utils.findRequiredViewAsType(source, R.id.et_room, "field 'etRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_submit, "field 'actionSubmit' and method 'onViewClicked'");
    target.actionSubmit = Utils.castView(view, R.id.action_submit, "field 'actionSubmit'", Button.class);
    view2131755212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mEtRoomType = Utils.findRequiredViewAsType(source, R.id.et_room_type, "field 'mEtRoomType'", TextView.class);
    target.mEtRoomName = Utils.findRequiredViewAsType(source, R.id.et_room_name, "field 'mEtRoomName'", EditText.class);
    target.mTvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'mTvPeopleNumber'", TextView.class);
    target.mIvShowType = Utils.findRequiredViewAsType(source, R.id.iv_show_type, "field 'mIvShowType'", ImageView.class);
    target.mLlPeopleCollect = Utils.findRequiredViewAsType(source, R.id.ll_people_collect, "field 'mLlPeopleCollect'", LinearLayout.class);
    // Bound only for its click: the activity has no field for this control, so only the listener
    // field here refers to it.
    view = Utils.findRequiredView(source, R.id.action_choose_room, "method 'onViewClicked'");
    view2131755442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_people_add, "method 'onViewClicked'");
    view2131755453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_room_type, "method 'onViewClicked'");
    view2131755445 = view;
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
    PeopleCollectActivity target = this.target;
    // A second unbind fails here instead of acting on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else is released, so the binding counts as unbound from this point
    // on.
    this.target = null;

    // Releasing the activity's view references lets the views be collected even if the activity
    // object lives on.
    target.actionBack = null;
    target.etHouse = null;
    target.actionSearchHouse = null;
    target.actionQrcode = null;
    target.actionNotFind = null;
    target.etRoom = null;
    target.actionSubmit = null;
    target.mRvList = null;
    target.mEtRoomType = null;
    target.mEtRoomName = null;
    target.mTvPeopleNumber = null;
    target.mIvShowType = null;
    target.mLlPeopleCollect = null;

    // Removing the listeners drops the hold that each anonymous listener has on the activity
    // through its captured target.
    view2131755200.setOnClickListener(null);
    view2131755200 = null;
    view2131755439.setOnClickListener(null);
    view2131755439 = null;
    view2131755440.setOnClickListener(null);
    view2131755440 = null;
    view2131755441.setOnClickListener(null);
    view2131755441 = null;
    view2131755212.setOnClickListener(null);
    view2131755212 = null;
    view2131755442.setOnClickListener(null);
    view2131755442 = null;
    view2131755453.setOnClickListener(null);
    view2131755453 = null;
    view2131755445.setOnClickListener(null);
    view2131755445 = null;
  }
}
