/*
 * MVP base activity. onCreate inflates the layout unless getLayoutId returns -1, binds views, gets
 * the presenter from createPresenter, registers with EventBus and then runs initView, so initView
 * can already use the presenter. onDestroy detaches the presenter's view and then unregisters. The
 * EventBus handler covers three events: HExceptionEvent shows a toast, and OtherDeviceLogin shows
 * a forced-logout dialog. NewMessage opens MessageDialogActivity one message at a time, using the
 * shared ZhnsApp dialog flag, and is re-posted as NewMessageClone when a dialog is already showing
 * or the splash screen is in front.
 */
package com.welmetec.zhns.base;

import android.app.ActivityManager;
import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.login.LoginActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**************************
 * @Package: com.welmetec.zhns.base
 **************************/
public abstract class BaseMvpActivity<V extends IBaseView, P extends IBasePresenter<V>> extends AppCompatActivity implements IBaseDelegate<V, P> {

    /**
     * Assigned in onCreate; returned by getPresenter and detached in onDestroy.
     */
    protected P presenter;

    private InputMethodManager mInputMethodManager;
    protected final String className = getClass().getSimpleName();

    private Handler mHandler = new Handler();



    /**
     * 获取布局文件ID
     */
    public  abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView();

    @NonNull
    @Override
    public P getPresenter() {
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning -1 skips inflation, but the subclass still gets ButterKnife binding, a
        // presenter and EventBus registration.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        }
        ButterKnife.bind(this);
        // Created after view binding and before initView, so the presenter exists when the
        // subclass sets up its views.
        presenter = createPresenter();
        EventBus.getDefault().register(this);
        initView();
    }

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
    public void onDestroy() {
        // The null check covers a createPresenter that returned null. The detach runs before
        // unregistering and before super.onDestroy.
        if (presenter != null) {
            presenter.detachView();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @RequiresApi(api = 3)
    public void onEventMainThread(EventMap.BaseEvent event) {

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

                L.e("收到别处登录通知,"+getClass().getSimpleName());
                //仅在应用处于前台时弹窗
                if(isTopActivity(getApplicationContext())){
                    // This check comes after the foreground test, so only the resumed activity of
                    // a foreground app clears data and shows the dialog; paused activities that
                    // get the same event do nothing.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)){
                        //清除应用的缓存，重新当前的登陆页面

                        AppUtils.cleanAppData();
                        // Not cancelable, so neither Back nor a touch outside can dismiss it; the
                        // user must log in again or exit.
                        new MaterialDialog.Builder(this)
                                .titleColor(Color.parseColor("#5684fe"))
                                .cancelable(false)
                                .positiveColor(Color.parseColor("#5684fe"))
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
                                        // NEW_TASK together with CLEAR_TASK empties the task, so
                                        // LoginActivity ends up alone on the stack.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);
                                    }

                                }).onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                                // Terminates the process at once instead of finishing the
                                // activity.
                                System.exit(0);
                            }
                        }).show();
                    }
                }
            }


            // Only a foreground app reacts. Every registered activity still gets the event; the
            // first to handle it sets the shared flag, and later ones see it set.
            if(event instanceof EventMap.NewMessage && isTopActivity(getApplicationContext())){
                String content=((EventMap.NewMessage)event).getContent();
                String time=((EventMap.NewMessage)event).getTime();
                String houseAddress=((EventMap.NewMessage)event).getHouseAddress();
                long flag = ((EventMap.NewMessage)event).getFlag();
                String codeType = ((EventMap.NewMessage)event).getCodeType();
                String title = ((EventMap.NewMessage)event).getTitle();
                String contentWeb = ((EventMap.NewMessage)event).getContentWeb();
                String contentType = ((EventMap.NewMessage)event).getContentType();
                String messageId = ((EventMap.NewMessage)event).getMessageId();

                // The lock is the class object, shared by all instances, so reading and setting
                // the ZhnsApp flag act as one step across activities.
                synchronized (BaseMvpActivity.class){
                    String   localClassName = getLocalClassName();

                    // getLocalClassName is relative to the package, hence the short
                    // "module.splash.SplashActivity" form; no dialog is opened over the splash
                    // screen.
                    if (!ZhnsApp.isShowingDialog()&&!"module.splash.SplashActivity".equals(localClassName)){
                        //弹出对话框
                        ZhnsApp.setIsShowingDialog(true);

                        Intent intentActivity = new Intent(this, MessageDialogActivity.class);

                        intentActivity.putExtra("content", content);
                        intentActivity.putExtra("time", time);
                        intentActivity.putExtra("aouseAddress", houseAddress);
                        // The long flag is sent as a string extra, e.g. 42L becomes "42".
                        intentActivity.putExtra("flag", "" + flag);
                        intentActivity.putExtra("codeType", codeType);
                        intentActivity.putExtra("title",title);
                        intentActivity.putExtra("contentWeb",contentWeb);
                        intentActivity.putExtra("contentType", contentType);
                        intentActivity.putExtra("messageId", messageId);

                        this.startActivity(intentActivity);
                    }
                    else{
                        // Otherwise the message is re-posted, wrapped in NewMessageClone, instead
                        // of a second dialog being opened.
                        EventBus.getDefault().post(new EventMap.NewMessageClone((EventMap.NewMessage)event));
                    }

                }

            }




        }

    }

    /**
     * 获取栈顶Activity
     * @param context
     * @return
     */
    public static String getCurrentAppPackage(Context context){
        // Returns a package or process name, not an activity name. Below Lollipop it is the
        // package of the top activity in the most recent task; from Lollipop on it is the name of
        // the first process in the running list.
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        String topActivity = "";
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            List<ActivityManager.RunningTaskInfo> runningTaskInfoList = mActivityManager.getRunningTasks(1);
            if (runningTaskInfoList != null && runningTaskInfoList.size() > 0) {
                topActivity = runningTaskInfoList.get(0).topActivity.getPackageName();
            }
        } else {
            List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = mActivityManager.getRunningAppProcesses();
            if (runningAppProcessInfoList != null && runningAppProcessInfoList.size() > 0) {
                topActivity = runningAppProcessInfoList.get(0).processName;
            }
        }
        // Maps both an empty and a null name to "", so callers always get a non-null string.
        return TextUtils.isEmpty(topActivity) ? "" : topActivity;
    }


    /**
     * 判断应用是否处于前台
     * @param context
     * @return
     */
    @RequiresApi(api = Build.VERSION_CODES.CUPCAKE)
    private boolean isTopActivity(Context context){
        // Same foreground test as in BaseActivity: true only when a process with foreground
        // importance is named after this package.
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

}
