/*
 * Fills the twelve view fields of RecordAdapter.ViewHolder from one inflated row and clears them
 * again on unbind; the holder's constructor triggers this through ButterKnife.bind.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.ViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view has a different type, so the
   * item layout must contain all twelve ids with these widget types.
   */
  @UiThread
  public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run against source, which is the row view passed to the holder, not the list or the
    // activity.
    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.house_address, "field 'houseAddress'", TextView.class);
    target.roomNumber = Utils.findRequiredViewAsType(source, R.id.room_number, "field 'roomNumber'", TextView.class);
    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.item, "field 'relativeLayout'", AutoRelativeLayout.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", LinearLayout.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
    target.yuanyin = Utils.findRequiredViewAsType(source, R.id.yuanyin, "field 'yuanyin'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPeopleType = Utils.findRequiredViewAsType(source, R.id.tv_people_type, "field 'tvPeopleType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
  }

  /**
   * A second unbind throws IllegalStateException because target is already null; otherwise every
   * field of the holder is set back to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseAddress = null;
    target.roomNumber = null;
    target.no = null;
    target.relativeLayout = null;
    target.remark = null;
    target.state = null;
    target.yuanyin = null;
    target.tvName = null;
    target.tvPeopleType = null;
    target.tvTime = null;
    target.llTime = null;
    target.tvCardType = null;
  }
}
