/*
 * Shows the user's house entries in a swipe-menu list and opens the screens for adding an entry or
 * viewing records. Each onResume asks the presenter to load the list. The presenter then calls
 * back one of the view methods. These replace the contents of houseBeans in place and notify the
 * one adapter built over that same list, or show tvNoHouse with an empty or error text.
 * showLoading and dismiss share the hud field. Starting the screen with a non-empty "from" extra
 * opens the registration form at once.
 */
package com.welmetec.zhns.module.residence_registration.my_registration;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.AuditHouseBean;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.module.residence_registration.add_audit.RegistrationActivity;
import com.welmetec.zhns.module.residence_registration.my_registration.record.RecordActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class MyHouseActivity extends BaseMvpActivity<MyHouseContract.IView, MyHousePresenter> implements MyHouseContract.IView {

    /**
     * Request code passed when opening the registration form from initView and the record screen
     * from the toolbar.
     */
    private static final int ADD_HOUSE = 1;
    @BindView(R.id.action_back)
    ImageView actionBack;
    @BindView(R.id.action_add)
    ImageView actionAdd;
    @BindView(R.id.list_my_house)
    SwipeMenuListView listMyHouse;
    @BindView(R.id.tv_no_house)
    TextView tvNoHouse;
    /**
     * Same list object the adapter reads, so it is only cleared and refilled, never replaced, and
     * each change is followed by notifyDataSetChanged so the list redraws.
     */
    List<AuditHouseBean> houseBeans = new ArrayList<>();
    private MyHouseAdapter myHouseAdapter;
    private static final String TAG = "MyHouseActivity";
    private String mDeclareCode;
    /**
     * Holds the dialog from the latest showLoading call; dismiss closes it and sets the field back
     * to null.
     */
    private KProgressHUD hud;//进度条

    /**
     * Loads every stored push message and, for those with code "003" or "004" not yet at status 3,
     * parses the JSON content into an AuditHouseBean. Where its id matches the given bean's id,
     * the message is set to status 3 and written back. Messages already at status 3 are skipped
     * before parsing.
     */
    private void changeMessageStatus(AuditHouseBean auditHouseBean) {
        L.e(TAG, "changeMessageStatu");
        JPushMessageDao jPushMessageDao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        Gson gson = AppUtils.getGson();
        List<JPushMessage> jPushMessages = jPushMessageDao.queryBuilder().list();
        if (jPushMessages.size() > 0) {
            for (JPushMessage jPushMessage : jPushMessages) {
                if (jPushMessage.getCode().equals("003") || jPushMessage.getCode().equals("004")) {
                    if (jPushMessage.getStatus() != 3) {
                        AuditHouseBean auditHouseBeanSave = gson.fromJson(jPushMessage.getContent(), AuditHouseBean.class);//存储时的实体
                        if (auditHouseBean.getId().equals(auditHouseBeanSave.getId())) {
                            jPushMessage.setStatus(3);
                            jPushMessageDao.update(jPushMessage);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void QueryEmpty() {
        houseBeans.clear();
        myHouseAdapter.notifyDataSetChanged();
        if (houseBeans.size() <= 0) {
            tvNoHouse.setVisibility(View.VISIBLE);
            tvNoHouse.setText("没有登记\n点右下角新增");
        }
    }

    @Override
    protected void initView() {
        // Any non-empty value of the extra opens the form, whatever the value is, before the list
        // is set up.
        String from = getIntent().getStringExtra("from");
        if (!TextUtils.isEmpty(from)) {
            startActivityForResult(new Intent(this, RegistrationActivity.class), ADD_HOUSE);
        }
        // The adapter is built over houseBeans itself, so later in-place changes show once
        // notifyDataSetChanged is called.
        myHouseAdapter = new MyHouseAdapter(houseBeans, MyHouseActivity.this);
        listMyHouse.setAdapter(myHouseAdapter);
        // No action is taken for a swipe menu item click.
        listMyHouse.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                return false;
            }
        });
    }

    @NonNull
    @Override
    public MyHousePresenter createPresenter() {
        return new MyHousePresenter(this);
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
        return R.layout.activity_my_house;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onEmpty() {
        houseBeans.clear();
        myHouseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryError(String xls) {
        houseBeans.clear();
        myHouseAdapter.notifyDataSetChanged();
        tvNoHouse.setVisibility(View.VISIBLE);
        tvNoHouse.setText(R.string.load_error_click_to_retry);

    }

    @Override
    public void onQueryMyAppSuccess(List<AuditHouseBean> list) {
        tvNoHouse.setVisibility(View.GONE);
        houseBeans.clear();
        houseBeans.addAll(list);
        myHouseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onQueryMyAuditSuccess(List<AuditHouseBean> list) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().loadMyApp();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @OnClick({R.id.action_back, R.id.action_add, R.id.action_record, R.id.iv_add})
    public void onViewClicked(View view) {
        // Both add buttons open the form with the declare code extra and expect no result; only
        // the record button is started for a result.
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.action_record:
                startActivityForResult(new Intent(this, RecordActivity.class), ADD_HOUSE);
                break;
            case R.id.action_add:
            case R.id.iv_add:
                Intent iin = new Intent(MyHouseActivity.this, RegistrationActivity.class);
                iin.putExtra("declareCode", mDeclareCode);
                startActivity(iin);
                break;
        }
    }

    @Override
    public void showLoading() {
        // Each call builds a new cancellable spinner dialog with a half-dimmed background and
        // stores it in hud, replacing any earlier reference.
        hud = KProgressHUD.create(MyHouseActivity.this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("Loading...").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
