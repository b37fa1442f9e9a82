/*
 * Makes sure the liveness and ID-card-quality licences are in place before the user can start
 * verification. initView calls checkAuth, which shows a spinner. On a background thread it
 * registers both licence managers and fetches licences over the network for the current user id.
 * It sends FACEID_AUTH_OK to licenseHandler only when both cached licences check above zero. Any
 * other result shows a dialog that cannot be cancelled, offering to close the screen or retry.
 */
package com.welmetec.zhns.module.auth;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseActivity;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;

public class AuthPreActivity extends BaseActivity {
    /**
     * The current spinner; dismiss uses null to mean none is showing.
     */
    private KProgressHUD hud;

    @Override
    protected void initView() {
        checkAuth();
    }

    private void checkAuth() {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                String userJsonString = (String) SPUtils.getString("user_info", "");
                String userId = UserUtils.getUser().getId();
                Manager manager = new Manager(AuthPreActivity.this);
                LivenessLicenseManager livenessLicenseManager = new LivenessLicenseManager(
                        AuthPreActivity.this);

                IDCardQualityLicenseManager idCardQualityLicenseManager = new IDCardQualityLicenseManager(
                        AuthPreActivity.this);
                manager.registerLicenseManager(livenessLicenseManager);
                manager.registerLicenseManager(idCardQualityLicenseManager);
                //读取授权信息
                manager.takeLicenseFromNetwork(userId);
                // Both checks must return a value above zero; one failing licence is enough to
                // take the failure path.
                if (livenessLicenseManager.checkCachedLicense() > 0 && idCardQualityLicenseManager.checkCachedLicense() > 0) {
                    AuthPreActivity.this.dismiss();
                    licenseHandler.sendEmptyMessage(FACEID_AUTH_OK);
                } else {
                    AuthPreActivity.this.dismiss();
                    // Any value other than FACEID_AUTH_OK selects the failure dialog; -1 is simply
                    // that value.
                    licenseHandler.sendEmptyMessage(-1);
                }
            }
        }).start();
    }

    public void dismiss() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_pre;
    }


    @OnClick({R.id.action_finish, R.id.action_auth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
            case R.id.action_auth:
                openActivity(AuthActivity.class, true);
                break;
            default:
                break;
        }
    }

    private static final int FACEID_AUTH_OK = 1;
    /**
     * Created with the activity, so it uses the main looper and handleMessage can show a dialog
     * even though the message is sent from the worker thread.
     */
    Handler licenseHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Success needs no action here; only the failure case changes the screen.
            if (msg.what != FACEID_AUTH_OK) {
                //初始化失败 弹出AlertDialog
                AlertDialog build = new AlertDialog.Builder(AuthPreActivity.this).setCancelable(false).setTitle("提示").setMessage("初始化失败,请重试").setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //activity finish
                        finish();
                    }
                }).setNegativeButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The negative button reruns the whole licence fetch with a new spinner,
                        // while the positive one closes the activity.
                        checkAuth();
                        dialog.dismiss();
                    }
                }).create();
                build.show();
            }
        }
    };

    /**
     * show loading
     */
    public void showLoading() {
        // Replaces hud, so each checkAuth call shows a fresh spinner that the user cannot cancel.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

}
