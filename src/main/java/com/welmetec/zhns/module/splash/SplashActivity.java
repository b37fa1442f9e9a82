/*
 * Startup screen that first checks connectivity, then picks the next screen from stored state.
 * When offline, it shows a dialog that only closes this screen. When online, checkLogin sends a
 * first-run user to the guide banner, and a user with no stored token or a negative refresh time
 * to login. Otherwise it counts calendar days since the refresh token was obtained: more than 23
 * clears app data and opens login, anything else opens main. Every route opens its target after
 * 1500 ms and finishes this activity.
 */
package com.welmetec.zhns.module.splash;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.TokenBean;
import com.welmetec.zhns.module.login.LoginActivity;
import com.welmetec.zhns.module.login.Start.StartBannerActivity;
import com.welmetec.zhns.module.main.MainActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.NetworkUtil;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SplashActivity extends BaseMvpActivity<SplashContract.IView,SplashPresenter> implements SplashContract.IView {

    /**
     * 检查登录
     */
    private void checkLogin() {
        // SPUtils is initialised with this context before any stored values are read below.
        SPUtils.init(this);
        //是否有token存在
        TokenBean tokenBeanFromSp = TokenUtils.getTokenBeanFromSp();

        /*
         * 判断是否是第一次开启应用
         */
        SharedPreferences firstApp = getSharedPreferences("firstApp", Context.MODE_PRIVATE);
        // A missing key counts as a first run.
        Boolean isFirstRun = firstApp.getBoolean("FIRST", true);
        // The flag is written with a synchronous commit before the delayed navigation, so the next
        // launch skips the guide even if the app stops during the delay.
        if (isFirstRun) {//第一次运行该APP
            //将标记改为false
            firstApp.edit().putBoolean("FIRST", false).commit();
            //跳转到引导页
            navigateTo(StartBannerActivity.class);

        } else if (tokenBeanFromSp == null) {//没有token，进入登录页
            navigateTo(LoginActivity.class);

        } else {
            long refreshTokenGetTime = tokenBeanFromSp.getRefreshTokenGetTime();
            // A negative time is treated like having no usable token.
            if (refreshTokenGetTime < 0) {
                navigateTo(LoginActivity.class);
            } else {
                long nowTime = System.currentTimeMillis();
                // Debug output: the elapsed hours (integer division by 3,600,000 ms), both raw
                // times, and the elapsed milliseconds.
                L.e(className, "entryHome: " + (nowTime - refreshTokenGetTime) / (1000 * 60 * 60) + ">" + refreshTokenGetTime + ":" + nowTime + ">>>" + (nowTime - refreshTokenGetTime));
                try {
                    // Counts calendar days, not elapsed time. A token obtained on the 1st at 23:00
                    // gives 23 days on the 24th, which opens main. On the 25th it gives 24, which
                    // is more than 23, so login opens.
                    int days = daysBetween(new Date(refreshTokenGetTime),new Date(nowTime));
                    if (days > 23){
                        //跳转到登录界面
                        AppUtils.cleanAppData();
                        navigateTo(LoginActivity.class);
                    }else {
                        navigateTo(MainActivity.class);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取两个日期之间的间隔天数
     * @return 天数
     */
    public  int daysBetween(Date smdate, Date bdate) throws ParseException
    {
        // Formatting and reparsing with a date-only pattern moves each Date to local midnight. The
        // result is therefore the number of date changes: 23:59 to 00:01 the next day gives 1. If
        // bdate is the earlier date, the result is negative.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
        smdate=sdf.parse(sdf.format(smdate));
        bdate=sdf.parse(sdf.format(bdate));
        Calendar cal = Calendar.getInstance();
        cal.setTime(smdate);
        long time1 = cal.getTimeInMillis();
        cal.setTime(bdate);
        long time2 = cal.getTimeInMillis();
        // The divisor is 86,400,000 ms per day, and integer division drops any remainder.
        long between_days=(time2-time1)/(1000*3600*24);

        return Integer.parseInt(String.valueOf(between_days));
    }


    /**
     * 检查网络
     */
    private void checkNetWork() {
        if (NetworkUtil.checkedNetWork(this)){
            checkLogin();
        }else {
            // Because the dialog can't be cancelled, back presses and outside touches are ignored;
            // the button is the only way out, and it finishes the activity.
            new AlertDialog.Builder(this)
                    .setIcon(R.mipmap.icon_launcher)
                    .setTitle("提示")
                    .setCancelable(false)
                    .setMessage("网络未连接,请连接网络重试")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            finish();
                        }
                    })
                    .create().show();
        }
    }

    /**
     * 跳转到指定页面
     * @param cls
     */
    private void navigateTo(final Class cls){

        // The no-argument Handler posts to the calling thread's looper, here the main thread.
        // Calling finish right after startActivity keeps the splash screen out of the back stack.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                Intent intent = new Intent(SplashActivity.this, cls);
                // Every target screen receives the extra "from" with the value "splash".
                intent.putExtra("from","splash");
                startActivity(intent);
                finish();
            }

        }, 1500);
    }

    @Override
    public void dismiss() {

    }

    @Override
    public int getLayoutId() {
        return -1;
    }

    @Override
    protected void initView() {
        // initView is where the whole launch flow starts.
        checkNetWork();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen();
    }

    /**
     * 设置全屏
     */
    protected void setFullScreen() {
        // On API 12 to 18, both bars are hidden with plain flags. From API 19, IMMERSIVE_STICKY is
        // added, so bars revealed by a swipe hide again on their own. API 11 and below are left
        // unchanged.
        if (Build.VERSION.SDK_INT>11 && Build.VERSION.SDK_INT<19) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);

        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    @NonNull
    public SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
