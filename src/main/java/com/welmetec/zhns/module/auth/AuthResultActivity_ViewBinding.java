/*
 * Fills the twelve @BindView fields of AuthResultActivity from its view tree and clears them again
 * on unbind. Each field is looked up by id and checked against the declared view class. The
 * binding holds the activity only until unbind is called.
 */
package com.welmetec.zhns.module.auth;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welmetec.zhns.R;

public class AuthResultActivity_ViewBinding implements Unbinder {
  private AuthResultActivity target;

  @UiThread
  public AuthResultActivity_ViewBinding(AuthResultActivity target) {
    // Uses the window decor view as the search root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthResultActivity_ViewBinding(AuthResultActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the text names the field in that error.
    target.actionFinish = Utils.findRequiredViewAsType(source, R.id.action_finish, "field 'actionFinish'", ImageView.class);
    target.mTvNameType = Utils.findRequiredViewAsType(source, R.id.tv_name_type, "field 'mTvNameType'", TextView.class);
    target.mSexType = Utils.findRequiredViewAsType(source, R.id.sex_type, "field 'mSexType'", TextView.class);
    target.mBirthdayType = Utils.findRequiredViewAsType(source, R.id.birthday_type, "field 'mBirthdayType'", TextView.class);
    target.mCardType = Utils.findRequiredViewAsType(source, R.id.card_type, "field 'mCardType'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'mCardNumber'", TextView.class);
    target.mCardTime = Utils.findRequiredViewAsType(source, R.id.card_time, "field 'mCardTime'", TextView.class);
    target.mNativeAddressType = Utils.findRequiredViewAsType(source, R.id.nativeAddress_type, "field 'mNativeAddressType'", TextView.class);
    target.mAuthorityType = Utils.findRequiredViewAsType(source, R.id.authority_type, "field 'mAuthorityType'", TextView.class);
    target.mIvPhotoType = Utils.findRequiredViewAsType(source, R.id.iv_photo_type, "field 'mIvPhotoType'", ImageView.class);
    target.mAuthType = Utils.findRequiredViewAsType(source, R.id.authType, "field 'mAuthType'", ScrollView.class);
    target.mIdentityAddress = Utils.findRequiredViewAsType(source, R.id.identityAddress, "field 'mIdentityAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthResultActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be freed while the activity object is still referenced
    // elsewhere.
    target.actionFinish = null;
    target.mTvNameType = null;
    target.mSexType = null;
    target.mBirthdayType = null;
    target.mCardType = null;
    target.mCardNumber = null;
    target.mCardTime = null;
    target.mNativeAddressType = null;
    target.mAuthorityType = null;
    target.mIvPhotoType = null;
    target.mAuthType = null;
    target.mIdentityAddress = null;
  }
}
