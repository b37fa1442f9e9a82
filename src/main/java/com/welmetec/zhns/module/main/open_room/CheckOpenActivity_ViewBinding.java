/*
 * Binds CheckOpenActivity's views for ButterKnife. It finds the list and the header label inside a
 * root view and gives the back button a debounced listener that calls onViewClicked. unbind undoes
 * all of this and may run only once.
 */
package com.welmetec.zhns.module.main.open_room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class CheckOpenActivity_ViewBinding implements Unbinder {
    private CheckOpenActivity target;

    private View view2131755200;

    @UiThread
    public CheckOpenActivity_ViewBinding(CheckOpenActivity target) {
        // This form uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckOpenActivity_ViewBinding(final CheckOpenActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.roomList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'roomList'", RecyclerView.class);
        target.mCheckOpen = Utils.findRequiredViewAsType(source, R.id.check_open, "field 'mCheckOpen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
        // The back button is kept so that unbind can remove its listener.
        view2131755200 = view;
        // The debouncing listener drops rapid repeat taps, so a quick double tap on back calls
        // finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckOpenActivity target = this.target;
        // The first call sets target to null, so a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomList = null;
        target.mCheckOpen = null;

        view2131755200.setOnClickListener(null);
        view2131755200 = null;
    }
}
