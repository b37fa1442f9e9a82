/*
 * Shows pushed messages in a dialog-style activity. The first message comes from the launching
 * intent's string extras, and later ones arrive over EventBus and are appended to a queue. The
 * next button steps through that queue until it closes the screen. The detail button reports the
 * message on screen to the server, then opens a screen chosen by its code type and finishes,
 * whatever the response. For code types other than "001" and "007", opening details also marks the
 * matching locally stored push message.
 */
package com.welmetec.zhns.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.home.notice.NoticeActivity;
import com.welmetec.zhns.module.message.detail.MessageDetailActivity;
import com.welmetec.zhns.module.residence_registration.my_audit.MyAuditAct;
import com.welmetec.zhns.module.web.WebActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessageDialogActivity extends Activity {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.content)
    TextView mContent;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.tv_detail)
    TextView mTvDetail;
    @BindView(R.id.tv_received)
    TextView mTvReceived;
    /**
     * Messages in arrival order, with currentIndex pointing at the one on screen; entries are only
     * added here, never removed.
     */
    List<EventMap.NewMessageClone> messageQueue = new ArrayList<>();
    int currentIndex = 0;
    /**
     * These three fields are copied from the current queue entry by putMessageType before the
     * request, so lookDetails later reads the message that was on screen when details was tapped.
     */
    private String mMessageId;
    private String mCodeType;
    private EventMap.NewMessageClone mNewMessageClone;

    /**
     * Loads every stored push message and sets status 3 on each one whose id equals the clone's
     * flag, saving it back; an empty table changes nothing.
     */
    private void changeMessageStatus(EventMap.NewMessageClone messageClone) {
        JPushMessageDao mMessageDao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        AppUtils.getGson();
        List<JPushMessage> messageList = mMessageDao.queryBuilder().list();
        if (messageList.size() > 0) {
            for (JPushMessage message : messageList) {
                L.e("id: " + message.getId());
                L.e("flag: "+messageClone.getFlag());

                if (message.getId() == messageClone.getFlag()) {
                    message.setStatus(3);
                    mMessageDao.update(message);
                }
            }
        }
    }

    /**
     * Routes by code type. "001" opens MyAuditAct. "007" opens WebActivity with the URL and title
     * when the content type is "3", and NoticeActivity otherwise. Any other code marks the stored
     * message and opens MessageDetailActivity with its fields. Every branch ends by finishing this
     * dialog.
     */
    public void lookDetails() {
        if(mNewMessageClone!=null&&"001".equals(mNewMessageClone.getCodeType())) {
            startActivity(new Intent(this.getApplication(), MyAuditAct.class));

        }else if (mNewMessageClone!=null&&"007".equals(mNewMessageClone.getCodeType())){
            if("3".equals(mNewMessageClone.getContentType())){
                Intent intent=new Intent(this.getApplication(), WebActivity.class);
                intent.putExtra("webUrl",mNewMessageClone.getContentWeb());
                intent.putExtra("title",mNewMessageClone.getTitle());
                startActivity(intent);
                L.e("数据: 网页:"+mNewMessageClone.getContentWeb());
            }else {
                startActivity(new Intent(this.getApplication(), NoticeActivity.class));
                L.e("数据: 文字图片");
            }

        } else {
            changeMessageStatus(mNewMessageClone);
            Intent intent = new Intent(this.getApplication(), MessageDetailActivity.class);
            intent.putExtra("content", mNewMessageClone.getContent());
            intent.putExtra("time", mNewMessageClone.getTime());
            intent.putExtra("houseAddress", mNewMessageClone.getHouseAddress());
            intent.putExtra("code", mCodeType);
            intent.putExtra("messageId", mMessageId);
            intent.putExtra("activity","MessageDialogActivity");
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);

        // The flag extra must hold a decimal long, because Long.parseLong throws on null or
        // non-numeric text and the activity would fail before its layout is set.
        EventMap.NewMessageClone body = new EventMap.NewMessageClone(getIntent().getStringExtra("content"), getIntent().getStringExtra("time"), getIntent().getStringExtra("aouseAddress"), Long.parseLong(getIntent().getStringExtra("flag")),getIntent().getStringExtra("codeType"),
                getIntent().getStringExtra("title"),getIntent().getStringExtra("contentWeb"),getIntent().getStringExtra("contentType"),
                getIntent().getStringExtra("messageId"));
        messageQueue.add(body);
        setContentView(R.layout.activity_new_message_dailog);
        ButterKnife.bind(this);


        currentIndex = 0;
        // Code type "007" shows the title in the content view, and other types show the content
        // text; the same rule is used again when stepping with next.
        if("007".equals(getIntent().getStringExtra("codeType"))){ //公告
            mContent.setText(messageQueue.get(currentIndex).getTitle());
        }else {
            mContent.setText(messageQueue.get(currentIndex).getContent());
        }

        mTvTime.setText(messageQueue.get(currentIndex).getTime());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Resets ZhnsApp's showing-dialog flag to false once this dialog is destroyed.
        ZhnsApp.setIsShowingDialog(false);
    }

    /**
     * Appends each NewMessageClone posted on the default bus between register in onCreate and
     * unregister in onDestroy. Because onCreate has already queued one message, the queue holds at
     * least two after this add.
     */
    @Subscribe
    public void onEvent(EventMap.NewMessageClone body) {
        messageQueue.add(body);
        if (messageQueue.size() > 1) {
            mTvNext.setText("查看下一条");
        } else {
            mTvNext.setText("关 闭");
        }
    }


    /**
     * Called only for touches that no child view consumed, and closes the dialog; returning true
     * marks the event as handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return true;
    }

    @OnClick({R.id.tv_title, R.id.tv_next, R.id.iv_close, R.id.tv_time, R.id.tv_detail, R.id.content, R.id.tv_received})
    public void onViewClicked(View view) {
        // Title, time, content and received clicks are also bound to this method but match no
        // case, so they do nothing.
        switch (view.getId()) {
            case R.id.tv_next:
                // Example with three queued messages: from index 0 a tap moves to 1; from index 1
                // the label turns to close and the view moves to 2; from index 2 neither check
                // passes, so the activity finishes.
                if (currentIndex == messageQueue.size() - 2) {
                    mTvNext.setText("关 闭");
                }
                if (currentIndex < messageQueue.size() - 1) {
                    currentIndex++;
                    if ("007".equals(messageQueue.get(currentIndex).getCodeType())) {
                        mContent.setText(messageQueue.get(currentIndex).getTitle());
                    } else {
                        mContent.setText(messageQueue.get(currentIndex).getContent());
                    }
                    mTvTime.setText(messageQueue.get(currentIndex).getTime());
                } else {
                    finish();
                }

                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_detail:
                putMessageType("detail");
                break;
        }
    }

    /**
     * Posts lookDetails=1, the receiver id, the message id and the code to the warning endpoint
     * with the token. Every callback then calls lookDetails, so navigation happens after the
     * request completes whether it succeeded or failed, with a toast on a server or network error.
     */
    public void putMessageType(String status){
        mNewMessageClone = messageQueue.get(currentIndex);
        mMessageId = mNewMessageClone.getMessageId();
        mCodeType= mNewMessageClone.getCodeType();
        Map<String, String> map = new HashMap<String, String>();
        map.put("lookDetails", "1");
        // A user without people info (not verified) has no id to send; Gson then leaves the key out.
        map.put("sendeeId", UserUtils.getPeople() == null ? null : UserUtils.getPeople().getId());
        map.put("messageId", mMessageId);
        map.put("code", mCodeType);
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/people/remind/upMessageWarning",
                map, new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String message) {
                        lookDetails();
                        Toast.makeText(getApplicationContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onFailure(String message) {
                        lookDetails();
                        Toast.makeText(getApplicationContext(), "网络错误", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onSuccess(String string) {
                        lookDetails();
                    }
                });
    }

    /**
     * Takes a View so that it matches the signature Android requires for a handler named in a
     * layout's onClick attribute; it simply closes the dialog.
     */
    public void tip(View v) {
        finish();
    }
}
