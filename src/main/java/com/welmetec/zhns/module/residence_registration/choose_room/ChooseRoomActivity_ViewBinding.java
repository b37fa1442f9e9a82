/*
 * Wires ChooseRoomActivity's actionClose and roomList fields to their views under a root view and
 * routes clicks on the close icon to onViewClicked. unbind undoes all of this. The one-argument
 * constructor takes the window's decor view as the root.
 */
package com.welmetec.zhns.module.residence_registration.choose_room;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class ChooseRoomActivity_ViewBinding implements Unbinder {
    private ChooseRoomActivity target;

    private View actionCloseView;

    @UiThread
    public ChooseRoomActivity_ViewBinding(ChooseRoomActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseRoomActivity_ViewBinding(final ChooseRoomActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.action_close, "field 'actionClose' and method 'onViewClicked'");
        target.actionClose = Utils.castView(view, R.id.action_close, "field 'actionClose'", ImageView.class);
        // The close view is kept here so that unbind can remove its click listener after the
        // activity's field has been cleared.
        actionCloseView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click has been
        // handled, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.roomList = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'roomList'", ExpandableListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseRoomActivity target = this.target;
        // Unbinding twice fails here, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.actionClose = null;
        target.roomList = null;

        actionCloseView.setOnClickListener(null);
        actionCloseView = null;
    }
}
