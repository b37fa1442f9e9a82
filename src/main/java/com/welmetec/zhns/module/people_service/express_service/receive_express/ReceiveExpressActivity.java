/*
 * Lists the parcels waiting for the signed-in person and opens a parcel's locker box when its row
 * is tapped. getLayoutId and createPresenter supply the layout and presenter to the base class,
 * and initView asks the presenter to load the list. Results return through
 * onReceiveExpressSuccess, or as text through showMsg. A row tap sends that row's express number
 * to the presenter, and a successful open shows a dialog. showLoading and dismiss bracket every
 * request with a spinner.
 */
package com.welmetec.zhns.module.people_service.express_service.receive_express;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.ReceiveExpressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.List;

/**
 * 快递接收
 */
public class ReceiveExpressActivity extends BaseMvpActivity<ReceiveExpressContract.IView, ReceiveExpressPresenter> implements ReceiveExpressContract.IView {

    @BindView(R.id.action_finish)
    ImageView mActionFinish;
    @BindView(R.id.rc_list)
    RecyclerView mRcList;

    private KProgressHUD load;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the layout from getLayoutId must already be in
        // place there for the required view lookups to succeed.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        getPresenter().onReceiveExpress();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_receive_express;
    }

    @NonNull
    @Override
    public ReceiveExpressPresenter createPresenter() {
        return new ReceiveExpressPresenter(this);
    }

    @OnClick({R.id.action_finish, R.id.rc_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
            case R.id.rc_list:
                break;
        }
    }

    @Override
    public void onReceiveExpressSuccess(List<ReceiveExpressBean> data) {
        // Each successful load builds a new layout manager and adapter over the given list,
        // replacing whatever the list showed before.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRcList.setLayoutManager(manager);
        ReceiveExpressAdapter adapter = new ReceiveExpressAdapter(data);
        mRcList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the same list given to the adapter, so tapping the third
                // row sends data.get(2)'s express number to be opened.
                String expressNo = data.get(position).getExpressNo();
                getPresenter().onOpenExpress(expressNo);
            }
        });
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onOpenExpressSuccess() {
        // The fixed title says the box was opened; the dialog body asks the user to collect the
        // parcel soon and close the door.
        showCheckDialog("开箱成功");
    }

    /**
     * Only a negative button is added, and its callback just dismisses the dialog.
     */
    private void showCheckDialog(String title) {
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title(title)
                .content("请尽快取件并关好箱门。")
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Inner adapter that fills one item_receive_express row per ReceiveExpressBean in the list.
     */
    class ReceiveExpressAdapter extends BaseQuickAdapter<ReceiveExpressBean, BaseViewHolder> {
        public ReceiveExpressAdapter(@Nullable List<ReceiveExpressBean> data) {
            super(R.layout.item_receive_express, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ReceiveExpressBean item) {
            bindExpress(helper, item);
        }

        protected void bindExpress(BaseViewHolder helper, ReceiveExpressBean item) {
            // The row number is the 1-based layout position: position 0 gives 0 + 1 = 1, and
            // appending "" then turns that sum into the text "1".
            helper.setText(R.id.no, helper.getLayoutPosition() + 1 + "");
            helper.setText(R.id.tv_express_no, item.getExpressNo());
            helper.setText(R.id.tv_cabinet_address, item.getCabinetAddress());
            helper.setText(R.id.tv_add_time, item.getAddTime());
            // Box types 1, 2 and 3 get the small, medium and large labels; any other value sets no
            // text on tv_box_type.
            switch (item.getBoxType()) {
                case 1:
                    helper.setText(R.id.tv_box_type, "小箱");
                    break;
                case 2:
                    helper.setText(R.id.tv_box_type, "中箱");
                    break;
                case 3:
                    helper.setText(R.id.tv_box_type, "大箱");
                    break;
            }

        }
    }

    @Override
    public void showLoading() {
        // The spinner can't be cancelled and dims the screen by half; its reference is kept so
        // that dismiss can close it.
        load = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dismiss() {
        // The null check makes dismiss a no-op when no spinner is showing, and clearing the field
        // keeps a later call from closing the same HUD twice.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }
}
