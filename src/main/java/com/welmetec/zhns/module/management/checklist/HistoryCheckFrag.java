/*
 * Lists audit records fetched for the logged-in auditor with integratedAuditStatus "2", and lets
 * the user filter them by a name or phone number typed into the search box. Every load goes
 * through loadCheckAudits, whether it comes from resume, the search button, an editor action or a
 * tap on the empty text. loadCheckAudits shows a progress HUD and posts the filter map. Each
 * callback then refills the shared datas list behind the adapter and dismisses the HUD. The empty
 * view is turned on only after a failed or server-error response, and tapping a row opens
 * CurrentCheckDetailActivity with that record.
 */
package com.welmetec.zhns.module.management.checklist;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.welmetec.zhns.R;
import com.welmetec.zhns.api.AjxApi;
import com.welmetec.zhns.api.AjxObserver;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.module.management.CurrentCheckDetailActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.utils.L;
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

public class HistoryCheckFrag extends Fragment {
    @BindView(R.id.et_search_content)
    EditText mSearchContent;
    @BindView(R.id.rv_list_current)
    RecyclerView rvListCurrent;
    @BindView(R.id.ib_search_button)
    ImageButton mIbSearchButton;
    Unbinder unbinder;
    /**
     * The same list instance is handed to the adapter, so callbacks change it in place and call
     * notifyDataSetChanged instead of swapping adapter data.
     */
    private List<ResidentAudit> datas = new ArrayList<>();
    /**
     * The HUD now showing, or null when none is; showLoading and dismiss keep at most one alive.
     */
    private KProgressHUD fhud;
    private CurrentAuditAdapter adapter;
    private TextView tvEmvpty;

    public static HistoryCheckFrag getInstance() {
        return new HistoryCheckFrag();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_audit_current, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new CurrentAuditAdapter(datas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Index i lines up with datas because the adapter renders this exact list.
                ResidentAudit audit = datas.get(i);
                Intent intent = new Intent(getActivity(), CurrentCheckDetailActivity.class);
                intent.putExtra("audit", audit);
                // Marks the caller as History for the detail screen.
                intent.putExtra("from", "History");
                startActivity(intent);
            }
        });
        rvListCurrent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvListCurrent.setAdapter(adapter);
        // The empty text is looked up in the empty layout so the server-error callback can change
        // its message and tapping it reloads with no filter.
        adapter.setEmptyView(R.layout.layout_empty, rvListCurrent);
        tvEmvpty = (TextView) adapter.getEmptyView().findViewById(R.id.tv_empty);
        tvEmvpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCheckAudits("");
            }
        });

        // Keeps the empty view hidden until a load fails, so it does not show before the first
        // response arrives.
        adapter.isUseEmpty(false);

        initEdit();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public class CurrentAuditAdapter extends BaseQuickAdapter {

        public CurrentAuditAdapter(List<ResidentAudit> testAuditList) {
            super(R.layout.item_check, testAuditList);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            bindItem(baseViewHolder, (ResidentAudit) o);
        }

        protected void bindItem(BaseViewHolder helper, ResidentAudit item) {
            // Row numbers are 1-based: adapter position 0 shows "1".
            helper.setText(R.id.no, "" + (helper.getPosition() + 1));
            helper.setText(R.id.tv_name, item.getPeopleName());
            helper.setText(R.id.mobile, item.getPeopleMobile());
            helper.setText(R.id.house_address, item.getHouseAddress());
            // The 房 suffix is appended to whatever room number the record holds.
            helper.setText(R.id.room_number, item.getRoomNumber() + "房");
            helper.setText(R.id.tv_time, item.getIntegratedAuditTime());
        }
    }

    /**
     * 加载检查列表
     */
    private void loadCheckAudits(String name) {
        showLoading();
        String url = "/iacs/info/resident/audit/selectInspectRecord";
        HashMap<String, String> map = new HashMap<>();
        // Null or empty input adds no filter, so only the auditor and status keys are sent;
        // onResume passes "" this way to get the full list.
        if (name != null) {
            if (name.toString().length() >= 1) {
                // Text that ValidateUtils.isPhone accepts is sent as peopleMobile and anything
                // else as peopleName, so at most one of the two keys is set.
                if (ValidateUtils.isPhone(name)) {
                    map.put("peopleMobile", name);
                } else {
                    map.put("peopleName", name);
                }
            }
        }

        // Needs a logged-in user, because the result of UserUtils.getPeople() is dereferenced
        // without a check.
        map.put("integratedAuditorId", UserUtils.getPeople().getId());

        map.put("integratedAuditStatus", "2");

        AjxApi.postJsonWithTokenAndObserver(url, map, new AjxObserver() {
            private List<ResidentAudit> mList = null;

            @Override
            protected void onServerError(String data) {
                // On a server error the old rows are cleared and the empty view shows a retry
                // message; its click handler turns a tap into a reload.
                datas.clear();
                adapter.notifyDataSetChanged();
                tvEmvpty.setText("没有已审批的,\n点击页面重新加载!");
                adapter.isUseEmpty(true);
                dismiss();
            }

            @Override
            protected void onFailure(String s) {
                // A transport failure also clears the list and shows the empty view, but leaves
                // the empty text as it was.
                datas.clear();
                adapter.notifyDataSetChanged();
                adapter.isUseEmpty(true);
                dismiss();
            }

            @Override
            protected void onSuccess(String data) {
                mList = null;
                // The TypeToken keeps the generic element type, so Gson builds ResidentAudit
                // objects instead of maps.
                java.lang.reflect.Type listType = new com.google.gson.reflect.TypeToken<ArrayList<ResidentAudit>>() {
                }.getType();
                mList = AppUtils.getGson().fromJson(data, listType);
                // A successful response turns the empty view off again, so an empty result leaves
                // the list blank rather than showing the retry text.
                adapter.isUseEmpty(false);
                datas.clear();
                datas.addAll(mList);
                adapter.notifyDataSetChanged();
                dismiss();
            }
        });
    }

    public void dismiss() {
        L.e("dismiss 222");
        // Nulling fhud makes repeated calls harmless, which matters because showLoading calls this
        // before it creates a new HUD.
        if (fhud != null) {
            fhud.dismiss();
            fhud = null;
        }

    }


    @OnClick({R.id.et_search_content, R.id.ib_search_button})
    public void onViewClicked(View view) {
        // Clicks on the search field itself are routed here too, but they match no case and do
        // nothing.
        switch (view.getId()) {
            case R.id.ib_search_button:
                String name = mSearchContent.getText().toString().trim();
                loadCheckAudits(name);
                break;
        }
    }

    public void initEdit() {
        // Any editor action, whatever its actionId, runs the same trimmed search as the button.
        mSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //int actionId 这里面的数字需要注意一下
                String name = mSearchContent.getText().toString().trim();
                loadCheckAudits(name);
                return false;
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads with no filter on every resume, for example when returning from the detail
        // screen, even if the search box still holds text.
        loadCheckAudits("");
    }

    public void showLoading() {
        // Closes any HUD left from an earlier request, so overlapping loads do not leave one stuck
        // on screen.
        dismiss();
        // Cancelling only hides the spinner; the shown code does not cancel the request, whose
        // callback later calls dismiss.
        fhud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }


}
