/*
 * Connects HistoryAuditFragment's search field, search button, search container and list fields to
 * their views, and routes clicks on the field and button to onViewClicked. The two clickable views
 * are kept so unbind can detach their listeners after clearing the fields.
 */
package com.welmetec.zhns.module.residence_registration.my_audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class HistoryAuditFragment_ViewBinding implements Unbinder {
  private HistoryAuditFragment target;

  /**
   * Kept only so unbind can remove the click listeners set here.
   */
  private View etSearchContentView;
  private View ibSearchButtonView;

  @UiThread
  public HistoryAuditFragment_ViewBinding(final HistoryAuditFragment target, View source) {
    this.target = target;

    View view;
    // Looked up once and used for both the field and the click binding, so the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.et_search_content, "field 'mContent' and method 'onViewClicked'");
    target.mContent = Utils.castView(view, R.id.et_search_content, "field 'mContent'", EditText.class);
    etSearchContentView = view;
    // The debouncing listener ignores a click that comes straight after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_search_button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.ib_search_button, "field 'mButton'", ImageButton.class);
    ibSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // These two views have no click handler and are only found and cast.
    target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAuditFragment target = this.target;
    // Unbind runs once, and a second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mButton = null;
    target.llSearchContainer = null;
    target.rv = null;

    // The listeners are removed so the views no longer hold the fragment through the anonymous
    // listeners.
    etSearchContentView.setOnClickListener(null);
    etSearchContentView = null;
    ibSearchButtonView.setOnClickListener(null);
    ibSearchButtonView = null;
  }
}
