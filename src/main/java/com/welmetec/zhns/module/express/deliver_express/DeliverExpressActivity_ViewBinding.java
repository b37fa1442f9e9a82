/*
 * Connects DeliverExpressActivity to its layout: each annotated field receives its view, checked
 * for presence and type, and every one of those seven views gets a click listener that forwards to
 * onViewClicked. Each view is also kept in a field of its own so unbind can detach its listener.
 * unbind clears the activity's fields and the listeners and can run only once.
 */
package com.welmetec.zhns.module.express.deliver_express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class DeliverExpressActivity_ViewBinding implements Unbinder {
  private DeliverExpressActivity target;

  private View view2131755219;

  private View view2131755328;

  private View view2131755330;

  private View view2131755331;

  private View view2131755332;

  private View view2131755326;

  private View view2131755327;

  @UiThread
  public DeliverExpressActivity_ViewBinding(DeliverExpressActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverExpressActivity_ViewBinding(final DeliverExpressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent
    // from the layout.
    view = Utils.findRequiredView(source, R.id.action_finish, "field 'mActionFinish' and method 'onViewClicked'");
    // castView checks that the view is the declared type before assigning it to the activity
    // field.
    target.mActionFinish = Utils.castView(view, R.id.action_finish, "field 'mActionFinish'", ImageView.class);
    view2131755219 = view;
    // The debouncing listener ignores extra taps that arrive before the previous one has been
    // handled, so a double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_small_box, "field 'mLlSmallBox' and method 'onViewClicked'");
    target.mLlSmallBox = Utils.castView(view, R.id.ll_small_box, "field 'mLlSmallBox'", LinearLayout.class);
    view2131755328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_middle_box, "field 'mLlMiddleBox' and method 'onViewClicked'");
    target.mLlMiddleBox = Utils.castView(view, R.id.ll_middle_box, "field 'mLlMiddleBox'", LinearLayout.class);
    view2131755330 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_big_box, "field 'mLlBigBox' and method 'onViewClicked'");
    target.mLlBigBox = Utils.castView(view, R.id.ll_big_box, "field 'mLlBigBox'", LinearLayout.class);
    view2131755331 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bu_open_express, "field 'mBuOpenExpress' and method 'onViewClicked'");
    target.mBuOpenExpress = Utils.castView(view, R.id.bu_open_express, "field 'mBuOpenExpress'", Button.class);
    view2131755332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The text fields also get a forwarding listener, matching the ids listed in the activity's
    // @OnClick.
    view = Utils.findRequiredView(source, R.id.et_mobile, "field 'mEtMobile' and method 'onViewClicked'");
    target.mEtMobile = Utils.castView(view, R.id.et_mobile, "field 'mEtMobile'", EditText.class);
    view2131755326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_express_number, "field 'mEtExpressNumber' and method 'onViewClicked'");
    target.mEtExpressNumber = Utils.castView(view, R.id.et_express_number, "field 'mEtExpressNumber'", EditText.class);
    view2131755327 = view;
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
    DeliverExpressActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to views after unbinding.
    target.mActionFinish = null;
    target.mLlSmallBox = null;
    target.mLlMiddleBox = null;
    target.mLlBigBox = null;
    target.mBuOpenExpress = null;
    target.mEtMobile = null;
    target.mEtExpressNumber = null;

    // Detaching each listener drops the views' references back to the activity.
    view2131755219.setOnClickListener(null);
    view2131755219 = null;
    view2131755328.setOnClickListener(null);
    view2131755328 = null;
    view2131755330.setOnClickListener(null);
    view2131755330 = null;
    view2131755331.setOnClickListener(null);
    view2131755331 = null;
    view2131755332.setOnClickListener(null);
    view2131755332 = null;
    view2131755326.setOnClickListener(null);
    view2131755326 = null;
    view2131755327.setOnClickListener(null);
    view2131755327 = null;
  }
}
