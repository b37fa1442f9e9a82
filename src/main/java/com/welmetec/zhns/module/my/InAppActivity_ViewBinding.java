/*
 * Wires InAppActivity's annotated views and click handler. It looks up each required view by id in
 * the given root, stores the typed views into the activity's fields, and routes clicks on four
 * rows to onViewClicked through debounced listeners. It keeps the clicked views so unbind can
 * remove their listeners and clear every field it set. A binding can be cleared only once.
 */
package com.welmetec.zhns.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class InAppActivity_ViewBinding implements Unbinder {
  private InAppActivity target;

  private View actionBackView;

  private View actionVersionView;

  private View actionManualView;

  private View actionWeCompanyView;

  @UiThread
  public InAppActivity_ViewBinding(InAppActivity target) {
    // The one-argument form searches the window's decor view, which covers the activity's whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InAppActivity_ViewBinding(final InAppActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field and method when the
    // id is not found under source.
    view = Utils.findRequiredView(source, R.id.action_back, "field 'mActionBack' and method 'onViewClicked'");
    // The back row is both a bound field and a click target, so it is cast to ImageView and also
    // given a listener.
    target.mActionBack = Utils.castView(view, R.id.action_back, "field 'mActionBack'", ImageView.class);
    actionBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three views are fields only and get no listener.
    target.mTvVersions = Utils.findRequiredViewAsType(source, R.id.tv_versions, "field 'mTvVersions'", TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'mTvText'", TextView.class);
    target.mIvNewIcon = Utils.findRequiredViewAsType(source, R.id.iv_new_icon, "field 'mIvNewIcon'", ImageView.class);
    // The version, manual and company rows have no field; only the View is kept so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.action_version, "method 'onViewClicked'");
    actionVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_manual, "method 'onViewClicked'");
    actionManualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_we_company, "method 'onViewClicked'");
    actionWeCompanyView = view;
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
    InAppActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionBack = null;
    target.mTvVersions = null;
    target.mTvText = null;
    target.mIvNewIcon = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // released.
    actionBackView.setOnClickListener(null);
    actionBackView = null;
    actionVersionView.setOnClickListener(null);
    actionVersionView = null;
    actionManualView.setOnClickListener(null);
    actionManualView = null;
    actionWeCompanyView.setOnClickListener(null);
    actionWeCompanyView = null;
  }
}
