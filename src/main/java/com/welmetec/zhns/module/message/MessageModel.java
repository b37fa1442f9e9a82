/*
 * Posts the viewed flag for one message to the server with the token and reports each outcome to
 * the matching presenter callback.
 */
package com.welmetec.zhns.module.message;

import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseModel;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.UserUtils;

import java.util.HashMap;
import java.util.Map;

public class MessageModel extends BaseModel<MessagePresenter> {
    public MessageModel(MessagePresenter presenter) {
        super(presenter);
    }

    /**
     * 提交消息 已看标识
     */
    public void putMessageType(String messageId, String code) {
        // The body carries the flag value "1", the current user's id as recipient, the message id
        // and the code.
        Map<String, String> params = new HashMap<>();
        params.put("lookDetails", "1");
        params.put("sendeeId", UserUtils.getPeople().getId());
        params.put("messageId", messageId);
        params.put("code", code);
        // Success, server error and failure each call a different presenter method, but all three
        // lead the view to open the detail screen.
        AjxApi.postJsonWithTokenAndObserver(
                "/iacs/info/people/remind/upMessageWarning",
                params, new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onSuccess(String msg) {
                        presenter.onMessageSuccess(msg);
                    }

                    @Override
                    protected void onServerError(String msg) {
                        presenter.onMessageEmpty(msg);
                    }

                    @Override
                    protected void onFailure(String msg) {
                        presenter.onMessageError(msg);
                    }
                });
    }
}
