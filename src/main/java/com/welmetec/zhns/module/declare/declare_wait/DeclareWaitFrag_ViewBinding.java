/*
 * Connects DeclareWaitFrag's @BindView fields and @OnClick handler to views found in the
 * fragment's root view, and undoes that in unbind. The constructor looks up each view by id and
 * casts it to the field's type. Clicks on the search box and the search button go through
 * DebouncingOnClickListener to onViewClicked. Both clickable views are kept in fields so unbind
 * can detach their listeners.
 */
package com.welmetec.zhns.module.declare.declare_wait;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class DeclareWaitFrag_ViewBinding implements Unbinder {
    private DeclareWaitFrag target;

    /**
     * The two views given click listeners, held only so unbind can remove those listeners.
     */
    private View view2131755544;
    private View view2131755545;

    @UiThread
    public DeclareWaitFrag_ViewBinding(final DeclareWaitFrag target, View source) {
        this.target = target;

        View view;
        target.rvListCurrent = Utils.findRequiredViewAsType(source, R.id.rv_list_current, "field 'rvListCurrent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.et_search_content, "field 'mContent' and method 'onViewClicked'");
        target.mContent = Utils.castView(view, R.id.et_search_content, "field 'mContent'", EditText.class);
        view2131755544 = view;
        // DebouncingOnClickListener collapses rapid repeated clicks into a single onViewClicked
        // call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_search_button, "field 'mButton' and method 'onViewClicked'");
        target.mButton = Utils.castView(view, R.id.ib_search_button, "field 'mButton'", ImageButton.class);
        view2131755545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTvTextClick = Utils.findRequiredViewAsType(source, R.id.tv_textClick, "field 'mTvTextClick'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DeclareWaitFrag target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding views after its view is destroyed.
        target.rvListCurrent = null;
        target.mContent = null;
        target.mButton = null;
        target.mTvTextClick = null;

        view2131755544.setOnClickListener(null);
        view2131755544 = null;
        view2131755545.setOnClickListener(null);
        view2131755545 = null;
    }
}
