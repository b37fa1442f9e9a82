/*
 * Shows the locally stored push messages in a list and sends a tap on a message to a follow-up
 * screen chosen by its code. Each onResume asks the presenter to reload every row from the
 * JPushMessage DAO. The presenter then calls showMessage, which refills the shared messages list
 * in reverse order and toggles the empty text. A tap parses the message content as a ResidentAudit
 * and caches its fields in member variables. setMessageContent and onMessageSuccess read those
 * cached fields later, so a tap must come before either of them.
 */
package com.welmetec.zhns.module.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.message.detail.AbnormalAddFlagActivity;
import com.welmetec.zhns.module.message.detail.MessageDetailActivity;
import com.welmetec.zhns.module.message.people.PeopleCheckDetailActivity;
import com.welmetec.zhns.module.message.people.PeopleExitDetailActivity;
import com.welmetec.zhns.module.message.people.PeopleNoDetailActivity;
import com.welmetec.zhns.module.residence_registration.my_audit.MyAuditAct;
import com.welmetec.zhns.module.residence_registration.my_registration.MyHouseActivity;
import com.welmetec.zhns.module.residence_registration.my_registration.record.RecordActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息界面
 */

public class MessageActivity extends BaseMvpActivity<MessageContract.IView, MessagePresenter> implements MessageContract.IView {

    @BindView(R.id.list_msg)
    RecyclerView listMsg;
    @BindView(R.id.action_finish)
    ImageView mActionFinish;
    @BindView(R.id.iv_empty)
    ImageView mIvEmpty;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    /**
     * Backing list shared with the adapter; showMessage changes it in place instead of replacing
     * it, so the adapter keeps seeing the same list object.
     */
    List<JPushMessage> messages = new ArrayList<>();
    private MessageAdapter mAdapter;
    /**
     * Parsed content of the most recently tapped message; onMessageSuccess puts it into the detail
     * intent.
     */
    private ResidentAudit mAuditData;
    /**
     * Formatted push time of the last tapped message, sent on as the time extra.
     */
    private String mTime;
    private String mCode;
    private String mMessage;
    private Intent mIntentMessage;
    /**
     * Registrant id, room id, address and room number come from the last tap and are read by
     * setMessageContent.
     */
    private String mRegistrantId;
    private String mRoomId;
    private String mHouseAddress;
    private String mRoomNumber;
    private ResidentAudit houseData;
    private String mRecordTime;
    private String mHostAddress;

    /**
     * 清空消息确认弹窗
     */
    private void showConfirmDialog() {
        // Confirming deletes every stored message; cancelling only closes the dialog.
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#5684fe"))
                .title("提示!")
                .content("确定清空消息吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        // After all rows are deleted, onResume reloads through the presenter, so
                        // the now empty table puts showMessage into its empty state.
                        ZhnsApp.getAppInstance().getDaoSession().getJPushMessageDao().deleteAll();
                        onResume();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();

    }

    @Override
    protected void initView() {
        listMsg.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageAdapter(messages);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int vId = view.getId();
                // The fields of the tapped row are cached before branching, so even a delete
                // overwrites the cached audit data.
                mTime = TimeUtils.millis2String(messages.get(position).getPushTime());
                L.e("数据: " + mTime);
                JPushMessage msg = messages.get(position);
                // Content must be ResidentAudit JSON; Gson returns null for null or empty input,
                // and the getters below would then throw.
                mAuditData = AppUtils.getGson().fromJson(messages.get(position).getContent(), ResidentAudit.class);
                mRegistrantId = mAuditData.getRegistrantId();
                mRoomId = mAuditData.getRoomId();
                mHouseAddress = mAuditData.getHouseAddress();
                mRoomNumber = mAuditData.getRoomNumber();
                mMessage = msg.getMessage();
                mRecordTime = mAuditData.getRecordTime();
                mHostAddress = mAuditData.getHouseAddress();
                if (R.id.btnDelete == vId) {// 删除
                    // Delete removes the row by its local id, then reloads from the DAO so the
                    // list reflects the removal; the return keeps the content branch from running.
                    getPresenter().removeMsgById(messages.get(position).getId());
                    getPresenter().loadMsg();
                    return;
                }
                if (R.id.content == vId) {// 点击item
                    //本地标记为已读
                    msg.setStatus(3);
                    // Status 3 is written through the DAO at once, so the next loadMsg reads it
                    // back.
                    AppUtils.getApp().getDaoSession().getJPushMessageDao().update(msg);
                    mCode = msg.getCode();
                    // Codes 001, 003 and 004 just open a screen. Codes 006, 008 and 014 open a
                    // person detail screen through setMessageContent. Codes 009, 011–013 and
                    // 015–019 send the viewed flag, and its reply opens MessageDetailActivity
                    // through onMessageSuccess. Code 020 opens AbnormalAddFlagActivity. Any other
                    // code only marks the message and opens nothing.
                    if ("001".equals(mCode)) {//我的审核界面
                        startActivity(new Intent(MessageActivity.this, MyAuditAct.class));
                    } else if ("003".equals(mCode)) {//我的房屋
                        startActivity(new Intent(MessageActivity.this, MyHouseActivity.class));
                    } else if ("004".equals(mCode)) {//我的申请
                        startActivity(new Intent(MessageActivity.this, RecordActivity.class));
                    } else if ("009".equals(mCode) || "011".equals(mCode) || "012".equals(mCode) || "013".equals(mCode)) {
                        // The reload runs before the request is sent.
                        onResume();//刷新列表
                        // Sends the audit id from the parsed content, not the local row id,
                        // together with the code.
                        getPresenter().putMessageType(mAuditData.getId(), mCode);
                    }  else if ("006".equals(mCode)) {//核查信息
                        onResume();//刷新列表
                        setMessageContent("check");

                    } else if ("008".equals(mCode)) {//退租信息
                        onResume();//刷新列表
                        setMessageContent("exit");
                    } else if ("014".equals(mCode)) {//综管审核不通过
                        onResume();//刷新列表
                        setMessageContent("nopass");
                    } else if ("015".equals(mCode) || "016".equals(mCode) || "017".equals(mCode)) {
                        onResume();//刷新列表
                        //提交已看标识
                        getPresenter().putMessageType(mAuditData.getId(), mCode);
                    } else if ("018".equals(mCode)) {//居住房间已退租
                        onResume();//刷新列表
                        //提交已看标识
                        getPresenter().putMessageType(mAuditData.getId(), mCode);
                    } else if ("019".equals(mCode)) {
                        onResume();//刷新列表
                        //提交已看标识
                        getPresenter().putMessageType(mAuditData.getId(), mCode);
                    } else if ("020".equals(mCode)) {
                        // Passes the raw JSON content, the message text and the local row id
                        // instead of the parsed fields.
                        Intent intent = new Intent(MessageActivity.this, AbnormalAddFlagActivity.class);
                        intent.putExtra("content", messages.get(position).getContent());
                        intent.putExtra("message", messages.get(position).getMessage());
                        intent.putExtra("msgId", msg.getId());
                        startActivity(intent);
                    }
                }
            }
        });
        listMsg.setAdapter(mAdapter);
    }

    @NonNull
    @Override
    public MessagePresenter createPresenter() {
        return new MessagePresenter(this);
    }

    /**
     * Left empty; the presenter calls it when the viewed-flag request ends, and this screen has
     * nothing to hide.
     */
    @Override
    public void dismiss() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    /**
     * The iv_empty icon works here as the clear-all button and opens the confirm dialog.
     */
    @OnClick({R.id.action_finish, R.id.iv_empty})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
            case R.id.iv_empty:
                showConfirmDialog();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the click handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onMessageSuccess() {
        // Builds the detail intent only from fields cached at the last tap, and records the
        // caller's name as the activity extra.
        Intent intent = new Intent(AppUtils.getApp(), MessageDetailActivity.class);
        intent.putExtra("data", mAuditData);
        intent.putExtra("code", mCode);
        intent.putExtra("message", mMessage);
        intent.putExtra("time", mTime);
        intent.putExtra("activity", "MessageActivity");
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen reloads from the DAO; the clear and click handlers also call
        // this method to refresh the list.
        getPresenter().loadMsg();
    }

    /**
     * 跳转到人员详情界面
     *
     * @param content 详情类型：check、exit 或 nopass
     */
    public void setMessageContent(String content) {
        // Defaults to the check screen, so an unrecognised content string still opens
        // PeopleCheckDetailActivity.
        mIntentMessage = new Intent(AppUtils.getApp(), PeopleCheckDetailActivity.class);
        if ("check".equals(content)) {//核查信息
            mIntentMessage = new Intent(AppUtils.getApp(), PeopleCheckDetailActivity.class);
        } else if ("exit".equals(content)) {//退租信息
            mIntentMessage = new Intent(AppUtils.getApp(), PeopleExitDetailActivity.class);
        } else if ("nopass".equals(content)) {//不通过信息
            mIntentMessage = new Intent(AppUtils.getApp(), PeopleNoDetailActivity.class);
        }
        mIntentMessage.putExtra("auditPeopleId", mRegistrantId);
        mIntentMessage.putExtra("auditRoomId", mRoomId);
        mIntentMessage.putExtra("mHouseAddress", mHouseAddress);
        mIntentMessage.putExtra("mRoomNumber", mRoomNumber);
        // The same content string is forwarded so the detail screen receives the type.
        mIntentMessage.putExtra("auditType", content);
        startActivity(mIntentMessage);
    }

    /**
     * Left empty; putMessageType calls it before sending, but this screen shows no loading state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(List<JPushMessage> messages) {
        // Clears and refills the shared list in place. The incoming list is itself reversed, so
        // the caller's list changes too; for example, DAO rows A, B, C are shown as C, B, A.
        this.messages.clear();
        Collections.reverse(messages);
        this.messages.addAll(messages);
        mAdapter.notifyDataSetChanged();
        // Only the list and the text view are toggled; the clear icon stays visible in both
        // states.
        if (messages.size() == 0) {
            listMsg.setVisibility(View.GONE);
            mTvEmpty.setVisibility(View.VISIBLE);
        } else {
            listMsg.setVisibility(View.VISIBLE);
            mTvEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
