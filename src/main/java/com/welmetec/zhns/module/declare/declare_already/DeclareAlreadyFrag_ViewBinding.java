/*
 * Binds DeclareAlreadyFrag's search field, search button, search container and list to views from
 * the fragment's layout. et_search_content and ib_search_button are both fields and click targets.
 * Each is looked up once, cast to its field type, and given a debouncing listener that forwards
 * the clicked view to onViewClicked, which tells them apart by id. unbind nulls the four fields,
 * detaches both listeners and throws if it is called a second time.
 */
package com.welmetec.zhns.module.declare.declare_already;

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

public class DeclareAlreadyFrag_ViewBinding implements Unbinder {
  private DeclareAlreadyFrag target;

  private View view2131755544;

  private View view2131755545;

  @UiThread
  public DeclareAlreadyFrag_ViewBinding(final DeclareAlreadyFrag target, View source) {
    this.target = target;

    View view;
    // Because this view is both a field and a click target, it is looked up once with
    // findRequiredView and then cast, instead of using findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.et_search_content, "field 'mContent' and method 'onViewClicked'");
    // castView throws if the view is not an EditText, and names the field in the message.
    target.mContent = Utils.castView(view, R.id.et_search_content, "field 'mContent'", EditText.class);
    // The view is kept so unbind can remove its listener.
    view2131755544 = view;
    // The clicked view is passed on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button goes through the same lookup, cast and listener steps as the text field, with its
    // own stored view.
    view = Utils.findRequiredView(source, R.id.ib_search_button, "field 'mButton' and method 'onViewClicked'");
    target.mButton = Utils.castView(view, R.id.ib_search_button, "field 'mButton'", ImageButton.class);
    view2131755545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are plain fields with no click handler, so a single typed lookup is enough.
    target.llSearchContainer = Utils.findRequiredViewAsType(source, R.id.ll_search_container, "field 'llSearchContainer'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeclareAlreadyFrag target = this.target;
    // Bindings can be cleared only once; target is nulled right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mButton = null;
    target.llSearchContainer = null;
    target.rv = null;

    // Clearing both listeners drops the anonymous listeners' references to the fragment.
    view2131755544.setOnClickListener(null);
    view2131755544 = null;
    view2131755545.setOnClickListener(null);
    view2131755545 = null;
  }
}
