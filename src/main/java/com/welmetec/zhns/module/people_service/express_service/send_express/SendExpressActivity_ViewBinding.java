/*
 * Connects SendExpressActivity's annotated fields and click handler to views in its layout, and
 * can undo that link. The constructor looks up each view under the given root and casts it into
 * the matching field. For the two clickable views it also installs a listener that forwards to
 * onViewClicked. unbind clears the fields and listeners.
 */
package com.welmetec.zhns.module.people_service.express_service.send_express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.welmetec.zhns.widget.AutoAppBarLayout;

public class SendExpressActivity_ViewBinding implements Unbinder {
  private SendExpressActivity target;

  private View viewActionFinish;

  private View viewRvCompanyList;

  @UiThread
  public SendExpressActivity_ViewBinding(SendExpressActivity target) {
    // With no explicit root, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendExpressActivity_ViewBinding(final SendExpressActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with a message naming the field when the id is missing, so a layout
    // mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.action_finish, "field 'mActionFinish' and method 'onViewClicked'");
    target.mActionFinish = Utils.castView(view, R.id.action_finish, "field 'mActionFinish'", ImageView.class);
    viewActionFinish = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_company_list, "field 'mRvCompanyList' and method 'onViewClicked'");
    target.mRvCompanyList = Utils.castView(view, R.id.rv_company_list, "field 'mRvCompanyList'", RecyclerView.class);
    viewRvCompanyList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AutoAppBarLayout.class);
    target.mRvPeopleList = Utils.findRequiredViewAsType(source, R.id.rv_people_list, "field 'mRvPeopleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendExpressActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mActionFinish = null;
    target.mRvCompanyList = null;
    target.mAppbar = null;
    target.mRvPeopleList = null;

    // Listeners are removed as well, so the views no longer reference the activity through them.
    viewActionFinish.setOnClickListener(null);
    viewActionFinish = null;
    viewRvCompanyList.setOnClickListener(null);
    viewRvCompanyList = null;
  }
}
