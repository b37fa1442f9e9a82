/*
 * Connects ChooseHouseActivity's listHouse field to the R.id.list_house view found under a root
 * view, and clears the field again in unbind. The one-argument constructor uses the window's decor
 * view as that root.
 */
package com.welmetec.zhns.module.residence_registration.choose_house;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class ChooseHouseActivity_ViewBinding implements Unbinder {
    private ChooseHouseActivity target;

    @UiThread
    public ChooseHouseActivity_ViewBinding(ChooseHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseHouseActivity_ViewBinding(ChooseHouseActivity target, View source) {
        this.target = target;

        target.listHouse = Utils.findRequiredViewAsType(source, R.id.list_house, "field 'listHouse'", ListView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseHouseActivity target = this.target;
        // A second unbind fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listHouse = null;
    }
}
