/*
 * Turns a failed verification stream into onImageVerifyFail on authModel's presenter, passing on
 * only the message.
 */
package com.welmetec.zhns.module.auth;

import com.welmetec.zhns.utils.L;

import io.reactivex.functions.Consumer;

class ImageVerifyErrorConsumer implements Consumer<Throwable> {
    AuthModel authModel;

    @Override
    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) {
        L.e("有源认证失败 " + throwable.getMessage());
        authModel.presenter.onImageVerifyFail(new RuntimeException(throwable.getMessage()));
    }
}
