/*
 * Runs the personal page: it shows the signed-in user's mobile number and verification badge, and
 * turns taps on its rows into logout, password recovery, identity verification, the about screen,
 * role switching and the shared-room screen. The role switcher is a dialog whose rows are shown
 * according to the authority string from the stored token. Picking a row stores a role code under
 * "role", opens RoleActivity and finishes the host activity. Logging out, a successful password
 * recovery and missing stored user info all end the same way: app data is cleared, SplashActivity
 * starts and the host finishes.
 */
package com.welmetec.zhns.module.my;

import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.User;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.auth.AuthPreActivity;
import com.welmetec.zhns.module.auth.AuthResultActivity;
import com.welmetec.zhns.module.find_pass.FindPassActivity;
import com.welmetec.zhns.module.main.RoleActivity;
import com.welmetec.zhns.module.my.cohabit.CohabitRoomActivity;
import com.welmetec.zhns.module.splash.SplashActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.widget.dialog.MessageDialog;
import com.kaopiz.kprogresshud.KProgressHUD;

/**
 * 个人页面
 */
public class PersonFragment extends Fragment implements View.OnClickListener {

    /**
     * Request code for FindPassActivity, matched in onActivityResult to decide whether to sign
     * out.
     */
    private static final int REQ_CODE_FINDPASS = 153; // 找回密码Code
    private View mView;
    private TextView userMobile;
    private ImageView isAuthed;
    /**
     * Authority string read from the stored token in onCreateView; showDialog scans it for role
     * digits.
     */
    private String mAuthority;
    /**
     * Current progress HUD, or null when none is shown.
     */
    private KProgressHUD fhud;
    /**
     * Refreshed on each onResume: 1 selects icon_wrz and AuthPreActivity, any other value icon_yrz
     * and AuthResultActivity; it is 0 before the first onResume.
     */
    private int status;

    private String mRole;

    /**
     * Attaches the role-switch listener to one dialog row. The codes written match the authority
     * digits that reveal rows in showDialog (fd 1, zg 2, jz 3, jk 5, kd 6), with zh writing 0.
     * Each switching case stores the code, starts RoleActivity, dismisses the dialog and finishes
     * the host activity.
     */
    private void RoleLog(LinearLayout v, Dialog dialog) {
        L.e("role00: " + v);
        // The listener's parameter shadows the row argument; the switch keys on the clicked view's
        // id.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.ll_fd:
                        SPUtils.putString("role", "1");
                        startActivity(new Intent(getActivity(), RoleActivity.class));
                        dialog.dismiss();
                        getActivity().finish();
                        break;
                    case R.id.ll_kd:
                        SPUtils.putString("role", "6");
                        startActivity(new Intent(getActivity(), RoleActivity.class));
                        dialog.dismiss();
                        getActivity().finish();
                        break;
                    case R.id.ll_jz:
                        SPUtils.putString("role", "3");
                        startActivity(new Intent(getActivity(), RoleActivity.class));
                        dialog.dismiss();
                        getActivity().finish();
                        break;
                    // This row saves no role, opens nothing and keeps the host activity.
                    case R.id.ll_jy:
                        Toast.makeText(getActivity(), "开发中", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        break;
                    case R.id.ll_zg:
                        SPUtils.putString("role", "2");
                        startActivity(new Intent(getActivity(), RoleActivity.class));
                        dialog.dismiss();
                        getActivity().finish();
                        break;
                    case R.id.ll_zh:
                        SPUtils.putString("role", "0");
                        startActivity(new Intent(getActivity(), RoleActivity.class));
                        dialog.dismiss();
                        getActivity().finish();
                        break;
                    case R.id.ll_jk:
                        SPUtils.putString("role", "5");
                        startActivity(new Intent(getActivity(), RoleActivity.class));
                        dialog.dismiss();
                        getActivity().finish();
                        break;
                }
                // This dismiss runs after every click, including ids no case matches; dismissing a
                // dialog that is already closed does nothing.
                dialog.dismiss();
            }
        });
    }

    /**
     * Registers this fragment as the click listener for the seven action rows and caches the two
     * views onResume fills. onCreateView calls it, and onCreateView always runs before onResume.
     */
    private void init(View view) {
        view.findViewById(R.id.action_logout).setOnClickListener(this);
        view.findViewById(R.id.action_find_pass).setOnClickListener(this);
        view.findViewById(R.id.action_auth).setOnClickListener(this);
        view.findViewById(R.id.head_img).setOnClickListener(this);
        view.findViewById(R.id.action_we).setOnClickListener(this);
        view.findViewById(R.id.action_role).setOnClickListener(this);
        view.findViewById(R.id.action_cohabit).setOnClickListener(this);

        userMobile = (TextView) view.findViewById(R.id.user_mobile);
        isAuthed = (ImageView) view.findViewById(R.id.iv_is_authed);
    }

    /**
     * Asks for confirmation first. Only the positive button signs out: it clears app data before
     * starting SplashActivity and finishes the host, so the host is not left on the back stack.
     */
    private void logout() {
        new MaterialDialog.Builder(getActivity())
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("退出提示!")
                .content("是否退出当前帐号?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();

                        AppUtils.cleanAppData();
                        startActivity(new Intent(getActivity(), SplashActivity.class));
                        getActivity().finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * Builds the role-switch dialog. Each authority digit from 1 to 6 except 4 reveals one row
     * through a substring check; for example, authority "135" shows the fd, jz and jk rows. The zh
     * and jy rows are not touched here, so their visibility comes from the layout. Every row still
     * gets a listener through RoleLog.
     */
    private void showDialog(String authority) {
        final Dialog dialog = new Dialog(getActivity());
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_role, null);
        dialog.setContentView(v);
        // Tapping outside closes the dialog without changing the role.
        dialog.setCanceledOnTouchOutside(true);

        ImageView mCloseView = (ImageView) v.findViewById(R.id.iv_close);
        LinearLayout ll_zh = (LinearLayout) v.findViewById(R.id.ll_zh);
        LinearLayout ll_fd = (LinearLayout) v.findViewById(R.id.ll_fd);
        LinearLayout ll_zg = (LinearLayout) v.findViewById(R.id.ll_zg);
        LinearLayout ll_jz = (LinearLayout) v.findViewById(R.id.ll_jz);
        LinearLayout ll_jy = (LinearLayout) v.findViewById(R.id.ll_jy);
        LinearLayout ll_jiankong = (LinearLayout) v.findViewById(R.id.ll_jk);
        LinearLayout ll_kd = (LinearLayout) v.findViewById(R.id.ll_kd);

        if (authority.contains("1")) {
            ll_fd.setVisibility(View.VISIBLE);
        }

        if (authority.contains("2")) {
            ll_zg.setVisibility(View.VISIBLE);
        }

        if (authority.contains("3")) {
            ll_jz.setVisibility(View.VISIBLE);
        }

        if (authority.contains("4")) {
        }

        if (authority.contains("5")) {
            ll_jiankong.setVisibility(View.VISIBLE);
        }

        if (authority.contains("6")) {
            ll_kd.setVisibility(View.VISIBLE);
        }

        RoleLog(ll_zh, dialog);
        RoleLog(ll_fd, dialog);
        RoleLog(ll_zg, dialog);
        RoleLog(ll_jz, dialog);
        RoleLog(ll_jy, dialog);
        RoleLog(ll_jiankong, dialog);
        RoleLog(ll_kd, dialog);

        //关闭
        mCloseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Clearing fhud after dismissing makes repeated calls do nothing.
     */
    public void dismiss() {
        if (fhud != null) {
            fhud.dismiss();
            fhud = null;
        }
    }

    /**
     * Only a successful FindPassActivity result signs the user out; cancelled results and other
     * request codes leave the session as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_CODE_FINDPASS) {
            if (resultCode != Activity.RESULT_OK)
                return;
            AppUtils.cleanAppData();
            startActivity(new Intent(getActivity(), SplashActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_logout:
                logout();
                break;
            case R.id.action_find_pass:
                startActivityForResult(new Intent(getActivity(), FindPassActivity.class), REQ_CODE_FINDPASS);
                break;
            case R.id.action_auth: // 身份认证
                // status comes from the last onResume; before that, its default 0 leads to
                // AuthResultActivity.
                if (status == 1) {
                    startActivity(new Intent(getActivity(), AuthPreActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), AuthResultActivity.class));
                }
                break;
            case R.id.head_img://弹窗
                // Shows a MessageDialog with a fixed title and content, registered under an empty
                // tag.
                MessageDialog messageDialog = MessageDialog.newInstance("tititi", "content,content");
                messageDialog.show(getFragmentManager(), "");
                break;

            case R.id.action_we: // 关于我们
                startActivity(new Intent(getActivity(), InAppActivity.class));
                break;
            case R.id.action_role:
                // The dialog is shown first, then the current account is set as this device's push
                // alias; this runs on every tap, whether or not a role is then picked.
                showDialog(mAuthority); // 身份切换
                JPushInterface.setAlias(AppUtils.getApp(), UserUtils.getUser().getAccount(), null);
                break;
            case R.id.action_cohabit:
                startActivity(new Intent(getActivity(), CohabitRoomActivity.class));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 权限等级
        mAuthority = TokenUtils.getTokenBeanFromSp().getAuthority();

        // 当前角色
        mRole = SPUtils.getString("role", "");

        // The view is inflated without attaching it to the container, because the fragment's host
        // adds the returned view itself; init then wires the rows.
        mView = inflater.inflate(R.layout.fragment_person, container, false);
        init(mView);

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // user_info holds the signed-in user as JSON. When it is empty, the fragment signs out the
        // same way logout does and returns before touching any view.
        String userInfo = SPUtils.getString("user_info", "");
        if (TextUtils.isEmpty(userInfo)) {
            Toast.makeText(getActivity().getApplicationContext(), "出错了", Toast.LENGTH_SHORT).show();
            AppUtils.cleanAppData();
            startActivity(new Intent(getActivity(), SplashActivity.class));
            getActivity().finish();
            return;
        }
        // The mobile number comes from the stored JSON, while status comes from
        // UserUtils.getUser(), a separate lookup.
        User user = ZhnsApp.getAppInstance().getGson().fromJson(userInfo, User.class);
        userMobile.setText(user.getMobile());
        status = UserUtils.getUser().getStatus();
        if (status == 1) {
            isAuthed.setImageResource(R.mipmap.icon_wrz);
        } else {
            isAuthed.setImageResource(R.mipmap.icon_yrz);
        }
    }

    /**
     * Creates a spinner that can't be cancelled, over a half-dimmed background; the reference is
     * kept so dismiss can close it.
     */
    public void showLoading() {
        fhud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }


}
