/*
 * Lets the user pick a blacklist type for the person whose idCard and name arrive in the launching
 * intent. Each resume asks the presenter to load the type list, and onLoadMoniSuccess refills
 * mListData, which SectionAdapter shows by each item's type text. Tapping a row hands the chosen
 * type to the presenter to be saved, returns the type and its value to the caller, and closes
 * without waiting for the save to finish. showLoading and dismiss manage one KProgressHUD held in
 * load.
 */
package com.welmetec.zhns.module.management.checkblack;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.MoniTypeBean;
import com.welmetec.zhns.widget.AutoAppBarLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;

import io.reactivex.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

public class CheckBlackActivity extends BaseMvpActivity<CheckBlackContract.IView, CheckBlackPresenter> implements CheckBlackContract.IView {

    @BindView(R.id.action_back)
    ImageView mActionBack;
    @BindView(R.id.action_filter)
    TextView mActionFilter;
    @BindView(R.id.appbar)
    AutoAppBarLayout mAppbar;
    @BindView(R.id.list)
    RecyclerView mList;
    private KProgressHUD load;
    private OnHouseClick mOnHouseClick;
    private String mIdCard;
    private String mName;
    private String mPolice;
    private ArrayList<FloorEntity> HouseManageEntities = new ArrayList<>();


    @Override
    protected void initView() {
        // Missing extras leave these null, and they are passed unchanged to setBlackType.
        mIdCard = getIntent().getStringExtra("idCard");
        mName = getIntent().getStringExtra("name");
        mList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter wraps mListData itself, so onLoadMoniSuccess changes the shown rows by
        // editing that list and notifying.
        mAdapter = new SectionAdapter(mListData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item's numeric value becomes text, e.g. 3 → "3". It is sent to the presenter
                // as the last argument and returned under "value", while the type text is returned
                // under "key".
                String key = mListData.get(position).getValue() + "";
                String type = mListData.get(position).getType();
                getPresenter().setBlackType(mIdCard, type, mName, key);
                Intent intent = new Intent();
                intent.putExtra("key", type);
                intent.putExtra("value", key);
                // finish runs right after setBlackType starts the request, so the request's answer
                // can arrive after the screen is gone.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mList.setAdapter(mAdapter);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_monitr;
    }


    @NonNull
    @Override
    public CheckBlackPresenter createPresenter() {
        return new CheckBlackPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen reloads the list and shows the loading
        // indicator again.
        getPresenter().loadData();
    }

    public void setOnHouseClick(OnHouseClick onHouseClick) {
        mOnHouseClick = onHouseClick;
    }


    public interface OnHouseClick {
        void onHouseClick(String house);
    }

    @Override
    public void showLoading() {
        // The indicator can't be cancelled by the user; it stays until dismiss is called from a
        // presenter callback.
        load = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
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
        // The null check makes dismiss harmless when no indicator is showing or it was already
        // dismissed.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public void showRoom(ArrayList<FloorEntity> it) {
        HouseManageEntities.clear();
        HouseManageEntities.addAll(it);
    }

    @Override
    public void onLoadHouseEmpty() {

    }

    private ArrayList<MoniTypeBean> mListData = new ArrayList<>();
    private SectionAdapter mAdapter;

    @Override
    public void onLoadMoniSuccess(ArrayList<MoniTypeBean> mMonitorBeenList) {
        // Clearing and refilling keeps the same list object the adapter was built with, so the
        // notify call sees the new rows.
        mListData.clear();
        mListData.addAll(mMonitorBeenList);
        mAdapter.notifyDataSetChanged();
    }


    public class SectionAdapter extends BaseQuickAdapter<MoniTypeBean, BaseViewHolder> {

        public SectionAdapter(@Nullable List<MoniTypeBean> data) {
            super(R.layout.item_check_moni, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MoniTypeBean item) {
            bindType(helper, item);
        }

        protected void bindType(BaseViewHolder helper, MoniTypeBean item) {
            helper.setText(R.id.tv_type, item.getType());
        }
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }
}
