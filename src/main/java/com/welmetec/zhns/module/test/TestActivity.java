/*
 * Activity side of the test MVP contract: it supplies its presenter and layout, and shows loading
 * with a KProgressHUD spinner and messages with a toast.
 */
package com.welmetec.zhns.module.test;

import android.support.annotation.NonNull;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.kaopiz.kprogresshud.KProgressHUD;

public class TestActivity extends BaseMvpActivity<TestContract.IView, TestPresenter> implements TestContract.IView {
    /**
     * Holds only the HUD from the latest showLoading call, and is null while none is shown.
     */
    private KProgressHUD load;

    @NonNull
    @Override
    public TestPresenter createPresenter() {
        return new TestPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void initView() {

    }

    @Override
    public void showLoading() {
        load = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dismiss() {
        if (load != null) {
            load.dismiss();
            // Clearing the field makes a repeated dismiss do nothing.
            load = null;
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
