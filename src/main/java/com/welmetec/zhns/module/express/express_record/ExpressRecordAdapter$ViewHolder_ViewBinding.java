/*
 * Fills the six text fields of a record row holder from an inflated row view and clears them again
 * on unbind. No listeners are set, so binding and unbinding touch only those fields.
 */
package com.welmetec.zhns.module.express.express_record;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class ExpressRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExpressRecordAdapter.ViewHolder target;

  @UiThread
  public ExpressRecordAdapter$ViewHolder_ViewBinding(ExpressRecordAdapter.ViewHolder target,
      View source) {
    // source is the inflated row; every id must exist in it, or the lookup throws and names the
    // missing field.
    this.target = target;

    target.no = Utils.findRequiredViewAsType(source, R.id.no, "field 'no'", TextView.class);
    target.mTvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_express_no, "field 'mTvExpressNo'", TextView.class);
    target.mTvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mTvMobile'", TextView.class);
    target.mTvCabinetAddress = Utils.findRequiredViewAsType(source, R.id.tv_cabinet_address, "field 'mTvCabinetAddress'", TextView.class);
    target.mTvBoxType = Utils.findRequiredViewAsType(source, R.id.tv_box_type, "field 'mTvBoxType'", TextView.class);
    target.mTvAddIme = Utils.findRequiredViewAsType(source, R.id.tv_add_ime, "field 'mTvAddIme'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressRecordAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so a repeated unbind fails loudly instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.no = null;
    target.mTvExpressNo = null;
    target.mTvMobile = null;
    target.mTvCabinetAddress = null;
    target.mTvBoxType = null;
    target.mTvAddIme = null;
  }
}
