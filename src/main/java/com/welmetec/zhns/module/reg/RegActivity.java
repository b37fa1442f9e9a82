/*
 * Registration screen that collects a phone number, a password entered twice and an SMS code,
 * checks them locally and hands them to RegPresenter. The SMS-code link asks the presenter to send
 * a code, and the view exposes onSmsTimerTick and SmsTimeFinish to lock and unlock that link
 * during a countdown. The presenter's outcome arrives as onMobileHasReg, which offers a password
 * reset, or as onRegSuccess, which returns the phone and password to the calling activity.
 * showLoading and dismiss share one spinner reference.
 */
package com.welmetec.zhns.module.reg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.module.find_pass.FindPassActivity;
import com.welmetec.zhns.utils.FormUtils;
import com.welmetec.zhns.utils.ValidateUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 注册界面
 */
public class RegActivity extends BaseMvpActivity<RegContract.IView, RegPresenter> implements RegContract.IView {

    @BindView(R.id.tv_username)
    EditText tvUsername;
    @BindView(R.id.tv_password)
    EditText tvPassword;
    @BindView(R.id.cbSwitch)
    CheckBox cbSwitch;
    @BindView(R.id.cbSwitch_again)
    CheckBox cbSwitchAgain;
    @BindView(R.id.tv_password_again)
    EditText tvPasswordAgain;
    @BindView(R.id.tv_sms_code)
    EditText tvSmsCode;
    @BindView(R.id.tv_get_msm_code)
    TextView tvGetMsmCode;
    @BindView(R.id.btn_reg)
    Button btnReg;
    /**
     * Spinner from showLoading; it is null when none is showing, so repeated dismiss calls do
     * nothing.
     */
    private KProgressHUD hud;

    @Override
    protected void initView() {
        // Each checkbox toggles only its own password field between readable and masked input.
        cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked: the password is shown as readable text.
                    tvPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    // Unchecked: restores masked text input by combining the text class with the
                    // password variation.
                    tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        cbSwitchAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tvPasswordAgain.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    tvPasswordAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }

    @NonNull
    @Override
    public RegPresenter createPresenter() {
        return new RegPresenter(this);
    }

    @Override
    public void SmsTimeFinish() {
        // Makes the link clickable again and restores its default label when a countdown ends.
        tvGetMsmCode.setClickable(true);
        tvGetMsmCode.setText("获取验证码");


    }

    @Override
    public void dismiss() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reg;
    }

    /**
     * Returns true only for 8 to 20 ASCII letters and digits that contain at least one of each;
     * the two lookaheads reject input made only of digits or only of letters. For example
     * "abc12345" matches, "12345678" and "abcdefgh" fail, and "abc-1234" fails because of the
     * hyphen.
     */
    public boolean judgeContainsStr(String cardNum) {
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$";//由数字和26个英文字母组成的字符串
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(cardNum);
        return m.matches();
    }

    @Override
    public void onMobileHasReg() {
        // Shown when the phone number is already registered: the positive button closes the dialog
        // and opens FindPassActivity, while the negative one only closes it.
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("手机号码已注册，如果之前在其它设备办理过门卡或收集过资料，系统会自动注册帐号，请重置密码后登录")
                .positiveText("重置密码")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        openActivity(FindPassActivity.class,true);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onRegSuccess(String username, String pwd) {
        // The caller receives the phone as "u" and the password as "p" with RESULT_OK, and this
        // screen then closes.
        Intent intent = new Intent();
        intent.putExtra("u", username);
        intent.putExtra("p", pwd);
        setResult(Activity.RESULT_OK, intent);
        this.finish();
    }

    @Override
    public void onSmsTimerTick(String msg) {
        // The link stays unclickable while countdown text is shown, so a new code cannot be
        // requested until SmsTimeFinish runs.
        tvGetMsmCode.setClickable(false);
        tvGetMsmCode.setText(msg);

    }

    @Override
    public void showLoading() {
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void showMsg(String msg) {

        showToast(msg);
    }


    @OnClick({R.id.tv_get_msm_code, R.id.btn_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_msm_code:
                // username is declared in this case but is in scope for the whole switch, so the
                // btn_reg case reuses it by assignment.
                String username = FormUtils.getInputValueWithTrim(tvUsername);
                // The number is checked before a code is requested; an invalid number stops here
                // with a toast.
                if (!ValidateUtils.isPhone(username)) {
                    showToast("请输入正确格式的手机号码");
                    return;
                }
                getPresenter().getSmsCode(username);
                break;
            case R.id.btn_reg:
                // Checks run in a fixed order, and the first failure shows its toast and returns:
                // phone format, password present, password strength, confirmation present, both
                // entries equal, then SMS code present.
                username = FormUtils.getInputValueWithTrim(tvUsername);
                if (!ValidateUtils.isPhone(username)) {
                    showToast("请输入正确格式的手机号码");
                    return;
                }
                String pwd = FormUtils.getInputValueWithTrim(tvPassword);
                if (TextUtils.isEmpty(pwd)) {
                    showToast("请输入密码");
                    return;
                }
                // Strength is judged by ValidateUtils.checkPass, and the toast states the rule to
                // the user.
                if (!ValidateUtils.checkPass(pwd)) {
                    showToast("密码必须由数字和字母组成且长度不小于8位");
                    return;
                }
                String confirmPwd = FormUtils.getInputValueWithTrim(tvPasswordAgain);
                if (TextUtils.isEmpty(confirmPwd)) {
                    showToast("请输入确认密码");
                    return;
                }
                // Exact, case-sensitive comparison of the two entries.
                if (!pwd.equals(confirmPwd)) {
                    showToast("两次输入的密码不一致");
                    return;
                }
                String smsCode = FormUtils.getInputValueWithTrim(tvSmsCode);
                if (TextUtils.isEmpty(smsCode)) {
                    showToast("请输入验证码");
                    return;
                }
                // Reached only when every check has passed; the presenter receives all three
                // values.
                getPresenter().reg(username, pwd,smsCode);
                break;
        }
    }
}
