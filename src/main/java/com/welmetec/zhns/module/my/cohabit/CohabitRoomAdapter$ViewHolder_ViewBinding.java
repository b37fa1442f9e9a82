/*
 * Fills a CohabitRoomAdapter.ViewHolder's address text, room-number text and divider view from one
 * inflated row. All three ids are required in the row layout. unbind clears the three fields and
 * throws on a second call.
 */
package com.welmetec.zhns.module.my.cohabit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class CohabitRoomAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CohabitRoomAdapter.ViewHolder target;

  @UiThread
  public CohabitRoomAdapter$ViewHolder_ViewBinding(CohabitRoomAdapter.ViewHolder target,
      View source) {
    // Kept only so unbind can null the holder's fields.
    this.target = target;

    target.houseAddress = Utils.findRequiredViewAsType(source, R.id.house_address, "field 'houseAddress'", TextView.class);
    target.roomNumber = Utils.findRequiredViewAsType(source, R.id.room_number, "field 'roomNumber'", TextView.class);
    // The divider is bound as a plain View, so no cast is needed.
    target.viewLine = Utils.findRequiredView(source, R.id.line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CohabitRoomAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.houseAddress = null;
    target.roomNumber = null;
    target.viewLine = null;
  }
}
