/*
 * Drives a two-step password recovery screen. The first panel takes a phone number and an SMS
 * code; the second takes a new password twice. Clicks are checked locally, then handed to
 * FindPassPresenter. The presenter calls back through the FindPassContract.IView methods to show
 * or dismiss the progress HUD, show toasts, run the resend countdown on the code button and switch
 * panels. currentStep records which panel is visible, so the back key returns from the password
 * panel to the code panel instead of closing the screen. After a successful reset, app data is
 * cleared and the user goes back to the login flow.
 */
package com.welmetec.zhns.module.find_pass;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.module.login.LoginActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.FormUtils;
import com.welmetec.zhns.utils.ValidateUtils;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.zhy.autolayout.AutoLinearLayout;

public class FindPassActivity extends BaseMvpActivity<FindPassContract.IView, FindPassPresenter> implements FindPassContract.IView {
    @BindView(R.id.tv_username)
    EditText tvUsername;
    @BindView(R.id.tv_sms_code)
    EditText tvSmsCode;
    @BindView(R.id.tv_get_msm_code)
    TextView tvGetMsmCode;
    @BindView(R.id.btn_action_next)
    Button btnActionNext;
    @BindView(R.id.all_check_sms_container)
    AutoLinearLayout allCheckSmsContainer;
    @BindView(R.id.tv_password)
    EditText tvPassword;
    @BindView(R.id.cbSwitch)
    CheckBox cbSwitch;
    @BindView(R.id.tv_password_again)
    EditText tvPasswordAgain;
    @BindView(R.id.cbSwitch_again)
    CheckBox cbSwitchAgain;
    @BindView(R.id.btn_action_reset)
    Button btnActionReset;
    @BindView(R.id.all_reset_pass_container)
    AutoLinearLayout allResetPassContainer;
    /**
     * 1 means the SMS panel is showing and 2 the password panel; goToResetPass sets 2, while
     * initView and the back key set 1.
     */
    private int currentStep = 1;
    private KProgressHUD hud;
    /**
     * Value of the "from" intent extra; onResetSuccess compares it with "login" to choose between
     * returning a result and starting LoginActivity in a fresh task.
     */
    private String from;

    @Override
    protected void initView() {
        from = getIntent().getStringExtra("from");
        // The password panel starts hidden, so only the SMS panel is visible on entry.
        allResetPassContainer.setVisibility(View.GONE);
        currentStep = 1;
        // Each checkbox toggles only its own field between visible text and masked input, so
        // showing one password leaves the other masked.
        cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isShow) {
                if (isShow) {
                    tvPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        cbSwitchAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isShow) {
                if (isShow) {
                    tvPasswordAgain.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    tvPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @NonNull
    @Override
    public FindPassPresenter createPresenter() {
        return new FindPassPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pass;
    }


    @Override
    public void showLoading() {
        // Each call builds a new cancellable HUD and overwrites hud; dismiss closes only the one
        // currently referenced.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dismiss() {
        // The field is cleared after the first dismiss, so further dismiss calls from the
        // presenter do nothing.
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    public void showMsg(String info) {
        showToast(info);
    }

    @OnClick({R.id.tv_get_msm_code, R.id.btn_action_next, R.id.btn_action_reset, R.id.action_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.tv_get_msm_code:
                // The phone number must be non-empty and pass ValidateUtils.isPhone before the
                // presenter is asked to check the account and send a code; each failed check shows
                // a toast and stops.
                String mobile = FormUtils.getInputValueWithTrim(tvUsername);
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号");
                    return;
                }
                if (!ValidateUtils.isPhone(mobile)) {
                    showToast("手机号码格式不正确");
                    return;
                }
                getPresenter().getSmsCode(mobile);
                break;
            case R.id.btn_action_next:
                String vcode = FormUtils.getInputValueWithTrim(tvSmsCode);
                if (TextUtils.isEmpty(vcode)) {
                    showToast("请输入验证码");
                    return;
                }
                // Only emptiness is checked here; the presenter compares the code with the one the
                // server returned.
                getPresenter().checkVcode(vcode);
                break;
            case R.id.btn_action_reset:
                // Checks run in order: new password present, passes ValidateUtils.checkPass,
                // confirmation present, confirmation equal to the first. The first failing check
                // shows its toast and returns. Trimmed values are compared, so leading or trailing
                // spaces never cause a mismatch.
                String pass = FormUtils.getInputValueWithTrim(tvPassword);
                if (TextUtils.isEmpty(pass)) {
                    showToast("请输入新密码");
                    return;
                }
                if (!ValidateUtils.checkPass(pass)) {
                    showToast("密码由数字和字母组成,且不少于8位");
                    return;
                }
                String passAgain = FormUtils.getInputValueWithTrim(tvPasswordAgain);
                if (TextUtils.isEmpty(passAgain)) {
                    showToast("请再次输入新密码");
                    return;
                }
                if (!passAgain.equals(pass)) {
                    showToast("两次密码输入不一致");
                    return;
                }
                // The username is read again here, but the presenter resets the account it stored
                // when the code was sent.
                getPresenter().reset(FormUtils.getInputValueWithTrim(tvUsername), pass);
                break;
        }
    }

    @Override
    public void onGetMSMVCodeSuccess() {
        // Locks the phone field while the countdown runs; SmsTimeFinish and onEditMobile unlock
        // it.
        tvUsername.setEnabled(false);
    }

    @Override
    public void onSmsTimerTick(String timer) {
        // Keeps the code button unclickable during the countdown, so no second request can start;
        // the label becomes the remaining seconds, e.g. "42s".
        tvGetMsmCode.setClickable(false);
        tvGetMsmCode.setText(timer);
    }

    @Override
    public void SmsTimeFinish() {
        // When the countdown ends, the button works again and the presenter forgets the stored
        // code and number, so an old code entered afterwards fails checkVcode.
        tvGetMsmCode.setClickable(true);
        tvGetMsmCode.setText("获取验证码");
        tvUsername.setEnabled(true);
        getPresenter().clearSmsCode();
    }

    @Override
    public void onEditMobile() {
        // Guards against tvUsername having been cleared by the binding's unbind.
        if (tvUsername != null)
            tvUsername.setEnabled(true);
    }

    @Override
    public void goToResetPass() {
        currentStep = 2;
        allCheckSmsContainer.setVisibility(View.GONE);
        allResetPassContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResetSuccess() {
        AppUtils.cleanAppData();
        // "login" means the caller gets RESULT_OK and this screen closes. Any other or missing
        // value starts LoginActivity with NEW_TASK and CLEAR_TASK, which discards the existing
        // back stack.
        if ("login".equals(from)) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on the reset step returns to the SMS check step
        if (keyCode == KeyEvent.KEYCODE_BACK && currentStep == 2) {
            currentStep = 1;
            allCheckSmsContainer.setVisibility(View.VISIBLE);
            allResetPassContainer.setVisibility(View.GONE);
            return true;
        }
        // Any other key, or back on the first step, gets the default handling, which for back
        // closes the screen.
        return super.onKeyDown(keyCode, event);
    }
}
