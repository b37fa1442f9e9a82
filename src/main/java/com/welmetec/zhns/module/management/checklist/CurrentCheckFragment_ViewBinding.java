/*
 * Connects CurrentCheckFragment's search field, list and search button to views under the given
 * root. Clicks on both the field and the button go to onViewClicked, each through a debouncing
 * listener. The two view fields keep those views so that unbind can detach their listeners after
 * nulling the fragment's fields; calling unbind twice throws.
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

public class CurrentCheckFragment_ViewBinding implements Unbinder {
  private CurrentCheckFragment target;

  private View view2131755537;

  private View view2131755538;

  @UiThread
  public CurrentCheckFragment_ViewBinding(final CurrentCheckFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_search_content, "field 'mSearchContent' and method 'onViewClicked'");
    // One lookup serves both the field and the click handler, so castView only checks that the
    // found view is an EditText.
    target.mSearchContent = Utils.castView(view, R.id.et_search_content, "field 'mSearchContent'", EditText.class);
    view2131755537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvListCurrent = Utils.findRequiredViewAsType(source, R.id.rv_list_current, "field 'rvListCurrent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ib_search_button, "field 'mIbSearchButton' and method 'onViewClicked'");
    target.mIbSearchButton = Utils.castView(view, R.id.ib_search_button, "field 'mIbSearchButton'", ImageButton.class);
    view2131755538 = view;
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
    CurrentCheckFragment target = this.target;
    // The target is cleared right after this check, so a second call on the same binding fails
    // here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchContent = null;
    target.rvListCurrent = null;
    target.mIbSearchButton = null;

    view2131755537.setOnClickListener(null);
    view2131755537 = null;
    view2131755538.setOnClickListener(null);
    view2131755538 = null;
  }
}
