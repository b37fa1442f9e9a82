/*
 * Shows a list of service-guide links and opens the chosen one in a web page. On start the
 * activity asks its presenter for the data, and the presenter shows the loading spinner through
 * showLoading. When the model answers, the presenter calls dismiss and then either showMsg or
 * onShenZhenDataSuccess, which builds the list adapter. Tapping a row passes that row's link and
 * title to WebActivity, and the back button closes the screen.
 */
package com.welmetec.zhns.module.people_service.service_guide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.ShenZhenBean;
import com.welmetec.zhns.module.web.WebActivity;
import com.welmetec.zhns.utils.L;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务指南
 */
public class ServiceGuideActivity extends BaseMvpActivity<ServiceGuideContract.IView, ServiceGuidePresenter> implements ServiceGuideContract.IView {


    /**
     * Rebuilt on each successful load; holds the rows shown in mReList.
     */
    private ShenZhenAdapter mShenZhenAdapter;


    @BindView(R.id.re_list)
    RecyclerView mReList;


    /**
     * Spinner from showLoading; it is null whenever none is showing, so dismiss can be called any
     * number of times.
     */
    private KProgressHUD hud;

    @Override
    protected void initView() {
        // Starts the load; the result comes back later through dismiss followed by showMsg or
        // onShenZhenDataSuccess.
        getPresenter().getShenZhenData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds mReList and the back-button click to this activity through
        // ServiceGuideActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @NonNull
    @Override
    public ServiceGuidePresenter createPresenter() {
        return new ServiceGuidePresenter(this);
    }


    @Override
    public void dismiss() {
        if (hud != null) {
            hud.dismiss();
            hud = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_guide;
    }

    @Override
    public void onShenZhenDataSuccess(final ArrayList<ShenZhenBean> list) {
        // Layout manager and adapter are set together here, so the list stays empty until the
        // first successful load.
        mReList.setLayoutManager(new LinearLayoutManager(this));
        mShenZhenAdapter = new ShenZhenAdapter(list);
        mShenZhenAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(ServiceGuideActivity.this, WebActivity.class);
                // position indexes the same list the adapter was built from, so tapping row 2
                // sends list.get(2)'s link path as "webUrl" and its title as "title".
                intent.putExtra("webUrl", list.get(position).getLinkPath());
                intent.putExtra("title", list.get(position).getTitle());
                startActivity(intent);
            }
        });
        mReList.setAdapter(mShenZhenAdapter);
    }


    @OnClick({R.id.action_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                this.finish();
                break;
        }
    }


    @Override
    public void showLoading() {
        // Not cancellable, so the user cannot dismiss the dimmed spinner; the reference is kept so
        // dismiss can close it.
        hud = KProgressHUD.create(this)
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


    /**
     * Raw-typed adapter: each item reaches convert as Object and is cast to ShenZhenBean there, so
     * the data list must hold only that type.
     */
    public class ShenZhenAdapter extends BaseQuickAdapter {


        public ShenZhenAdapter(@Nullable List<ShenZhenBean> data) {
            super(R.layout.item_shenzhen, data);
        }

        protected void bindItem(final BaseViewHolder holder, final ShenZhenBean data) {
            // Logs each bound title before setting it as the row's only text.
            L.e("数据：" + data.getTitle());
            holder.setText(R.id.tv_type, data.getTitle());
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            bindItem(baseViewHolder, (ShenZhenBean) o);
        }
    }


}
