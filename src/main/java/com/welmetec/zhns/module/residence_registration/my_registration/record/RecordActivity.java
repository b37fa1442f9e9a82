/*
 * Shows the current user's residence audit records in a swipe list, reloads them from the
 * presenter on every resume, and asks for confirmation on a swipe-delete before the presenter
 * cancels that audit. The activity owns the audits list and hands the same instance to
 * RecordAdapter, so each presenter callback clears or refills it and then notifies the adapter.
 * After a successful load, each record is matched against stored push messages, and the matching
 * ones are set to status 3. tvNoHouse serves as both the empty label and the error label; tapping
 * it retries only when it is blank or shows the error text.
 */
package com.welmetec.zhns.module.residence_registration.my_registration.record;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.JPushMessageDao;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.module.residence_registration.add_audit.RegistrationActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.ScreenUtils;
import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseMvpActivity<RecordContract.IView, RecordPresenter> implements RecordContract.IView {

    private static final String TAG = "RecordActivity";
    /**
     * Request code for opening RegistrationActivity; onActivityResult does nothing beyond the
     * superclass, so the refresh on return comes from onResume.
     */
    private static final int ADD_RECORD = 1;
    @BindView(R.id.action_back)
    ImageView actionBack;

    /**
     * Shared by reference with the adapter; replace its contents rather than the list itself, or
     * the adapter keeps drawing the old list.
     */
    List<ResidentAudit> audits = new ArrayList<>();
    private RecordAdapter myRecordAdapter;
    private KProgressHUD hud;

    @BindView(R.id.tv_no_house)
    TextView tvNoHouse;

    @BindView(R.id.list_my_house)
    SwipeMenuListView listMyHouse;

    @BindView(R.id.action_add)
    ImageView actionAdd;

    /**
     * Deletion goes through this dialog only: the positive button closes it and asks the presenter
     * to cancel the given audit, and the negative button just closes it.
     */
    private void showConfirmDialog(final ResidentAudit audit) {
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("确定删除吗?")
                .positiveText("确认删除")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        getPresenter().cancelAudit(audit);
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
     * Runs one full query of the push message table for each audit; a message with code "003" or
     * "004" whose JSON content parses to a ResidentAudit with this audit's id is set to status 3
     * and written back.
     */
    private void changeMessageStatus(ResidentAudit audit) {
        L.e(TAG, "changeMessageStatu");
        JPushMessageDao jPushMessageDao = AppUtils.getApp().getDaoSession().getJPushMessageDao();
        Gson gson = AppUtils.getGson();
        List<JPushMessage> list = jPushMessageDao.queryBuilder().list();

        if (list.size() > 0) {
            for (JPushMessage jPushMessage : list) {
                if (jPushMessage.getCode().equals("003") || jPushMessage.getCode().equals("004")) {
                    // Messages already at status 3 are skipped, so they are neither parsed nor
                    // updated again.
                    if (jPushMessage.getStatus() == 3) continue;
                    ResidentAudit residentAudit = gson.fromJson(jPushMessage.getContent(), ResidentAudit.class);
                    if (audit.getId().equals(residentAudit.getId())) {

                        jPushMessage.setStatus(3);
                        jPushMessageDao.update(jPushMessage);
                    }
                }
            }
        }
    }

    //========================== MVPView start ==================================

    @Override
    public void QueryEmpty() {
        tvNoHouse.setVisibility(View.VISIBLE);
        listMyHouse.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        // A non-empty "from" extra opens RegistrationActivity straight away, before the list is
        // even set up.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("from"))) {
            Intent registrationIntent = new Intent(this, RegistrationActivity.class);
            startActivityForResult(registrationIntent,ADD_RECORD);
        }

        myRecordAdapter = new RecordAdapter(audits, this);
        listMyHouse.setAdapter(myRecordAdapter);
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.parseColor("#f73c7b")));
                // set item width
                deleteItem.setWidth(ScreenUtils.dip2px(RecordActivity.this, 65));
                // set a icon
                deleteItem.setIcon(R.mipmap.icon_bin);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };

        listMyHouse.setMenuCreator(creator);
        listMyHouse.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position indexes the same audits list the adapter draws from, so it picks the
                // record of the swiped row.
                showConfirmDialog(audits.get(position));
                return false;
            }
        });

        tvNoHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap reloads only when the label is blank or shows the retry text set by
                // onQueryError; no other path here resets the text, so it keeps the retry text
                // after an error.
                if ("".equals(tvNoHouse.getText().toString()) || getString(R.string.load_error_click_to_retry).equals(tvNoHouse.getText().toString())) {
                    getPresenter().loadMyAudit();
                }
            }
        });
    }

    @Override
    @NonNull
    public RecordPresenter createPresenter() {
        return new RecordPresenter(this);
    }

    @Override
    public void onEmpty() {
        // Clears the rows and makes tvNoHouse visible, but leaves listMyHouse visible.
        audits.clear();
        myRecordAdapter.notifyDataSetChanged();
        tvNoHouse.setVisibility(View.VISIBLE);
    }

    @Override
    public void onQueryError(String msg) {
        audits.clear();
        myRecordAdapter.notifyDataSetChanged();
        tvNoHouse.setVisibility(View.VISIBLE);
        tvNoHouse.setText(R.string.load_error_click_to_retry);
    }

    @Override
    public void onQueryMyAuditSuccess(List<ResidentAudit> residentAuditList) {

        // Refills the shared list in place; an empty result shows the label without hiding the
        // list, and a non-empty one runs changeMessageStatus for each audit before hiding the
        // label.
        audits.clear();
        audits.addAll(residentAuditList);

        if (audits.size() <= 0) {
            tvNoHouse.setVisibility(View.VISIBLE);
        } else {
            for (ResidentAudit audit : audits) {
                changeMessageStatus(audit);
            }
            tvNoHouse.setVisibility(View.GONE);
        }
        myRecordAdapter.notifyDataSetChanged();

    }

    @Override
    public void showLoading() {
        // Each call builds a new cancellable HUD and keeps only the latest one in hud, so dismiss
        // closes that one alone.
        this.hud = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void dismiss() {
        // Setting hud to null makes a second dismiss call do nothing.
        if (this.hud != null) {
            this.hud.dismiss();
            this.hud = null;
        }
    }

    //======================= MVPView end =======================================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        // This runs on first display and again after returning from RegistrationActivity or any
        // other screen, so the list is fetched each time.
        super.onResume();
        //每次进入时更新数据
        getPresenter().loadMyAudit();
    }

    @OnClick({R.id.action_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_record;
    }
}
