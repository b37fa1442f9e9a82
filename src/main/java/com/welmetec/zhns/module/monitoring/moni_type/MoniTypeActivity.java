/*
 * Shows a list of monitoring types and opens a reminder screen for the one chosen. Every onResume
 * asks the presenter to load, which shows a spinner and fetches the types. The presenter then
 * dismisses the spinner and hands the parsed list to onLoadMoniSuccess, which refills the
 * adapter's list in place. Tapping a row starts MoniRemindActivity with that row's type as the
 * "type" extra, while the all-types button sends the fixed value "1".
 */
package com.welmetec.zhns.module.monitoring.moni_type;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.MoniTypeBean;
import com.welmetec.zhns.module.monitoring.moin_remind.MoniRemindActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.welmetec.zhns.widget.AutoAppBarLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class MoniTypeActivity extends BaseMvpActivity<MoniTypeContract.IView, MoniTypePresenter> implements MoniTypeContract.IView {


    @BindView(R.id.action_back)
    ImageView mActionBack;
    @BindView(R.id.appbar)
    AutoAppBarLayout mAppbar;


    @BindView(R.id.list)
    RecyclerView mList;



    /**
     * Row adapter over MoniData; onLoadMoniSuccess notifies it after each refill.
     */
    private SectionAdapter mAdapter;
    /**
     * Progress HUD made by showLoading; dismiss sets it back to null, so a second dismiss does
     * nothing.
     */
    private KProgressHUD load;
    private ArrayList<FloorEntity> HouseManageEntities = new ArrayList<>();
    private String mPolice;
    /**
     * This is the same list object the adapter was built with, so it is cleared and refilled in
     * place, never reassigned.
     */
    private ArrayList<MoniTypeBean> MoniData = new ArrayList<>();

    @Override
    public void onLoadHouseEmpty() {

    }

    @Override
    public void onLoadMoniSuccess(ArrayList<MoniTypeBean> moniTypeBeans) {
        // Replaces the rows rather than appending, so the screen always shows exactly the latest
        // server list.
        MoniData.clear();
        MoniData.addAll(moniTypeBeans);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    protected void initView() {
        mList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SectionAdapter(MoniData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes MoniData directly, which holds because the adapter renders that
                // same list in the same order.
                String type = MoniData.get(position).getType();
                Intent intent = new Intent(AppUtils.getApp(), MoniRemindActivity.class);
                intent.putExtra("type", type);
                startActivity(intent);

            }
        });
        mList.setAdapter(mAdapter);
    }


    @NonNull
    @Override
    public MoniTypePresenter createPresenter() {
        return new MoniTypePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_monitr_type;
    }

    @OnClick({R.id.action_back, R.id.action_all_type})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.action_back) {
            finish();
        } else if (view.getId() == R.id.action_all_type) {
            Intent intent = new Intent(AppUtils.getApp(), MoniRemindActivity.class);
            // The all-types entry sends the literal "1" as the type instead of a row's type.
            intent.putExtra("type", "1");
            startActivity(intent);

        }


    }

    @Override
    public void showLoading() {
        // A new HUD is built on every call; the user can cancel it, and it dims the screen behind
        // it by half.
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
        // The null check lets dismiss run after a cancel or a repeat call without failing.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public void showRoom(ArrayList<FloorEntity> beans) {
        HouseManageEntities.clear();
        HouseManageEntities.addAll(beans);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the types are fetched again after coming back
        // from MoniRemindActivity.
        getPresenter().loadData();
    }

    public class SectionAdapter extends BaseQuickAdapter {

        public SectionAdapter(@Nullable List<MoniTypeBean> data) {
            super(R.layout.item_check_moni, data);

        }

        /**
         * Shows only the type text, the same getType value that the click listener sends on.
         */
        protected void bindType(BaseViewHolder holder, MoniTypeBean item) {
            holder.setText(R.id.tv_type, item.getType());

        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            // The adapter is raw, so items arrive as Object and are cast; every element of
            // MoniData is a MoniTypeBean.
            bindType(holder, (MoniTypeBean) item);
        }

    }


}
