/*
 * Fragment half of a bare MVP pair: it builds a TempPresenter around itself, and its view
 * callbacks have no effect.
 */
package com.welmetec.zhns.module.tempfrag;

import android.support.annotation.NonNull;
import android.view.View;

import com.welmetec.zhns.base.BaseMvpFragment;
import com.welmetec.zhns.base.IBaseView;

public class TempFragment extends BaseMvpFragment<TempFragment,TempPresenter> implements IBaseView{
    @Override
    protected void initView(View view) {

    }

    @NonNull
    @Override
    public TempPresenter createPresenter() {
        // The presenter attaches this fragment in its own constructor, so no separate attachView
        // call is needed.
        return new TempPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismiss() {

    }

    @Override
    public void showMsg(String msg) {

    }
}
