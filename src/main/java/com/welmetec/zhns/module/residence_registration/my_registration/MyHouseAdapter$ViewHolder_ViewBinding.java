/*
 * Fills the twelve view fields of one MyHouseAdapter.ViewHolder from a single inflated list row,
 * and clears them again on unbind. Each lookup is required and typed. A missing id, or a view of a
 * different class, fails with an error that names the field.
 */
package com.welmetec.zhns.module.residence_registration.my_registration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.welmetec.zhns.widget.ListViewForScrollView;
import com.zhy.autolayout.AutoRelativeLayout;

public class MyHouseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; a null value means the bindings were already cleared.
   */
  private MyHouseAdapter.ViewHolder target;

  @UiThread
  public MyHouseAdapter$ViewHolder_ViewBinding(MyHouseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups search only inside source, the row's root view, so each holder gets the views of its
    // own row.
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.house_address, "field 'houseAddress'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    // The view with id item is stored in the field relativeLayout, typed as AutoRelativeLayout.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.item, "field 'relativeLayout'", AutoRelativeLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", LinearLayout.class);
    target.yuanyin = Utils.findRequiredViewAsType(source, R.id.yuanyin, "field 'yuanyin'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // Both nested lists are cast to ListViewForScrollView, so the row layout must use that class
    // for rv_list and rv_room_list.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", ListViewForScrollView.class);
    target.rv_room_list = Utils.findRequiredViewAsType(source, R.id.rv_room_list, "field 'rv_room_list'", ListViewForScrollView.class);
    target.rv_app = Utils.findRequiredViewAsType(source, R.id.rv_app, "field 'rv_app'", RelativeLayout.class);
    // The field propleType is bound to the view with id tv_prople_type.
    target.propleType = Utils.findRequiredViewAsType(source, R.id.tv_prople_type, "field 'propleType'", TextView.class);
    target.appType = Utils.findRequiredViewAsType(source, R.id.tv_app_type, "field 'appType'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyHouseAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the holder keeps to the row's views.
    target.houseAddress = null;
    target.no = null;
    target.relativeLayout = null;
    target.remark = null;
    target.yuanyin = null;
    target.tv_type = null;
    target.rv_list = null;
    target.rv_room_list = null;
    target.rv_app = null;
    target.propleType = null;
    target.appType = null;
    target.tvRegister = null;
  }
}
