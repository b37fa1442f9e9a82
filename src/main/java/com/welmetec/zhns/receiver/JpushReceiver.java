/*
 * Handles JPush broadcasts: custom messages become stored rows, system notifications and EventBus
 * events, while other actions are at most logged. processCustomMessage reads the JSON "code".
 * Codes 005 and 007 are handled and return early; every other code is inserted as a JPushMessage
 * row, and then the switch calls sendSimplestNotificationWithAction and showDailog as that code
 * requires. The row id from the insert is kept in mFlag and sent in the NewMessage event, and
 * changeMessageStatus later matches stored rows against such a flag.
 */
package com.welmetec.zhns.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.bean.TokenBean;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.home.notice.NoticeActivity;
import com.welmetec.zhns.module.message.MessageActivity;
import com.welmetec.zhns.module.residence_registration.my_audit.MyAuditAct;
import com.welmetec.zhns.module.residence_registration.my_registration.MyHouseActivity;
import com.welmetec.zhns.module.residence_registration.my_registration.record.RecordActivity;
import com.welmetec.zhns.module.web.WebActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.JsonSyntaxException;

import java.util.Iterator;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class JpushReceiver extends BroadcastReceiver {

    /**
     * Also serves as the notification channel id, so on Android 8 and later a different value
     * registers a separate channel.
     */
    private static final String TAG = "JPush";
    /**
     * Counts notifications posted by any instance in this process. It feeds the launcher badge and
     * never decreases.
     */
    static int notificationCount = 0;
    /**
     * Set by the 007 and 001 branches. showDailog reads it for the 001 text, so it must be
     * assigned before that call.
     */
    private ResidentAudit mResidentAuditData;
    /**
     * Holds the row id from the last insert and is sent in NewMessage events. 007 messages skip
     * the insert, so they carry the earlier value or 0.
     */
    private long mFlag;
    private String mAuthority;

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            processCustomMessage(context, bundle);

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            L.e(TAG, "[JpushReceiver] 接收到推送下来的通知");
            int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
            L.e(TAG, "[JpushReceiver] 接收到推送下来的通知的ID: " + notifactionId);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            L.e(TAG, "[JpushReceiver] 用户点击打开了通知");

        } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
            L.e(TAG, "[JpushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
            Log.w(TAG, "[JpushReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            L.e(TAG, "[JpushReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * 打印所有的 intent extra 数据  调试使用
     */
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter that matches its stored type, because reading an int or
        // boolean with getString gives null instead of the value.
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                if (bundle.getString(JPushInterface.EXTRA_EXTRA).isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // The extra is expanded into one line per JSON key; for example,
                    // {"a":"1","b":"2"} yields value: [a - 1] and value: [b - 2].
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // The constructor throws before any line is appended, so malformed JSON adds
                    // nothing for this key.
                    L.e("JPush", "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }


    /**
     * 发送自定义消息到界面
     *
     * @param context 上下文
     * @param bundle  消息体
     */
    private void processCustomMessage(Context context, Bundle bundle) {
        // The payload is a JSON object with code, data and message fields; a missing field throws
        // and stops processing at that point.
        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        L.e("收新的自定义消息: " + message);
        JPushMessageDao messageDao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        // Every failure below is caught and printed, so any work already done, such as an inserted
        // row or a posted notification, stays in place.
        try {
            JSONObject jsonObject = new JSONObject(message);
            String code = jsonObject.getString("code");
            // 005 posts OtherDeviceLogin and returns before anything is stored or shown.
            if ("005".equals(code)) {
                EventBus.getDefault().post(new EventMap.OtherDeviceLogin());
                return;
            }
            // 003 resets has_update_house_host and then continues, so it is also stored and
            // handled in the switch below.
            if ("003".equals(code)) {
                SPUtils.putBoolean("has_update_house_host", false);
                EventBus.getDefault().post(new EventMap.HouseHostChangeEvent());
            }
            // May be null. The branches that compare ids check it first, and the others ignore it.
            People people = UserUtils.getPeople();
            if ("007".equals(code)) {
                // 007 is not stored as a row; it posts AysnNotice, a notification and a NewMessage
                // event, and then returns.
                mResidentAuditData = AppUtils.getGson().fromJson(jsonObject.getString("data"), ResidentAudit.class);
                EventBus.getDefault().post(new EventMap.AysnNotice());
                // contentType "3" opens WebActivity and any other value opens NoticeActivity; in
                // both cases the parsed ResidentAudit goes along as an extra.
                if ("3".equals(mResidentAuditData.getContentType())) {
                    sendSimplestNotificationWithAction("通知:", mResidentAuditData.getTitle(), mResidentAuditData, WebActivity.class);
                }else{
                    sendSimplestNotificationWithAction("通知:", mResidentAuditData.getTitle(), mResidentAuditData, NoticeActivity.class);
                }
                // The 007 path of showDailog needs title, content and contentType inside data, or
                // the event is lost after the notification has been shown.
                showDailog(jsonObject,"007");
                return;
            }

            // Every code that reaches this point, including 002 and unknown codes, is stored once
            // with status 1; changeMessageStatus later sets a matching row to 3.
            JPushMessage jPushMessage = new JPushMessage();
            jPushMessage.setStatus(1);
            jPushMessage.setPushTime(System.currentTimeMillis());
            jPushMessage.setContent(jsonObject.getString("data"));
            jPushMessage.setMessage(jsonObject.getString("message"));
            jPushMessage.setCode(code);
            // insert returns the new row id, which is kept for the NewMessage event that
            // showDailog posts.
            mFlag = messageDao.insert(jPushMessage);
            switch (code) {
                // 001 新的居住登记申请，通知审核人
                case "001":
                    TokenBean tokenBeanFromSp = TokenUtils.getTokenBeanFromSp();
                    // Continues only if a saved token exists and its authority string contains the
                    // character 1; for example, "1,2" passes and "2" does not.
                    if(tokenBeanFromSp != null && tokenBeanFromSp.getAuthority().contains("1")) {
                        mResidentAuditData = AppUtils.getGson().fromJson(jsonObject.getString("data"), ResidentAudit.class);
                        if (people != null) {
                            // Only the auditor named in the data is notified; other recipients
                            // keep the stored row but see nothing.
                            if (mResidentAuditData.getAuditorId().equals(people.getId())) { // 收到自己的通知
                                sendSimplestNotificationWithAction("收到新的居住登记申请:", mResidentAuditData.getPeopleName() + "的居住申请，请及时处理", mResidentAuditData, MyAuditAct.class);
                                showDailog(jsonObject, "001");
                            }
                        }
                    }
                    break;
                // 002 is stored only, with no notification or event.
                case "002":
                    break;
                case "003":
                    ResidentAudit audit1 = AppUtils.getGson().fromJson(jsonObject.getString("data"), ResidentAudit.class);
                    if (people != null) {
                        // Only the registrant named in the data is notified of the approval, and
                        // no ResidentAudit extra is passed.
                        if (audit1.getRegistrantId().equals(people.getId())) { //自己收到的通知
                            sendSimplestNotificationWithAction("居住登记审核结果:", "您的登记居住审核已通过", null, MyHouseActivity.class);
                            showDailog(jsonObject, "003");
                        }
                    }
                    break;
                case "004":
                    ResidentAudit audit2 = AppUtils.getGson().fromJson(jsonObject.getString("data"), ResidentAudit.class);
                    if (people != null) {
                        if (audit2.getRegistrantId().equals(people.getId())) { //自己收到的通知
                            sendSimplestNotificationWithAction("居住登记审核结果:", "您的登记居住审核未通过", null, RecordActivity.class);
                            showDailog(jsonObject, "004");
                        }
                    }
                    break;
                case "006":
                    // 006, 008, 009 and 011 to 014 show the server's message text. showDailog
                    // still needs houseAddress and id inside data, or the event is lost after the
                    // notification.
                    sendSimplestNotificationWithAction("通知:", jsonObject.getString("message"), null, MessageActivity.class);
                    showDailog(jsonObject, "");
                    break;
                case "008":
                    sendSimplestNotificationWithAction("通知:", jsonObject.getString("message"), null, MessageActivity.class);
                    showDailog(jsonObject, "");
                    break;
                case "009":
                    sendSimplestNotificationWithAction("通知:", jsonObject.getString("message"), null, MessageActivity.class);
                    showDailog(jsonObject, "");
                    break;
                case "011":
                    sendSimplestNotificationWithAction("通知:", jsonObject.getString("message"), null, MessageActivity.class);
                    showDailog(jsonObject, "");
                    break;
                case "012":
                    sendSimplestNotificationWithAction("通知:", jsonObject.getString("message"), null, MessageActivity.class);
                    showDailog(jsonObject, "");
                    break;
                case "013":
                    sendSimplestNotificationWithAction("通知:", jsonObject.getString("message"), null, MessageActivity.class);
                    showDailog(jsonObject, "");
                    break;
                case "014":
                    sendSimplestNotificationWithAction("通知:", jsonObject.getString("message"), null, MessageActivity.class);
                    showDailog(jsonObject, "");
                    break;
                case "015":
                    sendSimplestNotificationWithAction("通知:", jsonObject.getString("message"), null, MessageActivity.class);
                    // Passing 015, 016 or 017 as the type changes nothing in showDailog, because
                    // only 001, 003, 004, 007 and 018 have branches there.
                    showDailog(jsonObject, "015");
                    break;
                case "016":
                    sendSimplestNotificationWithAction("通知:", jsonObject.getString("message"), null, MessageActivity.class);
                    showDailog(jsonObject, "016");
                    break;
                case "017":
                    sendSimplestNotificationWithAction("通知:", jsonObject.getString("message"), null, MessageActivity.class);
                    showDailog(jsonObject, "017");
                    break;
                case "018":
                    String data3 = jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(data3);
                    // The text is built from houseAddress followed directly by roomNumber. For
                    // 018, showDailog rewrites the event text with a room suffix; 019 keeps the
                    // server message.
                    sendSimplestNotificationWithAction("通知:", "您" + jsonObject1.getString("houseAddress") + jsonObject1.getString("roomNumber") + ",所有门禁权限及居住登记信息已注销，请知悉！", null, MessageActivity.class);
                    showDailog(jsonObject, "018");
                    break;
                case "019":
                    String data2 = jsonObject.getString("data");
                    JSONObject jsonObject2 = new JSONObject(data2);
                    sendSimplestNotificationWithAction("通知:", "您" + jsonObject2.getString("houseAddress") + jsonObject2.getString("roomNumber") + ",所有门禁权限及居住登记信息已注销，请知悉！", null, MessageActivity.class);
                    showDailog(jsonObject, "019");
                    break;
                case "020":
                    String data = jsonObject.getString("data");
                    JSONObject jsonObject3 = new JSONObject(data);
                    // 020 takes its title from data and posts no NewMessage event.
                    sendSimplestNotificationWithAction(jsonObject3.getString("title"), jsonObject.getString("message"), null, MessageActivity.class);
                    break;
                // Unknown codes are stored but produce neither a notification nor an event.
                default:
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 通过 EventBus 发送新消息事件
     *
     * @param jsonObject 消息内容
     * @param type       操作类型
     * @throws JSONException JSONException
     */
    private void showDailog(JSONObject jsonObject, String type) throws JSONException {
        // 007 events carry title, content and contentType from data, with empty address and id;
        // other types carry houseAddress and id, with empty title fields.
        if ("007".equals(type)) {
            String dateStr = TimeUtils.getNowString() + "";
            String data = jsonObject.getString("message");
            String code = jsonObject.getString("code");
            String string = jsonObject.getString("data");
            JSONObject jsonObject1 = new JSONObject(string);
            String title = jsonObject1.getString("title");
            String content = jsonObject1.getString("content");
            String contentType = jsonObject1.getString("contentType");
            EventBus.getDefault().post(new EventMap.NewMessage(data, dateStr, "", mFlag, code, title, content, contentType,""));
            return;
        }

        // Non-007 types need data to be a JSON object with houseAddress and id; a missing key
        // throws to the caller's catch, and no event is posted.
        String data = jsonObject.getString("data");
        JSONObject jsonObject1 = new JSONObject(data);

        String dateStr = TimeUtils.getNowString() + "";
        String address = jsonObject1.getString("houseAddress");
        String message = jsonObject.getString("message");
        String code = jsonObject.getString("code");
        String id = jsonObject1.getString("id");
        // Types 001, 003, 004 and 018 replace the server message with text built here; other types
        // keep the server message.
        if ("001".equals(type)) {
            // Reads mResidentAuditData, which the 001 branch sets just before it calls this
            // method.
            message = mResidentAuditData.getPeopleName() + "的居住申请，请及时处理";
        }else if ("003".equals(type)) {
            message="您的登记居住审核已通过";
        }else if ("004".equals(type)) {
            message="您好,您的" + address + "居住信息或申报信息有误,请到\"居住信息\"中重新提交!";
        }else if("018".equals(type)){
            message="您"+address+jsonObject1.getString("roomNumber")+"室,所有门禁权限及居住登记信息已注销，请知悉！";
        }

        // The arguments are message, time, address, row flag, code, three empty title fields and
        // id.
        EventBus.getDefault().post(new EventMap.NewMessage(message,dateStr,address,mFlag,code,"","","",id));

    }

    /**
     * Posts a notification that opens cls when tapped, attaches bean as the audit extra when there
     * is one, and updates the launcher badge.
     */
    private void sendSimplestNotificationWithAction(String title, String content, ResidentAudit bean, Class cls) {
        Log.e(TAG, "sendSimplestNotificationWithAction: 4");
        ZhnsApp app = AppUtils.getApp();
        NotificationManager notificationManager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android 8 (API 26) a notification without a channel is dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel that already exists keeps its user-set importance, so repeating
            // this for every notification only re-registers the same channel.
            notificationManager.createNotificationChannel(new NotificationChannel(TAG, "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent intent = new Intent(app, cls);
        Log.e(TAG, "sendSimplestNotificationWithAction: 5");
        if (bean != null) {
            intent.putExtra("audit",bean);
            intent.putExtra("from", "current");
        }
        Log.e(TAG, "sendSimplestNotificationWithAction: 6");
        // Request code 0 with FLAG_UPDATE_CURRENT makes intents for the same target class share
        // one PendingIntent, whose extras are replaced by the newest ones.
        PendingIntent pi = PendingIntent.getActivity(app, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(app, TAG)
                .setSmallIcon(R.mipmap.icon_launcher)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_ALL)
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pi);

        Log.e(TAG, "sendSimplestNotificationWithAction: 7");
        Notification notification = builder.build();

        // The count is static and shared, goes up by one for each notification and is never reset
        // here; for example, the third notification sets the badge to 3.
        notificationCount++;
        Log.e(TAG, "sendSimplestNotificationWithAction " + notificationCount);
        // This runs before notify because some launchers read the count from the notification
        // object itself.
        ShortcutBadger.applyNotification(AppUtils.getApp(), notification, notificationCount);

        // The fixed id 3 makes each new notification replace the previous one in the shade, while
        // the badge keeps counting.
        notificationManager.notify(3, notification);


    }


    /**
     * Scans every stored message and saves status 3 on any row whose id equals the event's flag;
     * an empty table changes nothing.
     */
    private void changeMessageStatus(EventMap.NewMessageClone event) {
        JPushMessageDao jPushMessageDao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        AppUtils.getGson();
        List<JPushMessage> jPushMessageList = jPushMessageDao.queryBuilder().list();
        if (jPushMessageList.size() > 0) {
            for (JPushMessage jPushMessage : jPushMessageList) {
                L.e("id: " + jPushMessage.getId());
                L.e("flag: " + event.getFlag());
                if (jPushMessage.getId().longValue() == event.getFlag()) {
                    jPushMessage.setStatus(3);
                    jPushMessageDao.update(jPushMessage);
                }
            }
        }

    }

}
