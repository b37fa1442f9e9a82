/*
 * Binds CohabitRoomActivity's back button, swipe list and empty-state text to its fields, and
 * routes back-button clicks to onViewClicked. Each lookup is required, so a layout missing any of
 * the three ids fails at construction. unbind drops the fields and the single listener and can run
 * only once.
 */
package com.welmetec.zhns.module.my.cohabit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.baoyz.swipemenulistview.SwipeMenuListView;

public class CohabitRoomActivity_ViewBinding implements Unbinder {
    private CohabitRoomActivity target;

    /**
     * The only view given a listener; it is retained so unbind can detach it.
     */
    private View view2131755200;

    @UiThread
    public CohabitRoomActivity_ViewBinding(CohabitRoomActivity target) {
        // Uses the decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CohabitRoomActivity_ViewBinding(final CohabitRoomActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack' and method 'onViewClicked'");
        target.actionBack = Utils.castView(view, R.id.action_back, "field 'actionBack'", ImageView.class);
        view2131755200 = view;
        // The debouncing listener filters taps that arrive in quick succession before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Fields without a click handler are looked up and cast in one step.
        target.listCohabitroom = Utils.findRequiredViewAsType(source, R.id.list_cohabit_room, "field 'listCohabitroom'", SwipeMenuListView.class);
        target.NoCohabit = Utils.findRequiredViewAsType(source, R.id.tv_no_cohabit, "field 'NoCohabit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CohabitRoomActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionBack = null;
        target.listCohabitroom = null;
        target.NoCohabit = null;


        view2131755200.setOnClickListener(null);
        view2131755200 = null;
    }
}
