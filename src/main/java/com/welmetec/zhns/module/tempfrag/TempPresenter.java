/*
 * Presenter that keeps the fragment and a model, and reports network errors to the user through
 * the view's showMsg.
 */
package com.welmetec.zhns.module.tempfrag;

import com.welmetec.zhns.base.IBasePresenter;

public class TempPresenter implements IBasePresenter<TempFragment> {
    /**
     * This runs before the constructor body, so the model is built before any view is attached.
     */
    private TempModel model = new TempModel(this);
    private TempFragment view;
    public TempPresenter(TempFragment view){
        attachView(view);
    }
    @Override
    public void attachView(TempFragment view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        // This works only while a view is attached, because detachView sets the field to null.
        view.showMsg("网络不可用");
    }
}
