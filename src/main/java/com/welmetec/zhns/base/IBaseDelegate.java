package com.welmetec.zhns.base;

import android.support.annotation.NonNull;

/**
 * 双Mvp代理
 */

public interface IBaseDelegate<V extends IBaseView,P extends IBasePresenter<V>> {
    /**
     * 创建Presenter
     * **/
    @NonNull
    P createPresenter();

    /**
     * 获取到Presenter
     * **/
    @NonNull
    P getPresenter();

}
