/*
 * Fragment listing residence registrations that are waiting for the logged-in auditor. On each
 * resume and each search-button press it posts a query to the audit-record endpoint and replaces
 * the shared datas list. The inner adapter renders that list, and item clicks read it to open the
 * declaration detail screen. A progress HUD is shown before each request and dismissed in every
 * response path. The adapter's empty view stays hidden until a request fails or the server reports
 * an error, and tapping it reruns the query with no filter.
 */
package com.welmetec.zhns.module.residence_registration.my_audit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.module.declare.declare_detail.DeclareDetailActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.utils.ValidateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CurrentAuditFrag extends Fragment {

    /**
     * Holds the HUD from the last showLoading; dismiss sets it back to null.
     */
    private KProgressHUD fhud;

    private TextView tvEmvpty;

    Unbinder unbinder;

    @BindView(R.id.rv_list_current)
    RecyclerView rvListCurrent;

    private CurrentAuditAdapter adapter;

    @BindView(R.id.et_search_content)
    EditText mContent;

    @BindView(R.id.ib_search_button)
    ImageButton mButton;

    /**
     * Shared by the adapter, which displays it, and by the item click listener, which indexes it
     * by position. It is changed in place, so the adapter keeps the same list reference.
     */
    private List<ResidentAudit> datas = new ArrayList<>();
    private View mInflateView;

    public static CurrentAuditFrag getInstance() {
        return new CurrentAuditFrag();
    }

    private void loadCurrentAudits(String keyword) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        // A null or empty keyword sends only auditorId, which asks for all of this auditor's
        // records; a non-empty keyword adds a filter by mobile number or by name.
        if (keyword != null && keyword.toString().length() >= 1) {
            datas.clear(); //每次查询都要清除数据列表
            // 判断键入的模糊查询值是否是电话号码
            if (ValidateUtils.isPhone(keyword)) {
                map.put("peopleMobile", keyword);
            } else {
                map.put("peopleName", keyword);
            }
        }
        // 当前审核人员的id
        map.put("auditorId", UserUtils.getPeople().getId());
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/queryLandLordAuditRecordNew",
                map, new AjxObserver() {
            @Override
            protected void onFailure(String msg) {
                // On a network failure the list is cleared and the empty view is turned on, so the
                // user can tap it to retry.
                Toast.makeText(AppUtils.getApp(), "网络不可用", Toast.LENGTH_SHORT).show();
                dismiss();
                datas.clear();
                adapter.notifyDataSetChanged();
                adapter.isUseEmpty(true);
            }

            @Override
            protected void onServerError(String msg) {
                dismiss();
                datas.clear();
                adapter.notifyDataSetChanged();
                // A server error is treated as no pending records. The toast appears only for a
                // keyword search, while an unfiltered load just shows the empty-view text.
                tvEmvpty.setText("暂无待审核信息！");

                if (keyword != null && keyword.toString().length() >= 1) {
                    Toast.makeText(AppUtils.getApp(), "暂时没有待审核信息", Toast.LENGTH_SHORT).show();
                }
                adapter.isUseEmpty(true);
            }

            @Override
            protected void onSuccess(String result) {
                dismiss();
                // Gson needs this anonymous TypeToken subclass to keep the
                // ArrayList<ResidentAudit> element type at runtime.
                Type type = new TypeToken<ArrayList<ResidentAudit>>() {
                }.getType();
                List<ResidentAudit> list = AppUtils.getGson().fromJson(result, type);
                // Hides the empty view on success, even when the parsed list is empty.
                adapter.isUseEmpty(false);
                datas.clear();
                datas.addAll(list);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * A second call finds fhud null and does nothing.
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
            mInflateView = inflater.inflate(R.layout.frag_audit_current, container, false);
            // The returned Unbinder is kept for onDestroyView, which clears the bound fields and
            // click listeners.
            unbinder = ButterKnife.bind(this, mInflateView);
            adapter = new CurrentAuditAdapter(datas);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The adapter position indexes datas directly, so the adapter must have no
                    // header rows ahead of the data.
                    ResidentAudit residentAudit = datas.get(position);
                    Intent intent = new Intent(getActivity(), DeclareDetailActivity.class);
                    intent.putExtra("peopleId", residentAudit.getRegistrantId());
                    intent.putExtra("roomId", residentAudit.getRoomId());
                    intent.putExtra("checkId", residentAudit.getId());
                    // Tells DeclareDetailActivity which screen opened it.
                    intent.putExtra("activity", "CurrentAuditFrag");
                    intent.putExtra("houseAddress", residentAudit.getHouseAddress());
                    intent.putExtra("mobile", residentAudit.getMobile());
                    intent.putExtra("roomNumber", residentAudit.getRoomNumber());
                    startActivity(intent);
                }
            });
            rvListCurrent.setLayoutManager(new LinearLayoutManager(getActivity()));
            rvListCurrent.setAdapter(adapter);
            // Registered after setAdapter. The empty view is then switched off with
            // isUseEmpty(false), so nothing shows before the first response.
            adapter.setEmptyView(R.layout.layout_empty, rvListCurrent);
            tvEmvpty = (TextView) adapter.getEmptyView().findViewById(R.id.tv_empty);
            // Retries with an empty keyword, which loads the unfiltered list.
            tvEmvpty.setOnClickListener(v -> loadCurrentAudits(""));
            adapter.isUseEmpty(false);
        return mInflateView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the detail screen refreshes the list, and it
        // shows the unfiltered list even if the search box still holds text.
        loadCurrentAudits("");
    }

    @OnClick({R.id.et_search_content, R.id.ib_search_button})
    public void onViewClicked(View view) {
        // Only the search button starts a query; clicks on the text field are bound to this method
        // too but fall through the switch.
        switch (view.getId()) {
            case R.id.ib_search_button:
                loadCurrentAudits(this.mContent.getText().toString().trim());
                break;
        }
    }

    public class CurrentAuditAdapter extends BaseQuickAdapter {

        public CurrentAuditAdapter(List<ResidentAudit> datas) {
            super(R.layout.item_current_audit, datas);
        }

        protected void bindItem(BaseViewHolder helper, ResidentAudit residentAudit) {
            // The row number is 1-based and taken from the holder position.
            helper.setText(R.id.no, (helper.getPosition() + 1) + "");
            helper.setText(R.id.tv_name, residentAudit.getPeopleName());
            helper.setText(R.id.house_address, residentAudit.getHouseAddress());
            helper.setText(R.id.room_number, residentAudit.getRoomNumber() + "房");
            helper.setText(R.id.check_status, residentAudit.getRecordTime());
            // Status "1" shows that no residence registration info was provided, in red, and "2"
            // that it was provided, in blue. Any other value sets neither the text nor the colour.
            if ("1".equals(residentAudit.getPersonCheckStatus())) {
                helper.setText(R.id.tv_personCheckStatus, "未提供居住登记信息");
                helper.setTextColor(R.id.tv_personCheckStatus, Color.parseColor("#f73c7b"));
            } else if ("2".equals(residentAudit.getPersonCheckStatus())) {
                helper.setText(R.id.tv_personCheckStatus, "已提供居住登记信息");
                helper.setTextColor(R.id.tv_personCheckStatus, Color.parseColor("#5684fe"));
            }
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            bindItem(baseViewHolder, (ResidentAudit) o);
        }
    }

    public void showLoading() {
        // Cancellable spinner with a dimmed background; each call creates a new instance and
        // stores it in fhud.
        fhud = KProgressHUD.create(getActivity()).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f)
                .show();
    }

}
