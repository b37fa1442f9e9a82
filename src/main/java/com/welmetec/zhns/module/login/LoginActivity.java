/*
 * Login screen that takes a phone number and password, passes them to LoginPresenter, and responds
 * to the presenter through the LoginContract.IView callbacks. The login button and the keyboard's
 * done action make the same trimmed login call, and the presenter then drives showLoading,
 * dismiss, showMsg and onLoginSuccess. Registration is started for a result so that a successful
 * sign-up can prefill the credentials, while password recovery is started plainly. On each resume
 * the screen calls RecoveryUtil.clearApplicationData, writes FIRST=false to the firstApp
 * preferences and asks ZhnsApp to set its database.
 */
package com.welmetec.zhns.module.login;

import android.content.Intent;
import android.location.LocationManager;
import android.support.annotation.NonNull;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.find_pass.FindPassActivity;
import com.welmetec.zhns.module.main.MainActivity;
import com.welmetec.zhns.module.reg.RegActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.FormUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.RecoveryUtil;
import com.welmetec.zhns.utils.SPUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 登录界面
 */
public class LoginActivity extends BaseMvpActivity<LoginContract.IView, LoginPresenter> implements LoginContract.IView {

    /**
     * Assigned by LoginActivity_ViewBinding from the layout; holds the phone number that the
     * presenter checks for emptiness and phone format.
     */
    @BindView(R.id.tv_username)
    EditText tvUsername;
    @BindView(R.id.tv_password)
    EditText tvPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_find_password)
    TextView tvFindPassword;
    @BindView(R.id.tv_reg)
    TextView tvReg;
    @BindView(R.id.cbSwitch)
    CheckBox cbSwitch;

    /**
     * Request code for the registration activity; onActivityResult prefills the fields only when
     * this code comes back together with RESULT_OK.
     */
    private static final int REG_REQUEST_CODE = 0x99;
    private float MIN_DISTANCE;
    private long MIN_TIME;
    private String latitude;
    private LocationManager locationManager;
    private String locationProvider;
    private String longtitude;
    private String mAppPackage;
    private int mIsRoot;
    private NetworkUtils.NetworkType mNetType;
    private String mNetworkType;
    private String mRomAvailableSize;
    private double mVersionCode;
    private String mVersionName;
    /**
     * Progress overlay created by showLoading and released by dismiss; null while no overlay is
     * referenced.
     */
    private KProgressHUD hud;

    @Override
    protected void initView() {
        // 登录时初始化下app数据
        AppUtils.cleanAppData();
        // Checking the box shows the password as plain text and unchecking masks it again; both
        // input types keep TYPE_CLASS_TEXT, so only the variation changes.
        cbSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                if (checked) {
                    tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    tvPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        tvPassword.setOnEditorActionListener(new TextView.OnEditorActionListener(){
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action starts login, using the same trimmed values as the login
                // button.
                if (actionId == EditorInfo.IME_ACTION_DONE){
                    getPresenter().login(FormUtils.getInputValueWithTrim(tvUsername), FormUtils.getInputValueWithTrim(tvPassword));
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after login is requested.
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @NonNull
    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        L.e(className, "onActivityResult: " + resultCode);
        // Both fields are filled only when registration returned OK with non-empty "u" and "p"
        // extras; a null intent or an empty value leaves the current input untouched.
        if (requestCode == REG_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                String username = data.getStringExtra("u");
                String password = data.getStringExtra("p");
                if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                    tvUsername.setText(username);
                    tvPassword.setText(password);
                }
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }


    @Override
    public void onLoginSuccess() {
        // The has_update_house_host preference is reset to false and the intent is tagged
        // from=login before MainActivity starts.
        Intent intent  = new Intent(LoginActivity.this, MainActivity.class);
        SPUtils.putBoolean("has_update_house_host",false);
        intent.putExtra("from","login");
        startActivity(intent);
        // Finishing removes the login screen, so pressing back from MainActivity does not return
        // here.
        finish();
    }

    @Override
    public void showLoading() {
        // Each call builds a new cancellable spinner and overwrites hud; dismiss closes only the
        // overlay referenced at that moment.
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
        // The null check lets dismiss run when no overlay is showing; the presenter calls it on
        // both success and failure.
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        RecoveryUtil.clearApplicationData();
        // commit writes the flag synchronously, before the database is set.
        getSharedPreferences("firstApp", 0).edit().putBoolean("FIRST", false).commit();
        // 初始化数据库
        ZhnsApp.getAppInstance().setDatabase();

    }

    @OnClick({R.id.btn_login, R.id.tv_find_password, R.id.tv_reg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                // Validation happens in the presenter, so empty or badly formatted input still
                // arrives here and is rejected there with a message.
                getPresenter().login(FormUtils.getInputValueWithTrim(tvUsername), FormUtils.getInputValueWithTrim(tvPassword));
                break;
            case R.id.tv_find_password:
                Intent intent = new Intent(this, FindPassActivity.class);
                intent.putExtra("from","login");
                startActivity(intent);
                break;
            case R.id.tv_reg:
                // Started for a result so that RegActivity can return the new credentials to
                // onActivityResult under REG_REQUEST_CODE.
                startActivityForResult(new Intent(this, RegActivity.class), REG_REQUEST_CODE);
                break;
        }
    }

    /**
     * Receives checkbox clicks from the binding but has an empty body; the visibility switch is
     * handled by the checked-change listener set in initView.
     */
    @OnClick(R.id.cbSwitch)
    public void onViewClicked() {
    }
}
