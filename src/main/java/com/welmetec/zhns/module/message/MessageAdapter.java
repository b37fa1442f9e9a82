package com.welmetec.zhns.module.message;

import android.support.annotation.Nullable;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.utils.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 消息列表适配器
 */

public class MessageAdapter extends BaseQuickAdapter {

    /**
     * This field is overwritten on each bind, so it holds only the last bound row's time.
     */
    private String mTime;

    /**
     * The raw list must hold only JPushMessage items, because convert casts each one.
     */
    public MessageAdapter(@Nullable List data) {
        super(R.layout.item_message, data);
    }

    protected void bindMessage(BaseViewHolder helper, JPushMessage item) {
        String code = item.getCode();
        String message = item.getMessage();
        mTime = TimeUtils.millis2String(item.getPushTime());
        // MessageActivity's OnItemChildClickListener receives clicks only for these child ids.
        // Removing one stops that action.
        helper.addOnClickListener(R.id.btnDelete);
        helper.addOnClickListener(R.id.content);
        helper.setText(R.id.message_time, mTime);// 显示时间
        // Content is parsed for every code, even those that show only the message text.
        ResidentAudit mMessageAudit = AppUtils.getGson().fromJson(item.getContent(), ResidentAudit.class);
        // Codes 001, 003, 004, 006, 008, 014 and 018 build their text from the parsed content. The
        // others show the pushed message text, and a code not listed sets no text.
        if ("001".equals(code)) {
            helper.setText(R.id.message_content, mMessageAudit.getPeopleName() + "的居住登记待审批，请及时处理！");
        } else if ("003".equals(code)) {
            helper.setText(R.id.message_content, "您的居住申请已通过，房号 ：" + mMessageAudit.getRoomNumber());
        } else if ("004".equals(code)) {
            helper.setText(R.id.message_content, "您的居住申请未通过审核，房号 ：" + mMessageAudit.getRoomNumber());
        } else if ("009".equals(code)) {
            helper.setText(R.id.message_content, message);
        }  else if ("011".equals(code) || "012".equals(code) || "013".equals(code)) {
            helper.setText(R.id.message_content, message);
        }else if ("006".equals(code)) {
            helper.setText(R.id.message_content, mMessageAudit.getPeopleName() + "的核查信息，请及时处理！");
        } else if ("008".equals(code)) {
            helper.setText(R.id.message_content, mMessageAudit.getPeopleName() + "的退租信息，请及时处理！");
        } else if ("014".equals(code)) {
            helper.setText(R.id.message_content, mMessageAudit.getPeopleName() + "的综管审核不通过信息，请及时处理！");
        } else if ("015".equals(code)) {
            helper.setText(R.id.message_content, message );
        } else if ("016".equals(code)) {
            helper.setText(R.id.message_content, message );
        } else if ("017".equals(code)) {
            helper.setText(R.id.message_content, message );
        } else if ("018".equals(code)) {
            helper.setText(R.id.message_content, "您的居住房间已退租，房号 ：" + mMessageAudit.getRoomNumber());
        } else if ("019".equals(code)) {
            helper.setText(R.id.message_content, message);
        } else if ("020".equals(code)) {
            helper.setText(R.id.message_content, message);
        }

        // 3 is the status set when a row is opened. Any other value shows the unread marker.
        if (item.getStatus() == 3) {
            helper.setVisible(R.id.iv_status, false);
        } else {
            helper.setVisible(R.id.iv_status, true);
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        bindMessage(holder, (JPushMessage) item);
    }
}
