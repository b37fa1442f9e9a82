/*
 * Declares the two sides of the message screen: the view receives the loaded list and a callback
 * when the viewed-flag request ends, and the presenter loads messages and changes a message's
 * status.
 */
package com.welmetec.zhns.module.message;

import com.welmetec.zhns.base.IBasePresenter;
import com.welmetec.zhns.base.IBaseView;
import com.welmetec.zhns.bean.JPushMessage;

import java.util.List;

/**
 * des:消息推送 契约类
 */

public class MessageContract {

    interface IView extends IBaseView {

        void showMessage(List<JPushMessage> messages);

        void onMessageSuccess();
    }

    interface IPresenter extends IBasePresenter<MessageContract.IView> {

        /**
         * 加载消息。
         */
        void loadMsg();

        /**
         * 更改 消息的已读未读 状态
         */
        void changeStatus(JPushMessage message, int readed);
    }
}
