/*
 * Base activity without a presenter. It inflates the subclass's layout, binds views with
 * ButterKnife, registers with EventBus for the activity's whole life, and then lets the subclass
 * set up its views. Its EventBus handler shows HExceptionEvent messages as toasts. On
 * OtherDeviceLogin it clears app data and shows a blocking dialog that either restarts at
 * LoginActivity or exits the process. Every live subclass instance is registered, so one posted
 * event reaches all of them; the lifecycle and foreground checks limit the dialog to the resumed
 * one.
 */
package com.welmetec.zhns.base;

import android.app.ActivityManager;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.module.login.LoginActivity;
import com.welmetec.zhns.utils.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity extends AppCompatActivity {

    private InputMethodManager mInputMethodManager;
    /**
     * Simple name of the concrete subclass, evaluated per instance, e.g. "MainActivity" rather
     * than "BaseActivity".
     */
    protected final String className = getClass().getSimpleName();

    private Handler mHandler = new Handler();

    /**
     * 获取布局文件ID
     */
    public abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, or the views to bind are not there
        // yet.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Registration happens before initView, so events posted during set-up already reach this
        // activity; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * Starts clazz with no extras. When isFinish is true, this activity is finished right after,
     * so it leaves the back stack.
     */
    protected void openActivity(Class clazz, boolean isFinish) {
        Intent intent = new Intent(this, clazz);
        startActivity(intent);
        if (isFinish)
            finish();
    }

    protected void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops EventBus from delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 判断应用是否处于前台
     * @param context
     * @return
     */
    private boolean isTopActivity(Context context){
        // Returns true only when some running process has foreground importance and is named after
        // this app's package; the context argument only supplies the ActivityManager.
        boolean isTop = false;
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = am.getRunningAppProcesses();
        if (appProcesses.size() == 0){
            return false;
        }else {
            for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                if(appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && appProcess.processName.equals(getApplicationContext().getPackageName())){
                    isTop = true;
                    break;
                }
            }
        }
        return isTop;
    }
    /**
     * Delivered on the main thread because it shows toasts and dialogs; the two checks below
     * handle the event independently of each other.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventMap.BaseEvent event) {
        // Only an HExceptionEvent with a non-empty message produces a toast; other event types
        // fall through to the next check.
        if (event != null) {                                                   //系统错误
            if (event instanceof EventMap.HExceptionEvent) {
                if (!TextUtils.isEmpty(event.message)) {
                    showToast(event.message);
                }
            }
        }

        if (event != null){
            //被其他地方登陆消息接收

            if(event instanceof EventMap.OtherDeviceLogin){

                //仅在应用处于前台时弹窗
                if(getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED) && isTopActivity(getApplicationContext())){
                    //清除应用的缓存，重新当前的登陆页面

                    AppUtils.cleanAppData();

                    // Data is cleared before the dialog appears, so the user is logged out
                    // whichever button is pressed. The dialog is not cancelable, which leaves only
                    // the two buttons.
                    new MaterialDialog.Builder(this)
                            .titleColor(Color.parseColor("#5684fe"))
                            .positiveColor(Color.parseColor("#5684fe"))
                            .cancelable(false)
                            .negativeColor(Color.parseColor("#c9ccd1"))
                            .title("下线通知!")
                            .content("您的帐号正在其它设备登录或登录过期，请重新登录")
                            .positiveText("重新登录")
                            .negativeText("退出")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    //关闭对话框，跳转到登录界面
                                    dialog.dismiss();
                                    Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                    // NEW_TASK together with CLEAR_TASK discards every activity in
                                    // the task, so LoginActivity is left alone and Back does not
                                    // return here.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                }
                            }).onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            dialog.dismiss();
                            // Ends the whole process, not just this activity.
                            System.exit(0);
                        }
                    }).show();
                }
            }
        }

    }
}
