/*
 * Shows a paged list of entry and exit records for the house id passed in the launching intent,
 * ten per page as InOutModel requests them. Records build up in inOutRecords, which is the same
 * list the adapter holds, so each presenter callback edits that list and then notifies the
 * adapter. Pull-to-refresh, onResume and the filter dialog restart from page 1, while load-more
 * raises pageNum and repeats the current filters. The filter dialog sets a one-day time range and
 * a person name, and the date comes from a second dialog that leaves its DatePicker in the shared
 * datepick field.
 */
package com.welmetec.zhns.module.housemanage.inout;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.ajguan.library.EasyRefreshLayout;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.InOutBean;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * 出入记录
 */
public class InOutActivity extends BaseMvpActivity<InOutContract.IView, InOutPresenter> implements InOutContract.IView {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh_layout)
    EasyRefreshLayout refreshLayout;
    private InOutAdapter adapter;
    /**
     * Shared with the adapter. It is cleared on refresh, resume, empty result and filter, and
     * appended to on each successful page.
     */
    ArrayList<InOutBean> inOutRecords = new ArrayList<>();
    private KProgressHUD load;
    private String mRole;
    private String mAuthority;
    /**
     * Set by showDatePicker and read both by that dialog's OK callback and by the filter dialog.
     * It stays null until a date picker has been shown.
     */
    private DatePicker datepick;
    /**
     * totalPages, hasNextPage and totalCount hold the values from the latest successful page and
     * gate load-more.
     */
    int totalPages;
    private String houseId;
    private boolean hasNextPage;

    int totalCount = 0;
    /**
     * 1-based page number sent with each request.
     */
    int pageNum = 1;

    /**
     * null in these three means no filter, and they are sent as null values.
     */
    private String startTime = null;
    private String endTime = null;
    private String peopleName = null;
    private EditText mName;

    @Override
    protected void initView() {
        // Role and authority are read once here. A value of "5" in either makes the filter dialog
        // set the MonitoringScreen flag.
        mAuthority = TokenUtils.getTokenBeanFromSp().getAuthority();
        mRole = SPUtils.getString("role", "");
        houseId = getIntent().getStringExtra("houseId");
        list.setLayoutManager(new LinearLayoutManager(this));

        adapter = new InOutAdapter(inOutRecords);
        list.setAdapter(adapter);

        // No request is started here; the first load comes from onResume.
        initRefresh();


    }

    private void initRefresh() {

        refreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {

                // All three conditions must hold before the next page is requested. Example: with
                // totalCount 25 and totalPages 3, pages 1 and 2 each lead to a further request,
                // while on page 3 the record count reaches 25 and the toast shows instead. The
                // current filters are passed with end time first, to match the presenter's
                // parameter order.
                if (inOutRecords.size() < totalCount && pageNum < totalPages && hasNextPage) {
                    pageNum++;
                    loadData(endTime, startTime, peopleName);
                } else {
                    Toast.makeText(InOutActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                    // Closing the load view stops the load-more indicator that triggered this
                    // call.
                    refreshLayout.closeLoadView();
                }
            }

            @Override
            public void onRefreshing() {

                // Refresh drops every filter and reloads page 1 from an empty list.
                inOutRecords.clear();
                adapter.notifyDataSetChanged();
                adapter.isUseEmpty(false);

                pageNum = 1;
                startTime = null;
                endTime = null;
                peopleName = null;
                loadData(null,null,null);
            }
        });

    }

    /**
     * Parameter order is end time, start time, name, matching InOutPresenter.loadInOutData. The
     * page and houseId come from fields.
     */
    private void loadData(String endTime, String startTime, String peopleName) {
        getPresenter().loadInOutData(pageNum,endTime,startTime,peopleName,houseId);

    }

    @OnClick({R.id.action_back, R.id.action_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.action_filter:
                showFilterDialog();
                break;
        }
    }

    /**
     * Builds the filter dialog, wires its date button to showDatePicker, and on OK sends a page-1
     * request with the chosen filters.
     */
    private void showFilterDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_inout_filter, false)
                .positiveText(android.R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The date is applied only if a date was picked in this dialog. Otherwise
                        // startTime and endTime keep their current values.
                        EditText dateText = (EditText) dialog.getCustomView().findViewById(R.id.editText);
                        if (datepick != null && !TextUtils.isEmpty(dateText.getText())) {
                            L.e(className, "onClick: " + datepick.getYear() + "-" + (datepick.getMonth() + 1) + "-" + datepick.getDayOfMonth());
                            // DatePicker months start at 0, so 1 is added, and no part is
                            // zero-padded. The range runs from the start of that day to its last
                            // second.
                            String date = datepick.getYear() + "-" + (datepick.getMonth() + 1) + "-" + datepick.getDayOfMonth();
                            startTime=date + " 00:00:00";
                            endTime=date + " 23:59:59";
                        }
                        // mName was set from this dialog's layout before it was shown. A name that
                        // is empty after trimming becomes null, so no name filter is sent.
                        peopleName = mName.getText().toString().trim();

                        L.e(className, "onClick "+ startTime+","+endTime+","+peopleName);
                        pageNum = 1;

                        if (TextUtils.isEmpty(peopleName)) {
                            peopleName=null;
                        }
                        loadData(endTime,startTime,peopleName);

                        // The flag is stored for InOutModel, which checks it only when neither
                        // role nor authority is "5". It is written after the request above has
                        // been sent.
                        if ("5".equals(mRole) || "5".equals(mAuthority)) {
                            SPUtils.putString("MonitoringScreen", "1");
                        }

                        // Clears the held rows without notifying the adapter, so the display
                        // changes only at the next notifyDataSetChanged.
                        inOutRecords.clear();
                    }
                })
                .negativeText(android.R.string.cancel)
                .build();

        View customView = dialog.getCustomView();
        // editText displays the picked date; the filter reads datepick only when editText has one.
        final EditText editText = (EditText) customView.findViewById(R.id.editText);
        mName = (EditText) customView.findViewById(R.id.name);
        // Picking a date fills editText with that date, which lets the OK handler read datepick
        // later.
        customView.findViewById(R.id.pick_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(new OnDateSelect() {
                    @Override
                    public void onDates(String dates) {
                        editText.setText(dates);
                    }
                });
            }
        });

        dialog.show();
    }

    @NonNull
    @Override
    public InOutPresenter createPresenter() {
        return new InOutPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inout;
    }

    /**
     * Stops both the refresh and load-more indicators and empties the list.
     */
    @Override
    public void onInOutEmpty() {
        refreshLayout.refreshComplete();
        refreshLayout.closeLoadView();

        inOutRecords.clear();
        adapter.notifyDataSetChanged();

    }

    /**
     * Appends the page instead of replacing the list, so load-more pages follow earlier ones. The
     * paging totals are overwritten each time.
     */
    @Override
    public void onLoadInOutSuccess(List<InOutBean> inoutRecords, int totalCount, int totalPages, boolean hasNextPage) {
        refreshLayout.refreshComplete();
        refreshLayout.closeLoadView();

        this.totalCount = totalCount;
        this.totalPages = totalPages;
        this.hasNextPage = hasNextPage;
        inOutRecords.addAll(inoutRecords);
        adapter.notifyDataSetChanged();

    }

    /**
     * Creates a new cancellable HUD on each call and keeps it in load for dismiss.
     */
    @Override
    public void showLoading() {
//加载中,显示加载效果
        load = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dismiss() {
        // Nulling load makes a second dismiss do nothing.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public void showMsg(String msg) {
        // Also ends the refresh and load-more indicators, so an error or empty message does not
        // leave a spinner running.
        refreshLayout.refreshComplete();
        refreshLayout.closeLoadView();

        showToast(msg);
    }

    //mdialog 显示时间选择器
    public void showDatePicker(final OnDateSelect select) {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_datepicker, false)
                .positiveText(android.R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        L.e(className, "onClick: " + datepick.getYear() + "-" + (datepick.getMonth() + 1) + "-" + datepick.getDayOfMonth());
                        select.onDates(datepick.getYear() + "-" + (datepick.getMonth() + 1) + "-" + datepick.getDayOfMonth());
                    }
                })
                .negativeText(android.R.string.cancel)
                .build();

        dialog.show();
        View customView = dialog.getCustomView();
        // datepick is assigned after show(), and the OK callback reads it only when the button is
        // pressed later.
        datepick = customView.findViewById(R.id.datePicker);
        datepick.getDayOfMonth();
        datepick.getMonth();
        datepick.getYear();

    }


    public interface OnDateSelect {
        void onDates(String date);
    }

    /**
     * A raw BaseQuickAdapter over InOutBean items: convert casts each item and passes it to
     * bindRecord.
     */
    class InOutAdapter extends BaseQuickAdapter {
        public InOutAdapter(@Nullable List<InOutBean> data) {
            super(R.layout.item_inout, data);
        }

        /**
         * eventTime is split on a space: the first part fills the date view and the second fills
         * the time view. A value without a space makes index 1 throw, and the catch prints it and
         * leaves the rest of that row's views unset.
         */
        protected void bindRecord(BaseViewHolder helper, InOutBean record) {
            try {
                //转换数据显示
                helper.setText(R.id.tv_date, record.getEventTime().split(" ")[0]);
                helper.setText(R.id.tv_time, record.getEventTime().split(" ")[1]);
                helper.setText(R.id.name, record.getPeopleName());

                L.e(TAG, "convert: " + record.getRoomNumber());

                helper.setText(R.id.tv_room, record.getRoomNumber());
                helper.setText(R.id.phone, record.getTelephone());
                // record.getCardType() 判断为哪种开门方式
                // 0：app开门 1：ic卡 2：cpu卡 3：身份证  4：居住证
                int card = record.getCardType();
                // Card types outside 0 to 4 show the fallback label.
                if (card == 0) {
                    helper.setText(R.id.tv_inout, "APP开门");
                } else if (3 == card) {
                    helper.setText(R.id.tv_inout, "身份证开门");
                } else if (2 == card) {
                    helper.setText(R.id.tv_inout, "CPU卡开门");
                } else if (4 == card) {
                    helper.setText(R.id.tv_inout, "居住证开门");
                } else if (1 == card) {
                    helper.setText(R.id.tv_inout, "IC卡开门");
                } else {
                    helper.setText(R.id.tv_inout, "其它");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindRecord(helper, (InOutBean) item);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume resets the filters and the list, and requests unfiltered page 1.
        pageNum = 1;
        inOutRecords.clear();
        adapter.notifyDataSetChanged();

        startTime = null;
        endTime = null;
        peopleName = null;
        // The first load after the screen opens also comes from here.
        loadData(null,null,null);
    }
}
