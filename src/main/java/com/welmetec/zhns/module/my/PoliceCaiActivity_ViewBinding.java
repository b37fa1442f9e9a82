/*
 * Wires PoliceCaiActivity's views to its fields and its click handler. The constructor looks up
 * tv_police and tv_close in the given root view, stores the ImageView and the time TextView on the
 * activity, and routes both clicks to onViewClicked. unbind reverses this by clearing the activity
 * fields and both listeners, and it can run only once after construction.
 */
package com.welmetec.zhns.module.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class PoliceCaiActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private PoliceCaiActivity target;

    /**
     * Kept so unbind can detach the listener from the tv_police view.
     */
    private View view2131755459;
    private View view2131755460;

    @UiThread
    public PoliceCaiActivity_ViewBinding(PoliceCaiActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PoliceCaiActivity_ViewBinding(final PoliceCaiActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the quoted text names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_police, "field 'tv_police' and method 'onViewClicked'");
        target.tv_police = Utils.castView(view, R.id.tv_police, "field 'tv_police'", ImageView.class);
        view2131755459 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
        // tv_close has no field on the activity; only its listener is kept, through
        // view2131755460.
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        view2131755460 = view;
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
        PoliceCaiActivity target = this.target;
        // A second call finds target null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_police = null;
        target.mTvTime = null;

        view2131755459.setOnClickListener(null);
        view2131755459 = null;
        view2131755460.setOnClickListener(null);
        view2131755460 = null;
    }
}
