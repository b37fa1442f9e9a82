/*
 * Presenter typed on TempActivity but storing it as a plain IBaseView. The view is attached in the
 * constructor and cleared by detachView. Its one action shows the network-unavailable message.
 */
package com.welmetec.zhns.module.temp;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;

public class TempPresenter implements IBasePresenter<TempActivity> {
    /**
     * Created in the field initializer, before the constructor attaches the view.
     */
    private TempModel model  = new TempModel(this);
    private IBaseView view;

    public TempPresenter(TempActivity activity) {
        attachView(activity);
    }

    @Override
    public void attachView(TempActivity view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }
}
