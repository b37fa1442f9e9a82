/*
 * Lists monitoring records page by page, with pull-to-refresh and load-more. The paging fields
 * currentPage, pages, totalCount and hasNextPage are shared by the refresh callbacks, the filter
 * dialog and the load results. A refresh, a filter or onResume resets to page 1, and load-more
 * moves to the next page. onLoadInOutSuccess appends the returned rows and records the new paging
 * totals. The filters live in startTime, endTime and peopleName and go to the presenter together
 * with the page and houseId.
 */
package com.welmetec.zhns.module.monitoring.monitoring;

import android.content.Intent;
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
import com.welmetec.zhns.bean.MonitoringBean;
import com.welmetec.zhns.module.housemanage.inout.InOutActivity;
import com.welmetec.zhns.module.monitoring.moni_type.MoniTypeActivity;
import com.welmetec.zhns.utils.L;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class MonitoringActivity extends BaseMvpActivity<MonitoringContract.IView, MonitoringPresenter> implements MonitoringContract.IView {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.refresh_layout)
    EasyRefreshLayout refreshLayout;
    private InOutAdapter adapter;
    /**
     * Backing list handed to the adapter; rows are appended across pages and cleared on each
     * reset.
     */
    ArrayList<MonitoringBean> items = new ArrayList<>();
    private KProgressHUD load;
    /**
     * Paging totals from the last successful load. currentPage starts at 1 and names the page last
     * requested.
     */
    int totalCount = 0;
    int pages;
    int currentPage = 1;
    private boolean hasNextPage;
    /**
     * Read from the launching intent's "houseId" extra, null when that extra is absent, and passed
     * unchanged to every load.
     */
    private String houseId;
    private EditText mName;
    /**
     * Set by showDatePicker each time it opens, and read later by the filter dialog's OK handler.
     */
    private DatePicker datepick;
    /**
     * Filter values, where null means no filter; the two times are the bounds of one day.
     */
    private String startTime = null;
    private String endTime = null;
    private String peopleName = null;


    private void initRefresh() {
        refreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {


            @Override
            public void onLoadMore() {
                // Asks for the next page only when all three checks agree. Example: with
                // totalCount 25, pages 3, currentPage 2, 20 rows held and hasNextPage true, page 3
                // is requested. Once 25 rows are held the first check fails and the no-more toast
                // shows.
                if (items.size() < totalCount && currentPage < pages && hasNextPage) {
                    currentPage++;
                    // The current filter is kept, so paging through a filtered list stays
                    // filtered.
                    loadData(endTime, startTime, peopleName);
                } else {
                    Toast.makeText(MonitoringActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                    // The footer must be closed here because no load runs to close it.
                    refreshLayout.closeLoadView();
                }
            }

            @Override
            public void onRefreshing() {
                items.clear();
                adapter.notifyDataSetChanged();
                // The empty view is switched off while the list is blank during the refresh.
                adapter.isUseEmpty(false);
                currentPage = 1;
                // A pull-to-refresh also drops any filter.
                startTime = null;
                endTime = null;
                peopleName = null;
                loadData(endTime, startTime, peopleName);
            }
        });
    }

    /**
     * The parameters shadow the fields of the same names and take end before start, matching the
     * presenter call, so callers must pass them in that order.
     */
    private void loadData(String endTime, String startTime, String peopleName) {
        getPresenter().loadInOutData(currentPage, endTime, startTime, peopleName, houseId);
    }

    private void showFilterDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_inout_filter, false)
                .positiveText(android.R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The day comes from the DatePicker last opened by showDatePicker, not
                        // from editText; if none was opened, the earlier startTime and endTime
                        // stay. DatePicker months start at 0 and nothing is zero-padded, so month
                        // index 2, day 9 gives year-3-9, and the range runs from year-3-9 00:00:00
                        // to year-3-9 23:59:59.
                        if (datepick != null) {
                            L.e(className, "onClick: " + datepick.getYear() + "-" + (datepick.getMonth() + 1) + "-" + datepick.getDayOfMonth());
                            String s = datepick.getYear() + "-" + (datepick.getMonth() + 1) + "-" + datepick.getDayOfMonth();
                            startTime = s + " 00:00:00";
                            endTime = s + " 23:59:59";
                        }
                        // mName was set when this dialog was built; a blank or whitespace-only
                        // name is turned into null below, so it is not sent as a filter.
                        peopleName = mName.getText().toString().trim();
                        L.e(className, "onClick " + startTime + "," + endTime + "," + peopleName);
                        currentPage = 1;
                        if (TextUtils.isEmpty(peopleName)) {
                            peopleName = null;
                        }
                        loadData(endTime, startTime, peopleName);
                        // The list is emptied after the request is issued, and the results are
                        // appended by onLoadInOutSuccess.
                        items.clear();
                    }
                })
                .negativeText(android.R.string.cancel).build();

        // The custom view exists right after build, so its children can be found before show.
        View customView = dialog.getCustomView();

        final EditText editText = (EditText) customView.findViewById(R.id.editText);
        mName = (EditText) customView.findViewById(R.id.name);

        customView.findViewById(R.id.pick_time).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(new OnDateSelect() {
                    @Override
                    public void onDates(String date) {
                        // Only the dialog's text field shows the chosen date; the OK handler reads
                        // the picker itself.
                        editText.setText(date);
                    }
                });


            }

        });
        dialog.show();

    }

    @Override
    protected void initView() {
        houseId = getIntent().getStringExtra("houseId");
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InOutAdapter(items);
        list.setAdapter(adapter);
        // Registered after the adapter exists, because the refresh callbacks use it.
        initRefresh();

    }

    @NonNull
    @Override
    public MonitoringPresenter createPresenter() {
        return new MonitoringPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitoring_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume loads page 1 with no filter, in place of the rows shown.
        items.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        startTime = null;
        endTime = null;
        peopleName = null;
        loadData(endTime, startTime, peopleName);
    }

    @Override
    public void showLoading() {
        load = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    @Override
    public void onLoadInOutSuccess(List<MonitoringBean> beans, int totalCount, int pages, boolean hasNextPage) {
        // Both indicators are closed on every outcome, whichever gesture started the load.
        refreshLayout.refreshComplete();
        refreshLayout.closeLoadView();
        this.totalCount = totalCount;
        this.pages = pages;
        this.hasNextPage = hasNextPage;
        // Appends rather than replaces, so page 2 follows page 1, and every reset path clears
        // items itself.
        items.addAll(beans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onInOutEmpty() {
        refreshLayout.refreshComplete();
        refreshLayout.closeLoadView();
        // An empty result clears all rows, including those from earlier pages.
        items.clear();
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showMsg(String msg) {
        refreshLayout.refreshComplete();
        refreshLayout.closeLoadView();
        showToast(msg);
    }

    @Override
    public void dismiss() {
        // The null check lets dismiss run after a cancel or a repeat call without failing.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @OnClick({R.id.action_back, R.id.action_filter, R.id.iv_type})
    public void onViewClicked(View view) {
        // Each header button either closes this screen or opens another one; nothing here reloads
        // the list, which onResume does on return.
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.action_filter:
                startActivity(new Intent(this, InOutActivity.class));

                break;
            case R.id.iv_type:
                startActivity(new Intent(this, MoniTypeActivity.class));

                break;
        }
    }

    class InOutAdapter extends BaseQuickAdapter {

        public InOutAdapter(@Nullable List<MonitoringBean> data) {
            super(R.layout.item_monitoring, data);
        }

        protected void bindRow(BaseViewHolder holder, MonitoringBean item) {
            // Row numbers come from the holder position plus one, not from the bean.
            holder.setText(R.id.no, "" + (holder.getPosition() + 1));
            holder.setText(R.id.tv_name, item.getName());
            // Sex 1 shows the male label, and any other value, including 0, shows the female
            // label.
            holder.setText(R.id.tv_sex, item.getSex() == 1 ? "男" : "女");
            holder.setText(R.id.tv_type, item.getType());
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            // The adapter is raw, so each item is cast to MonitoringBean, the only type placed in
            // items.
            bindRow(holder, (MonitoringBean) item);
        }
    }

    public void showDatePicker(final OnDateSelect listener) {

        MaterialDialog dialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_datepicker, false)
                .positiveText(android.R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Builds the same unpadded year-month-day string as the filter dialog.
                        L.e(className, "onClick: " + datepick.getYear() + "-" + (datepick.getMonth() + 1) + "-" + datepick.getDayOfMonth());
                        String s = datepick.getYear() + "-" + (datepick.getMonth() + 1) + "-" + datepick.getDayOfMonth();
                        listener.onDates(s);
                    }
                })

                .negativeText(android.R.string.cancel)
                .build();

        // The dialog is shown first and then its DatePicker is stored in datepick, replacing any
        // earlier picker; the OK handler reads that field when pressed.
        dialog.show();
        View customView = dialog.getCustomView();
        datepick = (DatePicker) customView.findViewById(R.id.datePicker);
        datepick.getDayOfMonth();
        datepick.getMonth();
        datepick.getYear();
    }

    /**
     * Callback that hands the chosen date string to whoever opened the picker.
     */
    public interface OnDateSelect {
        void onDates(String date);
    }
}
