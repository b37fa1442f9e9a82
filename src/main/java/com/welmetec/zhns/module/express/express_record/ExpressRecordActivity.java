/*
 * Shows the current courier's express delivery records in a swipeable list and lets them delete
 * one record or clear them all. Records are reloaded through the presenter every time the screen
 * resumes. The results come back through the view callbacks, which refill the list shared with the
 * adapter and then notify it. A single text view serves as the empty-state label and, after a load
 * error, as a retry button; its layout text is saved in initView so it can be restored. Loading is
 * shown with a progress HUD that dismiss releases.
 */
package com.welmetec.zhns.module.express.express_record;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.ExpressRecordBean;
import com.welmetec.zhns.bean.JPushMessage;
import com.welmetec.zhns.bean.JPushMessageDao;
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

public class ExpressRecordActivity extends BaseMvpActivity<ExpressRecordContract.IView, ExpressRecordPresenter> implements ExpressRecordContract.IView {
    private static final String TAG = "ExpressRecordActivity";

    private static final int ADD_RECORD = 1;
    @BindView(R.id.action_back)
    ImageView actionBack;
    @BindView(R.id.list_my_house)
    SwipeMenuListView listMyHouse;
    @BindView(R.id.tv_no_house)
    TextView tvNoHouse;

    /**
     * The adapter holds this same list object, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old data.
     */
    List<ExpressRecordBean> expressRecords = new ArrayList<>();
    private ExpressRecordAdapter myRecordAdapter;
    private KProgressHUD hud;
    /**
     * The empty-state text from the layout, captured before any error text can overwrite the
     * label.
     */
    private CharSequence noHouseText;

    /**
     * Replaces the list contents. With zero records it restores the saved empty text; otherwise it
     * hides the label and shows the list.
     */
    @Override
    public void onQueryMyAuditSuccess(List<ExpressRecordBean> records) {
        expressRecords.clear();
        expressRecords.addAll(records);

        if (expressRecords.size() <= 0) {
            tvNoHouse.setText(noHouseText);
            tvNoHouse.setVisibility(View.VISIBLE);
        } else {
            for (ExpressRecordBean recordBean : expressRecords) {

            }
            tvNoHouse.setVisibility(View.GONE);
            listMyHouse.setVisibility(View.VISIBLE);
        }
        myRecordAdapter.notifyDataSetChanged();
    }

    private void changeMessageStatus(ExpressRecordBean record) {
        L.e(TAG, "changeMessageStatu");
        JPushMessageDao messageDao = AppUtils.getApp().getDaoSession().getJPushMessageDao();

        Gson gson = AppUtils.getGson();
        List<JPushMessage> messages = messageDao.queryBuilder().list();
        if (messages.size() > 0) {

            for (JPushMessage message : messages) {
                if (message.getCode().equals("003") || message.getCode().equals("004")) {
                    if (message.getStatus() != 3) {
                        ExpressRecordBean expressRecord = gson.fromJson(message.getContent(), ExpressRecordBean.class);
                        if (record.getId().equals(expressRecord.getId())) {
                            message.setStatus(3);
                            messageDao.update(message);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the list and puts the retry text in the label. The label's click handler compares
     * against this same resource string, so the two must stay in step.
     */
    @Override
    public void onQueryError(String error) {
        expressRecords.clear();
        myRecordAdapter.notifyDataSetChanged();
        tvNoHouse.setVisibility(View.VISIBLE);
        tvNoHouse.setText(R.string.load_error_click_to_retry);
    }

    /**
     * Leaves the list contents as they are and only changes which view is visible.
     */
    @Override
    public void QueryEmpty() {
        tvNoHouse.setVisibility(View.VISIBLE);
        listMyHouse.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_express_record;
    }

    @Override
    protected void initView() {
        myRecordAdapter = new ExpressRecordAdapter(expressRecords, this);
        // Must run after the views are bound and before any error text is set; otherwise the retry
        // string would be saved as the empty text.
        noHouseText = tvNoHouse.getText();
        listMyHouse.setAdapter(myRecordAdapter);

        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getApplicationContext());

                // Each swipe menu holds a single delete item with a red background, 65dp wide
                // after conversion to pixels for this screen.
                deleteItem.setBackground(new ColorDrawable(Color.parseColor("#f73c7b")));
                // set item width

                deleteItem.setWidth(ScreenUtils.dip2px(ExpressRecordActivity.this, 65.0f));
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
                // position indexes expressRecords, which is the adapter's own list, so the id
                // matches the swiped row. Only the id is sent; the local list is not changed here.
                getPresenter().onExpressRecordClean(expressRecords.get(position).getId());
                return false;
            }
        });
        tvNoHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries only while the label shows the error text; clicking the ordinary empty
                // message does nothing.
                if (getString(R.string.load_error_click_to_retry).equals(tvNoHouse.getText().toString())) {
                    getPresenter().loadMyAudit();
                }
            }
        });
    }

    @Override
    @NonNull
    public ExpressRecordPresenter createPresenter() {
        return new ExpressRecordPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here, rather than in initView, refreshes the list on first display and on every
        // return to this screen.
        getPresenter().loadMyAudit();
    }

    @OnClick({R.id.action_back, R.id.tv_clean_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.tv_clean_all:
                showClienAllDialog();
                break;
        }
    }

    /**
     * Asks for confirmation. Only the positive button sends the clear-all request, and either
     * button closes the dialog.
     */
    private void showClienAllDialog() {
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content("确定清空吗?")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        getPresenter().onRecordCleanAll();
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * The HUD reference is nulled after hiding it, so a second call does nothing.
     */
    @Override
    public void dismiss() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    /**
     * Each call creates a new HUD and replaces the reference, so calls are expected to alternate
     * with dismiss.
     */
    @Override
    public void showLoading() {
        this.hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void showMsg(String message) {
        showToast(message);
    }
}
