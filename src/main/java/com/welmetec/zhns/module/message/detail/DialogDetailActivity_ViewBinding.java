/*
 * Links DialogDetailActivity's annotated fields to views in its layout and sends clicks on the
 * back icon and the next button to the activity's onViewClicked. The one-argument constructor
 * searches the window's decor view, so it only finds the views once setContentView has run. The
 * two-argument constructor works on any root it is given. unbind clears both the fields and the
 * listeners.
 */
package com.welmetec.zhns.module.message.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class DialogDetailActivity_ViewBinding implements Unbinder {
  private DialogDetailActivity target;

  private View actionBackView;

  private View nextView;

  @UiThread
  public DialogDetailActivity_ViewBinding(DialogDetailActivity target) {
    // Searching from the decor view reaches every view in the activity's window, including the
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogDetailActivity_ViewBinding(final DialogDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or the view has a different class, so the
    // layout must keep all six ids with these types.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onViewClicked'");
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", ImageView.class);
    actionBackView = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap on next opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_sender, "field 'mTvSender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", Button.class);
    nextView = view;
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
    DialogDetailActivity target = this.target;
    // Throws on a second call, so binds and unbinds must pair one to one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvTime = null;
    target.mTvContent = null;
    target.mActionBack = null;
    target.mTvSender = null;
    target.mTvNext = null;

    // Removing the listeners means these views stop calling into the activity.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
