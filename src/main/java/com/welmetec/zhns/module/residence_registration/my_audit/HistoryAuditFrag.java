/*
 * Shows the signed-in auditor's past audit records as a paged list, seven rows per request, with
 * pull-to-refresh and load-more. loadHistoryAudits posts the auditor id and the current page, then
 * appends the returned rows to datas and keeps the total and page count that onLoadMore checks
 * before moving to the next page. onResume and onRefreshing clear the list and restart at page 1,
 * while a tap on the empty view retries the current page. Each request shows a blocking progress
 * dialog, and every callback dismisses it. Tapping a row opens the detail screen with that record
 * and a "history" source marker.
 */
package com.welmetec.zhns.module.residence_registration.my_audit;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ajguan.library.EasyRefreshLayout;
import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.PageData;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.module.residence_registration.my_audit.audit_detail.AuditHistoryDetailActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 历史审核记录
 */

public class HistoryAuditFrag extends Fragment {

    /**
     * Takes no arguments and returns a new fragment on every call.
     */
    public static HistoryAuditFrag getInstance() {
        return new HistoryAuditFrag();
    }

    @BindView(R.id.rv_list_history)
    RecyclerView rvListHistory;
    @BindView(R.id.refresh_layout)
    EasyRefreshLayout easyRefreshLayout;
    Unbinder binder;
    private HistoryAuditAdapter adapter;
    /**
     * The adapter is built over this same list, so editing it and then calling
     * notifyDataSetChanged is what redraws the rows, and row positions index straight into it.
     */
    private List<ResidentAudit> datas = new ArrayList<>();
    /**
     * currentPage counts from 1, while total and pages hold the last successful response's counts
     * and stay 0 until one arrives.
     */
    private int currentPage = 1;
    private int total = 0;
    private int pages = 0;
    /**
     * The text inside the adapter's empty view, found in onCreateView and reused for the loading,
     * empty and error messages.
     */
    private TextView tvEmvpty;

    /**
     * A successful page is appended, not swapped in, so a caller wanting a fresh list must clear
     * datas and reset currentPage first, as onResume and onRefreshing do.
     */
    private void loadHistoryAudits() {

        showLoading();
        HashMap<String, String> map = new HashMap<>();
        map.put("auditorId", UserUtils.getPeople().getId());
        map.put("pageNum", "" + currentPage);
        map.put("pageSize", "7");
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/queryAuditList/page", map, new AjxObserver() {
            @Override
            protected void onServerError(String msg) {
                // A server error empties the list and shows the no-records text, unlike onFailure,
                // which keeps the rows already shown.
                easyRefreshLayout.refreshComplete();
                easyRefreshLayout.closeLoadView();
                dismiss();
                datas.clear();
                adapter.notifyDataSetChanged();
                tvEmvpty.setText("没有审批历史记录");
                adapter.isUseEmpty(true);
            }

            @Override
            protected void onFailure(String msg) {
                dismiss();
                easyRefreshLayout.refreshComplete();
                easyRefreshLayout.closeLoadView();
                L.e("历史审核记录error ： " + msg);
                // Rows already loaded stay in datas, and the error text appears only if the empty
                // view is showing.
                tvEmvpty.setText("出错了...");
                adapter.isUseEmpty(true);
            }

            @Override
            protected void onSuccess(String result) {
                dismiss();
                easyRefreshLayout.refreshComplete();
                easyRefreshLayout.closeLoadView();
                PageData pageData = AppUtils.getGson().fromJson(result, PageData.class);
                total = pageData.getTotal();
                pages = pageData.getPages();
                // The empty view is turned off before the new rows go in, so an empty page draws
                // no message.
                adapter.isUseEmpty(false);
                datas.addAll(pageData.getList());
                adapter.notifyDataSetChanged();

            }
        });

    }


    private KProgressHUD fhud;

    /**
     * After dismissing, fhud is set to null, so a second call, or one with no dialog open, does
     * nothing.
     */
    public void dismiss() {
        if (fhud != null) {
            fhud.dismiss();
            fhud = null;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.frag_audit_history, container, false);
        binder = ButterKnife.bind(this, inflate);
        adapter = new HistoryAuditAdapter(datas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The click position indexes datas directly, which works because the adapter shows
                // that same list.
                ResidentAudit residentAudit = datas.get(position);
                Intent intent = new Intent(getActivity(), AuditHistoryDetailActivity.class);
                intent.putExtra("audit", residentAudit);
                intent.putExtra("from", "history");
                startActivity(intent);
            }
        });
        rvListHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvListHistory.setAdapter(adapter);
        // The empty view has to be attached before getEmptyView can return it for the lookup
        // below.
        adapter.setEmptyView(R.layout.layout_empty, rvListHistory);
        tvEmvpty = (TextView) adapter.getEmptyView().findViewById(R.id.tv_empty);
        // A tap on the empty view retries without resetting currentPage or clearing rows.
        tvEmvpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvEmvpty.setText("加载中..");
                adapter.isUseEmpty(true);
                loadHistoryAudits();
            }
        });
        // The empty view stays hidden until a load or error turns it on.
        adapter.isUseEmpty(false);

        easyRefreshLayout.addEasyEvent(new EasyRefreshLayout.EasyEvent() {
            @Override
            public void onLoadMore() {
                // More is loaded only while both checks pass: with total 10 and pages 2, the first
                // page gives 7 rows, 7 < 10 and 1 < 2, so page 2 loads; then 10 rows and page 2
                // fail both, so a no-more toast shows.
                if (datas.size() < total && currentPage < pages) {
                    currentPage++;
                    loadHistoryAudits();
                } else {
                    dismiss();
                    Toast.makeText(getActivity(), "没有更多了", Toast.LENGTH_SHORT).show();
                    easyRefreshLayout.closeLoadView();
                }

            }

            @Override
            public void onRefreshing() {
                // A pull-to-refresh throws away every loaded row and starts again at page 1.
                datas.clear();
                adapter.notifyDataSetChanged();
                tvEmvpty.setText("加载中..");
                adapter.isUseEmpty(true);
                currentPage = 1;
                loadHistoryAudits();
            }
        });

        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, so rows left from before are cleared first.
        datas.clear();
        adapter.notifyDataSetChanged();
        currentPage = 1;
        tvEmvpty.setText("加载中..");
        adapter.isUseEmpty(true);
        loadHistoryAudits();
        // These logs run as soon as the request is sent, so total and pages still hold the
        // previous response's values and currentPage is 1.
        L.e("总共 : " + total);
        L.e("当前页码 : " + currentPage);
        L.e("总共页数 : " + pages);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the rows and page without telling the adapter; onResume redraws when the fragment
        // comes back.
        datas.clear();
        currentPage = 1;
    }

    /**
     * Binds each record to an item_my_audit row, and convert casts every item to ResidentAudit.
     */
    public class HistoryAuditAdapter extends BaseQuickAdapter {

        public HistoryAuditAdapter(List<ResidentAudit> data) {
            super(R.layout.item_my_audit, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            ResidentAudit audit = (ResidentAudit) item;
            bindAudit(helper, audit);
        }

        protected void bindAudit(BaseViewHolder holder, ResidentAudit item) {
            // Row numbers start at 1 from the holder's adapter position.
            holder.setText(R.id.no, "" + (holder.getPosition() + 1));
            holder.setText(R.id.tv_name, item.getPeopleName());
            holder.setText(R.id.mobile, item.getPeopleMobile());
            holder.setText(R.id.house_address, item.getHouseAddress());
            holder.setText(R.id.room_number, item.getRoomNumber());
        }
    }

    public void showLoading() {
        // Any open dialog is closed first, so fhud tracks a single dialog, and it cannot be
        // cancelled, so it stays until a callback dismisses it.
        dismiss();
        fhud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }
}
