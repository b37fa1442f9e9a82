/*
 * Connects MoniRemindActivity's seven view fields (three SwitchButtons and four TextViews) to
 * views under a source view, and routes clicks on six action views to the activity's
 * onViewClicked. A required id that is missing or has the wrong type makes construction throw. The
 * six clickable views are kept so unbind can detach their listeners. unbind clears everything and
 * throws if it is called a second time.
 */
package com.welmetec.zhns.module.monitoring.moin_remind;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.kyleduo.switchbutton.SwitchButton;

public class MoniRemindActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value means the bindings are already cleared.
   */
  private MoniRemindActivity target;

  /**
   * Kept only so unbind can remove this view's listener. The other five view fields serve the same
   * purpose.
   */
  private View actionBackView;

  private View actionChooseTimeView;

  private View actionChooseDaysView;

  private View actionChooseStartTimeView;

  private View actionChooseEndTimeView;

  private View actionSaveView;

  @UiThread
  public MoniRemindActivity_ViewBinding(MoniRemindActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoniRemindActivity_ViewBinding(final MoniRemindActivity target, View source) {
    this.target = target;

    View view;
    target.sbTimeFrame = Utils.findRequiredViewAsType(source, R.id.sb_time_frame, "field 'sbTimeFrame'", SwitchButton.class);
    target.timeStart = Utils.findRequiredViewAsType(source, R.id.remind_time_start, "field 'timeStart'", TextView.class);
    target.timeEnd = Utils.findRequiredViewAsType(source, R.id.remind_time_stop, "field 'timeEnd'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.remind_time_number, "field 'tvFrequency'", TextView.class);
    target.sbNoRecodDays = Utils.findRequiredViewAsType(source, R.id.sb_no_recod_days, "field 'sbNoRecodDays'", SwitchButton.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_no_recod_days, "field 'tvDays'", TextView.class);
    target.sbStrict = Utils.findRequiredViewAsType(source, R.id.sb_strict, "field 'sbStrict'", SwitchButton.class);
    // Every listener forwards to the same onViewClicked, which dispatches on the view id.
    // Debouncing filters out rapid repeat clicks, for example a double tap on save.
    view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
    actionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_choose_time, "method 'onViewClicked'");
    actionChooseTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_choose_days, "method 'onViewClicked'");
    actionChooseDaysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_choose_start_time, "method 'onViewClicked'");
    actionChooseStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_choose_end_time, "method 'onViewClicked'");
    actionChooseEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_save, "method 'onViewClicked'");
    actionSaveView = view;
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
    MoniRemindActivity target = this.target;
    // The guard makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding no longer holds the activity; the fields below are nulled
    // through the local copy.
    this.target = null;

    target.sbTimeFrame = null;
    target.timeStart = null;
    target.timeEnd = null;
    target.tvFrequency = null;
    target.sbNoRecodDays = null;
    target.tvDays = null;
    target.sbStrict = null;

    // Listeners are detached before the references are dropped, so no click can reach the activity
    // after unbind.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    actionChooseTimeView.setOnClickListener(null);
    actionChooseTimeView = null;
    actionChooseDaysView.setOnClickListener(null);
    actionChooseDaysView = null;
    actionChooseStartTimeView.setOnClickListener(null);
    actionChooseStartTimeView = null;
    actionChooseEndTimeView.setOnClickListener(null);
    actionChooseEndTimeView = null;
    actionSaveView.setOnClickListener(null);
    actionSaveView = null;
  }
}
