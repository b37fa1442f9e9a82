/*
 * Main screen that builds a bottom tab bar, routes the user by a stored role and drives the
 * door-opening key button. onCreate reads the authority string from the stored token and either
 * saves it as the "role" preference or offers a role picker that hands off to RoleActivity. That
 * role decides which fragment fills the first tab. On each resume the presenter loads door
 * entries, as manager keys or as a resident's hosts, and the callbacks refill guardMachines, the
 * list behind the house list adapter. onClickPublish opens a door directly, toggles the house list
 * or opens CheckOpenActivity, with a 10-second cooldown that showMsg starts.
 */
package com.welmetec.zhns.module.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.GuardMachine;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.TokenBean;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.common.EventMap;
import com.welmetec.zhns.module.auth.AuthPreActivity;
import com.welmetec.zhns.module.express.ExpressFragment;
import com.welmetec.zhns.module.home.HomeFragment;
import com.welmetec.zhns.module.login.LoginActivity;
import com.welmetec.zhns.module.main.open_room.CheckOpenActivity;
import com.welmetec.zhns.module.management.ManagementFragment;
import com.welmetec.zhns.module.management.PoliceFragment;
import com.welmetec.zhns.module.monitoring.MonitoringFragment;
import com.welmetec.zhns.module.my.PersonFragment;
import com.welmetec.zhns.module.residence_registration.add_audit.RegistrationActivity;
import com.welmetec.zhns.module.splash.SplashActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.NetworkUtil;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.widget.MaxHeightListView;
import com.welmetec.zhns.widget.bottom_bar.MainNavigateTabBar;
import com.kaopiz.kprogresshud.KProgressHUD;

import ezy.ui.view.BannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseMvpActivity<MainContract.IView, MainPresenter> implements MainContract.IView {

    private static final String TAG_PAGE_HOME = "首页";
    /**
     * A single space: the label of the middle tab, which has no fragment and no icons.
     */
    private static final String TAG_PAGE_PUBLISH = " ";
    private static final String TAG_PAGE_PERSON = "我的";
    /**
     * Non-null only while the progress overlay is up; dismiss() nulls it after closing it.
     */
    private KProgressHUD hud;

    private MainNavigateTabBar mNavigateTabBar;
    /**
     * True while the key icon shows and the house list is hidden; changeState flips it.
     */
    private boolean isShowingKey = true;
    private ImageView keyIcon;
    private FrameLayout houseListContainer;
    private MaxHeightListView houseList;
    private HouseHostAdapter hostAdapter;
    /**
     * Backing list handed to HouseHostAdapter; it is only cleared and refilled, never reassigned,
     * and each change is followed by notifyDataSetChanged.
     */
    private List<GuardMachine> guardMachines = new ArrayList<>();
    /**
     * Set only by showMsg on a success message and read by onClickPublish for the 10-second
     * cooldown; 0 lets the first tap through.
     */
    private long lastOpenTime = 0;
    /**
     * Time of the last back press that showed the exit toast.
     */
    private long exitTime = 0;
    /**
     * Set to the summed sizes in onLoadManagerKeysSuccess, or to the entry count in
     * refreshGuardMachine.
     */
    private int mCount;//当前用户所拥有的房源数量

    /**
     * Set to "2" only by loadMyApp's server-error callback; showAuthDoor needs both this and
     * mRecordStatus to be "2".
     */
    private String mDoorStatus;
    private String mRecordStatus;
    private BannerView bannerAdvertising;
    /**
     * Stays null if no token is stored, and then no role-specific first tab is chosen.
     */
    private TokenBean tokenBeanFromSp;
    private String mRole;
    /**
     * Sent to CheckOpenActivity as a parcelable extra and replaced whole by
     * onLoadManagerKeysSuccess.
     */
    private ArrayList<HouseManageBean> houseLists = new ArrayList<>();

    /**
     * Taken from the token in onCreate, or "0" when that lookup throws a NullPointerException. "0"
     * sends loadHosts down the resident path.
     */
    private String authority;

    /**
     * Puts one click listener on the given row. Because each row gets its own listener, v.getId()
     * is always that row's id.
     */
    private void RoleLog(LinearLayout viewById, Dialog dialog) {
        L.e("roleLog: " + viewById);

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each row but ll_jy stores its role digit, starts RoleActivity and finishes this
                // screen. For example, tapping ll_fd stores "1".
                switch (v.getId()) {
                    case R.id.ll_zh:
                        SPUtils.putString("role", "0");
                        startActivity(new Intent(getApplication(), RoleActivity.class));
                        dialog.dismiss();
                        finish();
                        break;
                    case R.id.ll_fd:
                        SPUtils.putString("role", "1");
                        startActivity(new Intent(getApplication(), RoleActivity.class));
                        dialog.dismiss();
                        finish();

                        break;
                    case R.id.ll_zg:
                        SPUtils.putString("role", "2");
                        startActivity(new Intent(getApplication(), RoleActivity.class));
                        dialog.dismiss();
                        finish();

                        break;
                    // Only a toast: no role is stored and this screen stays open.
                    case R.id.ll_jy:
                        Toast.makeText(getApplicationContext(), "开发中", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();

                        break;
                    case R.id.ll_jz:
                        SPUtils.putString("role", "3");
                        startActivity(new Intent(getApplication(), RoleActivity.class));
                        dialog.dismiss();
                        finish();

                        break;
                    case R.id.ll_jk:
                        SPUtils.putString("role", "5");
                        startActivity(new Intent(getApplication(), RoleActivity.class));
                        dialog.dismiss();
                        finish();

                        break;
                    case R.id.ll_kd:
                        SPUtils.putString("role", "6");
                        startActivity(new Intent(getApplication(), RoleActivity.class));
                        dialog.dismiss();
                        finish();
                        break;
                }
                // Runs after every branch, so a click on an id matched by no case still closes the
                // dialog.
                dialog.dismiss();

            }
        });
    }

    /**
     * Prompts only when the user's status is not 2. onCreate calls it only for role or authority
     * "0" or "1".
     */
    private void authUser() {
        if (UserUtils.getUser().getStatus() != 2) {
            showAuthDialog();//提示认证
        }
    }

    /**
     * 加载房主信息
     */
    private void loadHosts() {
        // Only authenticated users load keys. Any authority but "0" uses the manager-key request,
        // while "0" loads the resident's hosts.
        if (UserUtils.isAuthUser()) { //认证用户
            if (!"0".equals(authority)) {
                getPresenter().loadManagerKeys();
            } else {
                loadHouseHosts();
            }
        }
    }

    /**
     * 加载居民的钥匙数据
     */
    private void loadHouseHosts() {
        People people = UserUtils.getPeople();
        // With no person id, no request is sent and the list keeps its contents.
        if (people.getId() != null) {
            getPresenter().loadHost(people.getId());
        }

    }

    /**
     * Not cancelable, so the only way out is the button. It wipes app data and goes back to login.
     */
    private void showAcountError() {
        new AlertDialog.Builder(this)
                .setTitle("账号信息异常")
                .setMessage("请点击确认按钮,重新登录，如登录失败，请携带身份证到警务室处理。")
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //清除数据并重新登录
                        AppUtils.cleanAppData();
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        // NEW_TASK with CLEAR_TASK drops the whole task stack, this activity
                        // included, so back cannot return here with the wiped data.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);

                    }
                }).create().show();
    }

    /**
     * Asks the user to verify their identity. The positive button closes the dialog and opens
     * AuthPreActivity, while the negative one only closes it.
     */
    private void showAuthDialog() {
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("您未实名认证,是否现在去实名认证?")
                .positiveText("立即认证")
                .negativeText("以后再说")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        openActivity(AuthPreActivity.class, false);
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
    protected void initView() {
        // Creates the presenter here as well. With no stored user_info it shows an error toast,
        // clears app data and opens SplashActivity.
        presenter = new MainPresenter(this);
        if (TextUtils.isEmpty(SPUtils.getString("user_info", ""))) {
            showToast("出错了");
            AppUtils.cleanAppData();
            openActivity(SplashActivity.class, true);
        }
    }

    /**
     * 切换钥匙状态
     */
    @Override
    public void changeState(int state) {
        // The flag flips on every call, whatever the state. Example: with the list hidden,
        // onClickPublish passes 0, the list appears and isShowingKey becomes false. State 1 hides
        // the list again.
        isShowingKey = !isShowingKey;
        if (state == 1) {
            keyIcon.setImageResource(R.mipmap.icon_home_key);
            houseListContainer.setVisibility(View.GONE);
        } else if (state == 0) {
            keyIcon.setImageResource(R.mipmap.icon_home_cancle);
            houseListContainer.setVisibility(View.VISIBLE);
        }

    }

    @NonNull
    @Override
    public MainPresenter createPresenter() {
        return null;
    }

    @Override
    public void dismiss() {
        // Safe to call more than once. onPause and the delayed open both rely on that.
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * With no person, getPeople().getId() throws, the exception is logged and the request goes out
     * with an empty map. Only a server error does anything: it marks the record status "2" and
     * asks showAuthDoor to decide on the registration prompt.
     */
    public void loadAudit() {
        Map<String, String> map = new HashMap<>();
        try {
            map.put("peopleId", UserUtils.getPeople().getId());
        } catch (NullPointerException e) {
            L.e("数据错误： " + e);
        }

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/queryAuditUnPassed",
                map,
                new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String message) {
                        mRecordStatus = "2";

                        showAuthDoor();
                    }

                    @Override
                    protected void onFailure(String message) {

                    }

                    @Override
                    protected void onSuccess(String body) {
                    }
                });
    }

    /**
     * Same pattern as loadAudit. A server error marks the door status "2" and then runs loadAudit,
     * so both flags are "2" only after both requests have reported server errors in turn.
     */
    public void loadMyApp() {
        Map<String, String> map = new HashMap<>();
        try {
            map.put("peopleId", UserUtils.getPeople().getId());
        } catch (NullPointerException e) {
            L.e("数据错误" + e);
        }

        AjxApi.postJsonWithTokenAndObserver("/iacs/info/house/queryPeopleLivingInfo",
                map,
                new AjxObserver(AppUtils.getApp()) {
                    @Override
                    protected void onServerError(String message) {
                        mDoorStatus = "2";
                        loadAudit();
                    }

                    @Override
                    protected void onFailure(String message) {

                    }

                    @Override
                    protected void onSuccess(String body) {
                    }
                });

    }

    /**
     * Checks run in order: network, verified status (2), cooldown, and whether the presenter is
     * still loading. Only then does the screen pick how to open.
     */
    public void onClickPublish(View view) {
        L.e("点击了开门");
        if (!NetworkUtil.checkedNetWork(this)) {
            showMsg("网络未连接");
        } else {
            if (UserUtils.getUser().getStatus() != 2) {
                showAuthDialog();//提示认证
            } else {
                final long now = System.currentTimeMillis();

                // Integer seconds left, rounded down. Example: the last open was 3500 ms ago, so
                // (10000 - 3500) / 1000 = 6 and the toast says 6 seconds.
                if (now - lastOpenTime < 10 * 1000) {
                    Toast.makeText(this, "您的操作太频繁，请" + (10 * 1000 - (now - lastOpenTime)) / 1000 + "秒后重试", Toast.LENGTH_SHORT).show();
                    return;
                }

                // While data is still loading, the spinner shows for 1000 ms. Then it is dismissed
                // and CheckOpenActivity opens with whatever houseLists holds by then. The Handler
                // uses the current thread's looper, so the callback runs on the main thread.
                if (getPresenter().isLoading()) {
                    showMsg("正在加载...");
                    showLoading();
                    new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            dismiss();
                            Intent intent = new Intent(AppUtils.getApp(), CheckOpenActivity.class);
                            intent.putParcelableArrayListExtra("data", houseLists);
                            startActivity(intent);
                            return false;
                        }
                    }).sendEmptyMessageDelayed(0, 1000);// 1秒后再发，让数据先加载
                } else {
                    // Managers with at least 10 keys pick from a full screen. Example: mCount 12
                    // with authority "2" opens CheckOpenActivity, while the same count with
                    // authority "0" takes the branches below.
                    if (mCount >= 10 && !"0".equals(authority)) {
                        Intent intent = new Intent(this, CheckOpenActivity.class);
                        intent.putParcelableArrayListExtra("data", houseLists);
                        startActivity(intent);
                        dismiss();
                    } else {
                        L.e("楼宇数量2： " + guardMachines.size());
                        // One entry opens at once, several toggle the house list, and none sends
                        // the user to residence registration.
                        if (guardMachines != null && guardMachines.size() == 1) {
                            getPresenter().open(guardMachines.get(0).getHouseId());
                        } else if (guardMachines != null && guardMachines.size() > 0) {
                            // Passes 0 to show the list when it is hidden and 1 to hide it when it
                            // is shown.
                            changeState(isShowingKey ? 0 : 1);
                        } else {
                            startActivity(new Intent(getApplicationContext(), RegistrationActivity.class));
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (UserUtils.getUser() != null) {
            // Registers the account as the push alias so pushes can target this user.
            JPushInterface.setAlias(AppUtils.getApp(), UserUtils.getUser().getAccount(), null);
        }
        mNavigateTabBar = findViewById(R.id.mainTabBar);
        // Keeps any presenter that already exists and creates one only if none does.
        if (null == presenter) {
            presenter = new MainPresenter(this);
        }

        // Restores the tab bar state saved in onSaveInstanceState.
        mNavigateTabBar.onRestoreInstanceState(savedInstanceState);

        try {
            tokenBeanFromSp = TokenUtils.getTokenBeanFromSp();


            authority = tokenBeanFromSp.getAuthority();

        } catch (NullPointerException e) {
            L.e("没有角色");
            authority = "0";
        } catch (Exception e) {
            e.printStackTrace();

        }
        L.e("role: " + authority);
        // If no role is stored and authority is one character, it becomes the role directly
        // (authority "2" stores role "2"). Otherwise, with no stored role, a string of the digits
        // 1 to 6 found in authority is built in ascending order.
        if (authority.length() == 1 && "".equals(SPUtils.getString("role", ""))) {
            SPUtils.putString("role", authority);
        } else {
            if ("".equals(SPUtils.getString("role", ""))) {
                String roles1;
                roles1 = "";
                // Example: authority containing 5 and 2 gives roles1 "25", which shows the ll_zg
                // and ll_jk rows in the picker.
                if (authority.contains("1")) {
                    roles1 = roles1 + "1";
                }
                if (authority.contains("2")) {
                    roles1 = roles1 + "2";
                }
                if (authority.contains("3")) {
                    roles1 = roles1 + "3";
                }

                if (authority.contains("4")) {
                    roles1 = roles1 + "4";
                }

                if (authority.contains("5")) {
                    roles1 = roles1 + "5";
                }
                if (authority.contains("6")) {
                    roles1 = roles1 + "6";
                }

                // No picker for "0" or an empty authority. An empty authority has length 0, so it
                // reaches here with roles1 also empty.
                if (!"0".equals(authority) && !"".equals(authority)) {
                    showDialog(roles1);
                }
            }
        }
        // Read after the branch above may have written it. When the picker was shown instead, the
        // role is still empty here, so the first tab falls back to HomeFragment.
        mRole = SPUtils.getString("role", "");
        L.e("mRole: " + mRole);


        // The first tab's fragment goes by role: "6", "5", "3" and "2" each get their own
        // fragment, and everything else, including a null token, gets HomeFragment.
        if (tokenBeanFromSp != null && "6".equals(mRole)) {
            mNavigateTabBar.addTab(ExpressFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.icon_home02, R.mipmap.icon_home01, TAG_PAGE_HOME));
        } else {

            if (tokenBeanFromSp != null && "5".equals(mRole)) {
                mNavigateTabBar.addTab(MonitoringFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.icon_home02, R.mipmap.icon_home01, TAG_PAGE_HOME));
            } else if (tokenBeanFromSp != null && "3".equals(mRole)) {//警务室
                mNavigateTabBar.addTab(PoliceFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.icon_home02, R.mipmap.icon_home01, TAG_PAGE_HOME));
            } else if (tokenBeanFromSp != null && "2".equals(mRole)) {//物管
                mNavigateTabBar.addTab(ManagementFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.icon_home02, R.mipmap.icon_home01, TAG_PAGE_HOME));
            } else {
                mNavigateTabBar.addTab(HomeFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.icon_home02, R.mipmap.icon_home01, TAG_PAGE_HOME));
            }
        }

        // Tab order is first tab, key tab, person tab. The middle tab has no fragment; its action
        // comes from the key icon.
        mNavigateTabBar.addTab(null, new MainNavigateTabBar.TabParam(0, 0, TAG_PAGE_PUBLISH));
        mNavigateTabBar.addTab(PersonFragment.class, new MainNavigateTabBar.TabParam(R.mipmap.icon_home_user02, R.mipmap.icon_home_user01, TAG_PAGE_PERSON));

        // Selecting any tab collapses an open house list and puts the key icon back, so the list
        // never stays over a new tab.
        mNavigateTabBar.setTabSelectListener(new MainNavigateTabBar.OnTabSelectedListener() {
            @Override
            public void onTabSelected(MainNavigateTabBar.ViewHolder viewHolder) {
                if (!isShowingKey) {
                    houseListContainer.setVisibility(View.GONE);
                    isShowingKey = true;
                    keyIcon.setImageResource(R.mipmap.icon_home_key);
                }
            }
        });

        // These views are looked up after the tabs are added, and the listeners below use them.
        keyIcon = findViewById(R.id.tab_post_icon);
        houseListContainer = findViewById(R.id.fl_house_list_container);
        // Tapping the container outside the list hides it. This mirrors changeState(1) but sets
        // the flag directly.
        houseListContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                houseListContainer.setVisibility(View.GONE);
                isShowingKey = true;
                keyIcon.setImageResource(R.mipmap.icon_home_key);
            }
        });
        houseList = findViewById(R.id.house_list);
        hostAdapter = new HouseHostAdapter(this, guardMachines);
        houseList.setAdapter(hostAdapter);
        // Opens the entry at the tapped position. Positions match because the adapter is built on
        // guardMachines itself.
        houseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                presenter.open(guardMachines.get(position).getHouseId());
            }
        });
        // A missing user, or a verified user (status 2) with no person record, triggers the
        // account error dialog.
        if (UserUtils.getUser() != null) {//可以获取当前用户的情况
            if (UserUtils.getUser().getStatus() == 2 && UserUtils.getPeople() == null) {//已经认证过,但是没有对应的身份,会出现信息错乱
                showAcountError();
            }
        } else {
            showAcountError();
        }

        if (UserUtils.isAuthUser() && SPUtils.getBoolean("has_update_house_host", false)) {

        }

        // Only role or authority "0" or "1" gets the verification prompt.
        if ("0".equals(mRole) || "1".equals(mRole) || "0".equals(authority) || "1".equals(authority)) {
            authUser();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onEventMainThread(EventMap.BaseEvent event) {
        super.onEventMainThread(event);
        // A change of house host reloads the resident's hosts, whatever the authority.
        if (event instanceof EventMap.HouseHostChangeEvent) {
            loadHouseHosts();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Two back presses within 2000 ms exit the process. Example: presses at t and t+1500 exit,
        // while a second press at t+2500 shows the toast again and restarts the window.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLoadHouseHostEmpty() {
        // Empties the list shown by the key button. mCount is left as it was.
        guardMachines.clear();
        hostAdapter.notifyDataSetChanged();
    }

    /**
     * 加载所有的小区的钥匙
     */
    @Override
    public void onLoadManagerKeysSuccess(ArrayList<HouseManageBean> houses) {
        // mCount adds up each bean's getSize(), not the length of its list. Example: sizes 4 and 7
        // give 11, which is enough for the CheckOpenActivity route in onClickPublish.
        mCount = 0;

        List<House> list = new ArrayList<>();
        for (HouseManageBean e : houses) {
            list.addAll(e.getList());
            mCount += e.getSize();
        }

        // guardMachines is the adapter's backing list, so it is refilled in place and the adapter
        // is notified.
        guardMachines.clear();
        // Each House becomes a GuardMachine carrying only its name and id, which is all that
        // presenter.open and the list use.
        for (House m : list) {
            GuardMachine machine = new GuardMachine();
            machine.setHouseName(m.getName());
            machine.setHouseId(m.getId());
            guardMachines.add(machine);
        }
        hostAdapter.notifyDataSetChanged();

        // Keeps the same list object for CheckOpenActivity's extra.
        this.houseLists = houses;
        L.e("楼宇数量1: " + mCount);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the spinner when the screen leaves the foreground so it does not stay over this
        // window.
        dismiss();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen. The stored person is reloaded before loadHosts reads
        // it, and each upload is requested again on every resume until its stored flag is true.
        super.onResume();

        //加载保存的用户信息到内存中
        People.reSet();
        //加载房主信息
        loadHosts();
        boolean aBoolean = SPUtils.getBoolean("has_upload_phone_info", false);
        L.e(className, "aBoolean: " + aBoolean);
        if (!aBoolean) {
            getPresenter().upLoadPhoneInfo();
        }

        boolean hasUploadAuth = SPUtils.getBoolean(Constants.SpFlag.HAS_UPLOAD_AUTH, false);
        L.e("wfwfwf", hasUploadAuth + "");
        if (!hasUploadAuth) {
            getPresenter().upLoadAuthInfo();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the tab state that onCreate restores.
        mNavigateTabBar.onSaveInstanceState(outState);
    }

    @Override
    public void refreshGuardMachine(List<GuardMachine> machines) {
        // Counts the entries one by one, so mCount equals machines.size() after the loop.
        mCount = 0;
        for (GuardMachine g : machines) {
            mCount++;
        }
        guardMachines.clear();

        // Copies the entries into the adapter's list rather than keeping the passed list.
        guardMachines.addAll(machines);
        hostAdapter.notifyDataSetChanged();

    }

    /**
     * Reads authority again from the stored token into a local that hides the field. The
     * registration prompt appears only when both status flags are "2" and the authority contains
     * "0".
     */
    public void showAuthDoor() {
        TokenBean tokenBeanFromSp = TokenUtils.getTokenBeanFromSp();
        String authority = tokenBeanFromSp.getAuthority();


        if (("2".equals(mDoorStatus) && "2".equals(mRecordStatus) && authority.contains("0"))) {
            showHouseDialog();

        }

    }

    /**
     * Positive button closes the dialog and opens RegistrationActivity. Negative only closes it.
     */
    private void showHouseDialog() {
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("您未居住登记,是否现在去居住登记?")
                .positiveText("立即登记")
                .negativeText("以后再说")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        openActivity(RegistrationActivity.class, false);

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
    public void showLoading() {
        // Builds a new overlay on each call and stores it in hud. It cannot be cancelled by the
        // user, so only dismiss() closes it.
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
        // Only the exact message "操作成功" starts the open cooldown. Every message, that one
        // included, is then shown as a toast.
        switch (msg) {
            case "操作成功":
                lastOpenTime = System.currentTimeMillis();
                break;
            default:
                break;
        }
        showToast(msg);
    }

    /**
     * Role picker built from dialog_role. A row is made visible for each digit 1, 2, 3, 5 and 6 in
     * roles, while ll_zh and ll_jy keep their layout visibility.
     */
    private void showDialog(String roles) {
        final Dialog dialog = new Dialog(this);
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.dialog_role, null);
        dialog.setContentView(v);

        // Touching outside, or the close icon, dismisses the picker without storing a role.
        dialog.setCanceledOnTouchOutside(true);


        ImageView viewById = (ImageView) v.findViewById(R.id.iv_close);

        LinearLayout ll_zh = (LinearLayout) v.findViewById(R.id.ll_zh);
        LinearLayout ll_fd = (LinearLayout) v.findViewById(R.id.ll_fd);
        LinearLayout ll_zg = (LinearLayout) v.findViewById(R.id.ll_zg);
        LinearLayout ll_jz = (LinearLayout) v.findViewById(R.id.ll_jz);
        LinearLayout ll_jy = (LinearLayout) v.findViewById(R.id.ll_jy);
        LinearLayout ll_jk = (LinearLayout) v.findViewById(R.id.ll_jk);
        LinearLayout ll_kd = (LinearLayout) v.findViewById(R.id.ll_kd);
        if (roles.contains("1")) {
            ll_fd.setVisibility(View.VISIBLE);
        }
        if (roles.contains("2")) {
            ll_zg.setVisibility(View.VISIBLE);
        }
        if (roles.contains("3")) {
            ll_jz.setVisibility(View.VISIBLE);
        }

        if (roles.contains("4")) {
        }

        if (roles.contains("5")) {
            ll_jk.setVisibility(View.VISIBLE);
        }

        if (roles.contains("6")) {
            ll_kd.setVisibility(View.VISIBLE);
        }

        // Every row gets the listener, hidden ones too, so a row's action works as soon as it is
        // visible.
        RoleLog(ll_zh, dialog);
        RoleLog(ll_fd, dialog);
        RoleLog(ll_zg, dialog);
        RoleLog(ll_jz, dialog);
        RoleLog(ll_jy, dialog);
        RoleLog(ll_jk, dialog);
        RoleLog(ll_kd, dialog);

        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
