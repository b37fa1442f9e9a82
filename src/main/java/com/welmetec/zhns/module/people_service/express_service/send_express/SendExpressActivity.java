/*
 * Shows express companies in a horizontal row and, below it, a vertical list of couriers for the
 * chosen company, where tapping a courier places a phone call. initView asks the presenter for
 * companies and requests the CALL_PHONE permission. onExpressCompanySuccess fills the company row
 * and at once asks for the first company's couriers. Tapping a company stores its index in
 * mPosition, rebinds the row so the highlight moves, and asks for that company's couriers. The
 * presenter drives the spinner through showLoading and dismiss, and hides the courier list through
 * emptyGome.
 */
package com.welmetec.zhns.module.people_service.express_service.send_express;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.ExpressCompanyBean;
import com.welmetec.zhns.widget.AutoAppBarLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SendExpressActivity extends BaseMvpActivity<SendExpressContract.IView, SendExpressPresenter> implements SendExpressContract.IView {
    @BindView(R.id.action_finish)
    ImageView mActionFinish;
    @BindView(R.id.appbar)
    AutoAppBarLayout mAppbar;
    @BindView(R.id.rv_company_list)
    RecyclerView mRvCompanyList;
    /**
     * Index of the highlighted company. Its starting value 0 matches the first company, whose
     * couriers are requested as soon as the company list arrives.
     */
    private int mPosition;
    private String mCode;
    @BindView(R.id.rv_people_list)
    RecyclerView mRvPeopleList;
    private String mCodeValue;
    private KProgressHUD load;
    private LinearLayout mLlSendExpress;
    private int count=0 ;


    @Override
    public int getLayoutId() {
        return R.layout.activity_send_express;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked; until this runs, those view fields
        // are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // Starts the chain: companies load first, and their success callback triggers the courier
        // request.
        getPresenter().getExpressCompany();
        //检查权限
        checkPermission();


    }

    private void checkPermission() {
        // Runtime permission requests exist only from API 23; below that, CALL_PHONE is granted at
        // install.
        if (Build.VERSION.SDK_INT>=23){
            new RxPermissions(SendExpressActivity.this)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        // A denial arrives here as false and is ignored. The courier click handler
                        // checks the permission again before each call, so when it is missing,
                        // dialing simply does nothing.
                        @Override
                        public void accept(@NonNull Boolean aBoolean) {
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            // Reached only when the permission request stream errors, not on an
                            // ordinary denial.
                            Toast.makeText(SendExpressActivity.this,"没有电话权限，拔打租房电话功能不可用",Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }



    @NonNull
    @Override
    public SendExpressPresenter createPresenter() {
        return new SendExpressPresenter(this);
    }

    @Override
    public void showLoading() {
        // Each call builds a new non-cancellable spinner that dims the screen to half. Every
        // presenter result callback that reaches the view calls dismiss.
        load = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dismiss() {
        // The null check and reset make an extra dismiss call harmless, e.g. when a result arrives
        // with no spinner showing.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void onExpressCompanySuccess(final List<ExpressCompanyBean> list) {
        // Expects at least one company. The first entry's code and display value seed the first
        // courier request, matching row 0, which is highlighted by the default mPosition.
        mCode = list.get(0).getCode();
        mCodeValue = list.get(0).getCodeValue();
        getPresenter().getExpressPeople(mCode,mCodeValue);


        //展示快递列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvCompanyList.setLayoutManager(layoutManager);
        final ExpressCompanyAdapter adapter = new ExpressCompanyAdapter(list);
        mRvCompanyList.setAdapter(adapter);
        //点击item，查询快递人员
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // E.g. tapping index 2 sets mPosition to 2. The full rebind then paints row 2 dark
                // and every other row light, and couriers for the company at index 2 are
                // requested.
                mPosition = position;
                adapter.notifyDataSetChanged();
                getPresenter().getExpressPeople(list.get(position).getCode(),list.get(position).getCodeValue());
            }
        });
        adapter.notifyDataSetChanged();
    }


    /**
     * Runs on each courier lookup. It re-shows the list that emptyGome may have hidden and
     * installs a fresh adapter, so the previous company's couriers are replaced rather than
     * merged.
     */
    @Override
    public void onExpressPeopleSuccess(final List<ExpressCompanyBean> list) {
        //展示快递人员
        mRvPeopleList.setVisibility(View.VISIBLE);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvPeopleList.setLayoutManager(layoutManager);
        ExpressPeopleAdapter adapter = new ExpressPeopleAdapter(list);
        mRvPeopleList.setAdapter(adapter);
        //拔打电话
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String mobile = list.get(position).getMobile();
                // ACTION_CALL dials straight away with no confirmation screen, which is why
                // CALL_PHONE must be granted; without it the tap is ignored.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                //判断权限是否开启
                if (ActivityCompat.checkSelfPermission(SendExpressActivity.this.getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    SendExpressActivity.this.startActivity(intent);
                }
            }
        });
        adapter.notifyDataSetChanged();

    }

    @Override
    public void emptyGome() {
        // onExpressPeopleSuccess makes the list visible again on the next successful lookup.
        mRvPeopleList.setVisibility(View.GONE);
    }

    /**
     * Only action_finish acts here; taps on company items are handled by the adapter's item
     * listener, not by this view click.
     */
    @OnClick({R.id.action_finish, R.id.rv_company_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
            case R.id.rv_company_list:
                break;
        }
    }

    //公司adapter
    class ExpressCompanyAdapter extends BaseQuickAdapter<ExpressCompanyBean, BaseViewHolder> {

        public ExpressCompanyAdapter(@Nullable List<ExpressCompanyBean> data) {
            super(R.layout.item_express_company, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpressCompanyBean item) {
            bindCompany(helper, item);
        }

        protected void bindCompany(BaseViewHolder helper, ExpressCompanyBean item) {
            // Writes the activity field mCode, so each bind overwrites the value set in
            // onExpressCompanySuccess. The code is compared against five fixed codes, each picking
            // its own logo resource; a code matching none sets no image.
            mCode = item.getCode();
            if ("01".equals(mCode)) {
                helper.setImageResource(R.id.iv_express_company, R.mipmap.icon_express_sf);
            }else if ("03".equals(mCode)) {
                helper.setImageResource(R.id.iv_express_company, R.mipmap.icon_express_ems);
            }else if ("04".equals(mCode)) {
                helper.setImageResource(R.id.iv_express_company, R.mipmap.icon_express_zt);
            }else if ("05".equals(mCode)) {
                helper.setImageResource(R.id.iv_express_company, R.mipmap.icon_express_yt);
            }else if ("02".equals(mCode)) {
                helper.setImageResource(R.id.iv_express_company, R.mipmap.icon_express_st);
            }
            helper.setText(R.id.tv_express_company, item.getCodeValue());
            // The row whose position matches mPosition gets highlighted
            if ( mPosition == helper.getLayoutPosition()){
                // The light colour in the else branch is set explicitly because a reused row
                // holder may still carry the dark one.
                helper.setBackgroundColor(R.id.ll_send_express, Color.parseColor("#828284"));
            }else {
                helper.setBackgroundColor(R.id.ll_send_express, Color.parseColor("#f9f9f9"));
            }
        }
    }
    //人员adapter
    class ExpressPeopleAdapter extends BaseQuickAdapter<ExpressCompanyBean, BaseViewHolder> {

        public ExpressPeopleAdapter(@Nullable List<ExpressCompanyBean> data) {
            super(R.layout.item_express_people, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ExpressCompanyBean item) {
            bindPeople(helper, item);
        }

        protected void bindPeople(BaseViewHolder helper, ExpressCompanyBean item) {
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_mobile, item.getMobile());
        }
    }
}
