/*
 * Connects HistoryAuditFrag's list and refresh-layout fields to views in its inflated layout and
 * sets them back to null on unbind.
 */
package com.welmetec.zhns.module.residence_registration.my_audit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ajguan.library.EasyRefreshLayout;
import com.welmetec.zhns.R;

public class HistoryAuditFrag_ViewBinding implements Unbinder {
  private HistoryAuditFrag target;

  @UiThread
  public HistoryAuditFrag_ViewBinding(HistoryAuditFrag target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is another type, and the message names the field.
    target.rvListHistory = Utils.findRequiredViewAsType(source, R.id.rv_list_history, "field 'rvListHistory'", RecyclerView.class);
    target.easyRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'easyRefreshLayout'", EasyRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAuditFrag target = this.target;
    // Unbind works once, and a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListHistory = null;
    target.easyRefreshLayout = null;
  }
}
