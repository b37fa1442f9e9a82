/*
 * Reads and writes push messages in the local JPushMessage table, hands loaded lists to the
 * attached view, and passes the viewed-flag request on to the model. The view is attached in the
 * constructor and cleared by detachView. Every view callback dereferences it, so none may run
 * after detach.
 */
package com.welmetec.zhns.module.message;

import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.utils.L;

import java.util.List;

/**
 * 消息推送 p 层
 */

public class MessagePresenter implements MessageContract.IPresenter {

    /**
     * The DAO is obtained once from the application's session when the presenter is built.
     */
    private final JPushMessageDao jPushMessageDao = ZhnsApp.getAppInstance().getDaoSession().getJPushMessageDao();
    private MessageContract.IView view;
    private MessageModel model;

    public MessagePresenter(MessageContract.IView view) {
        this.model = new MessageModel(this);
        attachView(view);
    }

    public void addMsg(String type, String content) {
        JPushMessage message = new JPushMessage();
        message.setContent(content);
        // The type must be a decimal string, for example "12" stores 12; other text makes
        // Integer.parseInt throw NumberFormatException.
        message.setType(Integer.parseInt(type));
        message.setStatus(1);
        // New rows get status 1 and the current time in milliseconds as push time.
        message.setPushTime(System.currentTimeMillis());
        jPushMessageDao.insert(message);
    }

    @Override
    public void attachView(MessageContract.IView messageIView) {
        this.view = messageIView;
    }

    @Override
    public void changeStatus(JPushMessage message, int status) {
        message.setStatus(status);
        jPushMessageDao.update(message);
    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void loadMsg() {
        List<JPushMessage> messages = jPushMessageDao.loadAll();
        L.e("消息的数量 : " + messages.size());

        // The DAO's list is passed on directly, and the view reverses it in place.
        view.showMessage(messages);
    }
    /**
     * 模型接口 返回空
     */
    public void onMessageEmpty(String msg) {
        view.dismiss();
        L.e("内容为空： " + msg);
        // The empty-reply and failure callbacks end the same way as success, so the detail screen
        // still opens.
        view.onMessageSuccess();
    }

    /**
     * 模型接口 请求失败
     */
    public void onMessageError(String msg) {
        view.dismiss();
        L.e("网络不可用: " + msg);
        view.onMessageSuccess();
    }

    /**
     * 模型接口 请求成功
     */
    public void onMessageSuccess(String msg) {
        view.dismiss();
        L.e("确认查看信息： " + msg);
        view.onMessageSuccess();

    }

    @Override
    public void onNetWorkError() {
        view.showMsg("网络不可用");
    }

    /**
     * 提交消息 已看标识
     */
    public void putMessageType(String id, String code) {
        // The view is told to show loading before the model sends the request.
        view.showLoading();
        model.putMessageType(id, code);
    }

    /**
     * 根据 id 删除本地消息
     */
    public void removeMsgById(long id) {
        // An entity with only its id set is enough, because the DAO deletes by key.
        JPushMessage jPushMessage = new JPushMessage();
        jPushMessage.setId(id);
        jPushMessageDao.delete(jPushMessage);
    }
}
