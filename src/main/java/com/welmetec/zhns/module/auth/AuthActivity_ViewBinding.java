/*
 * Binds the identity-verification screen's views into AuthActivity's fields and sends clicks on
 * seven of them to the activity's single onViewClicked handler. The one-argument constructor takes
 * the window's decor view as the root, and the two-argument constructor does every lookup, type
 * check and listener hookup. unbind reverses all of this and can be called only once per binding.
 */
package com.welmetec.zhns.module.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class AuthActivity_ViewBinding implements Unbinder {
  private AuthActivity target;

  /**
   * Only the clickable views are kept here, so that unbind can still reach them to detach their
   * listeners after the activity's fields are nulled.
   */
  private View actionFinishView;
  private View ivIdcardRxView;
  private View ivIdcardGhView;
  private View birthdayView;
  private View validPeriodView;
  private View validTillView;
  private View actionNextView;

  @UiThread
  public AuthActivity_ViewBinding(AuthActivity target) {
    // Searching from the decor view covers the whole window, so this must run after the activity
    // has set its content layout, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthActivity_ViewBinding(final AuthActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the hierarchy, and the description string
    // goes into that error; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.action_finish, "field 'actionFinish' and method 'onViewClicked'");
    target.actionFinish = Utils.castView(view, R.id.action_finish, "field 'actionFinish'", ImageView.class);
    actionFinishView = view;
    // The debouncing listener filters rapid repeat clicks before doClick runs, so one tap does not
    // call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All seven clickable views call this same method, so the activity must branch on the
        // clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_rx, "field 'ivIdcardRx' and method 'onViewClicked'");
    target.ivIdcardRx = Utils.castView(view, R.id.iv_idcard_rx, "field 'ivIdcardRx'", ImageView.class);
    ivIdcardRxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_idcard_gh, "field 'ivIdcardGh' and method 'onViewClicked'");
    target.ivIdcardGh = Utils.castView(view, R.id.iv_idcard_gh, "field 'ivIdcardGh'", ImageView.class);
    ivIdcardGhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four fields get no click listener, so only the typed lookup is needed and no view
    // reference is kept for unbind.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", EditText.class);
    target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", EditText.class);
    target.idcard = Utils.findRequiredViewAsType(source, R.id.idcard, "field 'idcard'", EditText.class);
    // Although birthday is an EditText, it is bound like the image buttons and also receives
    // clicks through onViewClicked.
    view = Utils.findRequiredView(source, R.id.birthday, "field 'birthday' and method 'onViewClicked'");
    target.birthday = Utils.castView(view, R.id.birthday, "field 'birthday'", EditText.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.nativeAddress = Utils.findRequiredViewAsType(source, R.id.nativeAddress, "field 'nativeAddress'", EditText.class);
    target.authority = Utils.findRequiredViewAsType(source, R.id.authority, "field 'authority'", EditText.class);
    view = Utils.findRequiredView(source, R.id.validPeriod, "field 'validPeriod' and method 'onViewClicked'");
    target.validPeriod = Utils.castView(view, R.id.validPeriod, "field 'validPeriod'", EditText.class);
    validPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.validTill, "field 'validTill' and method 'onViewClicked'");
    target.validTill = Utils.castView(view, R.id.validTill, "field 'validTill'", EditText.class);
    validTillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.action_next, "field 'actionNext' and method 'onViewClicked'");
    target.actionNext = Utils.castView(view, R.id.action_next, "field 'actionNext'", Button.class);
    actionNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind call throw.
    this.target = null;

    target.actionFinish = null;
    target.ivIdcardRx = null;
    target.ivIdcardGh = null;
    target.tvName = null;
    target.sex = null;
    target.nation = null;
    target.idcard = null;
    target.birthday = null;
    target.nativeAddress = null;
    target.authority = null;
    target.validPeriod = null;
    target.validTill = null;
    target.actionNext = null;

    // Removing each listener drops the anonymous class that captured the activity, so the view no
    // longer holds a reference to it.
    actionFinishView.setOnClickListener(null);
    actionFinishView = null;
    ivIdcardRxView.setOnClickListener(null);
    ivIdcardRxView = null;
    ivIdcardGhView.setOnClickListener(null);
    ivIdcardGhView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    validPeriodView.setOnClickListener(null);
    validPeriodView = null;
    validTillView.setOnClickListener(null);
    validTillView = null;
    actionNextView.setOnClickListener(null);
    actionNextView = null;
  }
}
