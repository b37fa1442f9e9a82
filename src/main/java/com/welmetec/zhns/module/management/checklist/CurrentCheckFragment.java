/*
 * Shows the current user's audits that are still pending, with an optional search by phone number
 * or name, and opens a detail screen for a tapped row. loadCheckAudits is the single path to the
 * server. It shows a progress HUD, posts the filter, updates the datas list the adapter was built
 * over on every outcome, then dismisses the HUD. Loads start in onResume, from the keyboard
 * action, from the search button and from the empty-view text. The empty view stays hidden until a
 * request fails or returns a server error.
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
import com.welmetec.zhns.bean.AuditDetailBean;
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

public class CurrentCheckFragment extends Fragment {
    @BindView(R.id.et_search_content)
    EditText mSearchContent;
    @BindView(R.id.rv_list_current)
    RecyclerView rvListCurrent;
    @BindView(R.id.ib_search_button)
    ImageButton mIbSearchButton;
    Unbinder unbinder;
    private CurrentAuditAdapter adapter;

    private TextView tvEmvpty;
    private List<ResidentAudit> datas = new ArrayList<>();
    private AuditDetailBean onCheckDate;

    /**
     * Holds the progress dialog that is currently showing, or null when none is.
     */
    private KProgressHUD fhud;

    public static CurrentCheckFragment getInstance() {
        return new CurrentCheckFragment();
    }

    private void loadCheckAudits(String center) {
        showLoading();
        HashMap<String, String> map = new HashMap<>();
        //对查询条件判空
        if (center != null && center.toString().length() >= 1) {
            // Text that ValidateUtils accepts as a phone number is sent as peopleMobile; anything
            // else is sent as a name.
            if (ValidateUtils.isPhone(center)) {
                //手机号
                map.put("peopleMobile", center);
            } else {
                //名字
                map.put("peopleName", center);
            }
        }
        // These two keys are sent with every request, whatever the query.
        map.put("integratedAuditorId", UserUtils.getPeople().getId());
        map.put("integratedAuditStatus", "1");
        AjxApi.postJsonWithTokenAndObserver("/iacs/info/resident/audit/selectInspectRecord", map,
                new AjxObserver() {
                    @Override
                    protected void onServerError(String response) {
                        // Results from any earlier load are dropped and the empty view shows its
                        // reload hint; tapping it runs an unfiltered load.
                        datas.clear();
                        adapter.notifyDataSetChanged();
                        tvEmvpty.setText("没有待审核的,\n点击页面重新加载!");
                        adapter.isUseEmpty(true);
                        dismiss();
                    }

                    @Override
                    protected void onFailure(String response) {
                        // Same as a server error, except that the empty view keeps whatever text
                        // it already has.
                        datas.clear();
                        adapter.notifyDataSetChanged();
                        adapter.isUseEmpty(true);
                        dismiss();
                    }

                    @Override
                    protected void onSuccess(String body) {
                        Type type = new TypeToken<ArrayList<ResidentAudit>>() {
                        }.getType();
                        // This local list shadows the field, which is why the field is reached
                        // through CurrentCheckFragment.this below.
                        List<ResidentAudit> datas = AppUtils.getGson().fromJson(body, type);
                        // Hiding the empty view here means a successful but empty result shows a
                        // blank list instead of the reload hint.
                        adapter.isUseEmpty(false);
                        CurrentCheckFragment.this.datas.clear();
                        CurrentCheckFragment.this.datas.addAll(datas);
                        adapter.notifyDataSetChanged();
                        dismiss();
                    }
                });
    }

    public void dismiss() {
        L.e("dismiss 111");
        // Setting fhud to null makes a second dismiss do nothing.
        if (fhud != null) {
            fhud.dismiss();
            fhud = null;
        }
    }

    public void initEdit() {
        mSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                String s = mSearchContent.getText().toString().trim();
                loadCheckAudits(s);


                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs after the search starts.
                return false;
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.frag_audit_current,container,false);
        unbinder=ButterKnife.bind(this,view);
        // The adapter is given the datas field itself, which is why later loads change that list
        // in place.
        adapter=new CurrentAuditAdapter(datas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows map one-to-one onto datas, so the click position indexes it directly.
                ResidentAudit audit = datas.get(position);
                Intent intent = new Intent(getActivity(), CurrentCheckDetailActivity.class);
                intent.putExtra("audit", audit);
                intent.putExtra("from", "current");
                startActivity(intent);
            }
        });

        rvListCurrent.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvListCurrent.setAdapter(adapter);

        // The empty view must be set before getEmptyView is used to look up its text view.
        adapter.setEmptyView(R.layout.layout_empty, rvListCurrent);

        tvEmvpty = ((TextView) adapter.getEmptyView().findViewById(R.id.tv_empty));
        tvEmvpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCheckAudits("");
            }
        });
        // Nothing has loaded yet, so the empty view stays hidden until a failure turns it on.
        adapter.isUseEmpty(false);

        initEdit();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs each time the fragment resumes, so returning from the detail screen reloads the
        // pending list.
        loadCheckAudits("");
    }

    @OnClick({R.id.et_search_content, R.id.ib_search_button})
    public void onViewClicked(View view) {
        // Clicks on the search field also reach this method but match no case, so only the button
        // starts a search.
        switch (view.getId()) {

            case R.id.ib_search_button:
                loadCheckAudits(mSearchContent.getText().toString().trim());
                break;
        }
    }

    public void showLoading() {
        // Dismissing first keeps a single HUD on screen when loads overlap.
        dismiss();
        fhud = KProgressHUD.create(getActivity())
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    public class CurrentAuditAdapter extends BaseQuickAdapter {

        public CurrentAuditAdapter(List<ResidentAudit> datas) {
            super(R.layout.item_check, datas);
        }

        protected void convertItem(BaseViewHolder holder, ResidentAudit audit) {
            // Positions are zero-based, so the first row shows 1.
            holder.setText(R.id.no, (holder.getPosition() + 1) + "");
            holder.setText(R.id.tv_name, audit.getPeopleName());
            holder.setText(R.id.mobile, audit.getPeopleMobile());
            holder.setText(R.id.house_address, audit.getHouseAddress());
            //进行字符串拼接
            holder.setText(R.id.room_number, audit.getRoomNumber() + "房");
            holder.setText(R.id.tv_time, audit.getAuditTime());

        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            convertItem(baseViewHolder, (ResidentAudit) o);
        }

    }
}
