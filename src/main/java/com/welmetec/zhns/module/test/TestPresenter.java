/*
 * Presenter for the test contract; it holds the view and a model that is built while the fields
 * are initialised.
 */
package com.welmetec.zhns.module.test;

public class TestPresenter implements TestContract.IPresenter {
    private TestModel model = new TestModel(this);
    private TestContract.IView view;
    public TestPresenter(TestContract.IView view){
        attachView(view);
    }
    @Override
    public void attachView(TestContract.IView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void onNetWorkError() {
        // This needs an attached view, because detachView sets the field to null.
        view.showMsg("网络不可用");
    }
}
