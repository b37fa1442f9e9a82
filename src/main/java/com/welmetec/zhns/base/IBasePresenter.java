/*
 * Presenter contract: attach and detach a view, and handle network errors.
 */
package com.welmetec.zhns.base;

/**
 * Presenter基类
 * **/

public interface IBasePresenter<V extends IBaseView> {
    void attachView(V view);
    void detachView();

    /**
     * 检测NetWork
     * **/
    void onNetWorkError();
}
