/*
 * Minimal MVP activity that serves as its own view type for TempPresenter. It gives layout id 0
 * and has an empty initView. Loading and dismiss do nothing, and messages appear as toasts.
 */
package com.welmetec.zhns.module.temp;

import android.support.annotation.NonNull;

import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.base.IBaseView;

public class TempActivity extends BaseMvpActivity<TempActivity,TempPresenter> implements IBaseView {
    @Override
    public void dismiss() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @NonNull
    @Override
    public TempPresenter createPresenter() {
        return new TempPresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
