/*
 * Finds the activity's RecyclerView and header TextView by id and stores them in its fields, and
 * routes clicks on the back control to onViewClicked. unbind undoes all three, clearing the fields
 * and the listener.
 */
package com.welmetec.zhns.module.management.check_house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class HouseCheckActivity_ViewBinding implements Unbinder {
    private HouseCheckActivity target;

    private View actionBackView;

    @UiThread
    public HouseCheckActivity_ViewBinding(HouseCheckActivity target) {
        // Looks views up under the window's decor view, which covers the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseCheckActivity_ViewBinding(final HouseCheckActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.roomList = Utils.findRequiredViewAsType(source, R.id.rv, "field 'roomList'", RecyclerView.class);
        target.mCheckOpen = Utils.findRequiredViewAsType(source, R.id.check_open, "field 'mCheckOpen'", TextView.class);
        view = Utils.findRequiredView(source, R.id.action_back, "method 'onViewClicked'");
        actionBackView = view;
        // The debouncing listener ignores a quick repeat tap, so a double tap does not call finish
        // twice.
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
        HouseCheckActivity target = this.target;
        // A second unbind throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomList = null;
        target.mCheckOpen = null;

        // Removing the listener also drops the anonymous class's reference to the activity.
        actionBackView.setOnClickListener(null);
        actionBackView = null;
    }
}
