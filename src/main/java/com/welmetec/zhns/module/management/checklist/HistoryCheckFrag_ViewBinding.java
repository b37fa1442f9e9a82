/*
 * Links HistoryCheckFrag's annotated fields to views in the inflated layout and sends clicks on
 * the search field and search button to the fragment's onViewClicked. The constructor does the
 * lookups and the wiring. unbind, called from the fragment's onDestroyView, undoes both.
 */
package com.welmetec.zhns.module.management.checklist;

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

public class HistoryCheckFrag_ViewBinding implements Unbinder {
  private HistoryCheckFrag target;

  private View searchContentView;

  private View searchButtonView;

  /**
   * Each lookup fails at once if the layout lacks the id or the view has another class, so layout
   * edits must keep these ids and types.
   */
  @UiThread
  public HistoryCheckFrag_ViewBinding(final HistoryCheckFrag target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search_content, "field 'mSearchContent' and method 'onViewClicked'");
    target.mSearchContent = Utils.castView(view, R.id.et_search_content, "field 'mSearchContent'", EditText.class);
    searchContentView = view;
    // The debouncing listener drops a click that follows another too closely, so a double tap
    // triggers one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvListCurrent = Utils.findRequiredViewAsType(source, R.id.rv_list_current, "field 'rvListCurrent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_search_button, "field 'mIbSearchButton' and method 'onViewClicked'");
    target.mIbSearchButton = Utils.castView(view, R.id.ib_search_button, "field 'mIbSearchButton'", ImageButton.class);
    searchButtonView = view;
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
    HistoryCheckFrag target = this.target;
    // A second unbind throws, so the fragment must call it exactly once for each bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchContent = null;
    target.rvListCurrent = null;
    target.mIbSearchButton = null;

    // Removing the listeners means these views no longer call into the fragment after its view is
    // destroyed.
    searchContentView.setOnClickListener(null);
    searchContentView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
