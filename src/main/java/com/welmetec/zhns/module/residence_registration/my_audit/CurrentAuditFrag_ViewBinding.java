/*
 * Binds CurrentAuditFrag's annotated fields to views in the given source layout and routes clicks
 * on the search field and the search button to onViewClicked. Unbind reverses every one of these
 * steps.
 */
package com.welmetec.zhns.module.residence_registration.my_audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class CurrentAuditFrag_ViewBinding implements Unbinder {
  private CurrentAuditFrag target;

  private View view2131755544;

  private View view2131755545;

  @UiThread
  public CurrentAuditFrag_ViewBinding(final CurrentAuditFrag target, View source) {
    this.target = target;

    View view;
    target.rvListCurrent = Utils.findRequiredViewAsType(source, R.id.rv_list_current, "field 'rvListCurrent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.et_search_content, "field 'mContent' and method 'onViewClicked'");
    target.mContent = Utils.castView(view, R.id.et_search_content, "field 'mContent'", EditText.class);
    view2131755544 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_search_button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.ib_search_button, "field 'mButton'", ImageButton.class);
    view2131755545 = view;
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
    CurrentAuditFrag target = this.target;
    // Unbind can run only once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListCurrent = null;
    target.mContent = null;
    target.mButton = null;

    // The listeners are cleared on the stored views so they no longer reach the fragment after
    // unbinding.
    view2131755544.setOnClickListener(null);
    view2131755544 = null;
    view2131755545.setOnClickListener(null);
    view2131755545 = null;
  }
}
