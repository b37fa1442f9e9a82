/*
 * Reports a failed identity-verification request to the presenter of the assigned model, logging
 * the throwable's message and passing it on in a new RuntimeException.
 */
package com.welmetec.zhns.module.monitoring.moni_people_add;

import com.welmetec.zhns.utils.L;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 处理有源认证请求出错
 */
class ImageVerifyErrorConsumer  implements Consumer<Throwable> {
    PeopleAddModel model;
    @Override
    public void accept(@NonNull Throwable throwable) {
        L.e("有源认证失败 "+throwable.getMessage());
        model.presenter.onImageVerifyFail(new RuntimeException(throwable.getMessage()));
    }
}
