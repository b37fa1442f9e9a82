/*
 * Shows the record of one person from the list of people living together that arrives in the
 * launching intent, with the house details and a list of everyone else in that list below.
 * onCreate reads the "data" and "position" extras, builds the adapter and calls showInfo, which
 * fills the detail views and refills cohabitList. Tapping a name in the list goes through
 * handClick, which maps the person back to an index by id and calls showInfo again. The CALL_PHONE
 * permission is requested at start-up so the phone entries can dial directly, and showLoading and
 * dismiss share the load field for the progress overlay.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.TokenUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 同住人详情信息展示界面
 */

public class AuditHistoryDetailActivity extends BaseMvpActivity<AuditDetailContract.IView, AuditDetailPresenter>
        implements AuditDetailContract.IView{

    @BindView(R.id.imageView) ImageView mPhoto;
    @BindView(R.id.tv_same)
    TextView mTvSame;
    /**
     * The progress overlay created by showLoading; it is null whenever none is showing.
     */
    private KProgressHUD load;
    private String mFrom;
    private ResidentAudit audit;
    private AuditDetailBean mData;
    /**
     * Index into mData.getCohabit() of the person in the detail panel; it comes from the
     * "position" extra and is changed by handClick.
     */
    private int mPosition;
    @BindView(R.id.tv_name)
    TextView tvName;//姓名
    @BindView(R.id.tv_sex)
    TextView tvSex;//性别
    @BindView(R.id.tv_nation)
    TextView tvNation;//民族
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;//出生
    @BindView(R.id.tv_address)
    TextView tvAddress;//籍贯
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;//证件号码

    @BindView(R.id.tv_authority)
    TextView tvAuthority;//签发机关
    @BindView(R.id.tv_valid)
    TextView tvValid;//有效期限
    //房屋信息
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_house)
    TextView tvHouse;
    @BindView(R.id.iv_status)
    ImageView ivStatus;

    private EditText refuseText;
    private AuditAdapter adapter;
    /**
     * The adapter's backing list, refilled in place by showInfo so the adapter keeps the same
     * reference; it holds every cohabit entry except the one shown above.
     */
    List<AuditDetailBean.CohabitBean> cohabitList = new ArrayList<>();
    @Override
    protected void initView() {

    }
    /**
     * Asks for CALL_PHONE only on API 23 and later; the grant result is not acted on here, because
     * the call branch in onCreate checks the permission again at tap time.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new RxPermissions(this)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Boolean granted) throws Exception {

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                            showToast("没有电话权限，拔打租房电话功能不可用");
                        }
                    });
        }
    }
    /**
     * @return mvp契约中的p层
     */
    @android.support.annotation.NonNull
    @Override
    public AuditDetailPresenter createPresenter() {
        return new AuditDetailPresenter(this);
    }

    @Override
    public void showLoadAudit(String status, String remarks, String time) {

    }

    @Override
    public void onloadAuditSuccess(AuditDetailBean data) {


    }

    @Override
    public void dismiss() {
        // The null check makes a second call, or a call before showLoading, do nothing; clearing
        // the field lets the next showLoading create a fresh overlay.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_same;
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        checkPermission();
        TokenUtils.getTokenBeanFromSp();
        mFrom = getIntent().getStringExtra("from");
        mData = (AuditDetailBean) getIntent().getSerializableExtra("data");
        mPosition = getIntent().getIntExtra("position",0);
        RecyclerView listView = (RecyclerView) findViewById(R.id.list);
        listView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before showInfo runs, because showInfo ends by calling
        // adapter.notifyDataSetChanged.
        adapter = new AuditAdapter(cohabitList);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only these child ids report clicks, because fillItem registers exactly them on
                // each row.
                switch (view.getId()) {
                    case R.id.tv_name:
                        // The position is an index into cohabitList, which skips the shown person,
                        // so handClick maps the entry back to its index in the full list by id.
                        final AuditDetailBean.CohabitBean item = cohabitList.get(position);
                        handClick(item);
                        break;
                    case R.id.tv_mobile:
                    case R.id.iv_mobile:
                        String cellPhone = cohabitList.get(position).getMobile();
                        // ACTION_CALL dials at once instead of opening the dialer; without the
                        // permission the tap silently does nothing.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+cellPhone));
                        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                        break;
                }
            }
        });
        listView.setAdapter(adapter);
        showInfo(mData, mPosition);

    }

    class AuditAdapter extends BaseQuickAdapter<AuditDetailBean.CohabitBean, BaseViewHolder> {
        public AuditAdapter(@Nullable List<AuditDetailBean.CohabitBean> data) {
            super(R.layout.item_detail, data);
        }

        /**
         * Sex code 1 gets one label and any other value gets the other; the three ids registered
         * here are the ones handled in onCreate.
         */
        protected void  fillItem(BaseViewHolder helper,AuditDetailBean.CohabitBean item){
            helper.setText(R.id.tv_name, item.getName())
                    .setText(R.id.tv_sex, item.getSex() == 1 ? "男" : "女")
                    .setText(R.id.tv_mobile, item.getMobile())
                    .addOnClickListener(R.id.tv_name)
                    .addOnClickListener(R.id.tv_mobile)
                    .addOnClickListener(R.id.iv_mobile);
        }
        @Override
        protected void convert(BaseViewHolder helper, AuditDetailBean.CohabitBean item) {
            fillItem(helper, item);
        }
    }
    /**
     * Linear search by id. Example: full list [A, B, C] showing index 0 gives the list [B, C];
     * tapping C (list position 1) finds i = 2. If no id matches, mPosition keeps its old value and
     * the same person is shown again.
     */
    private void handClick(AuditDetailBean.CohabitBean bean){
        for(int i=0;i<mData.getCohabit().size();i++){
            if(bean.getId().equals(mData.getCohabit().get(i).getId())){
                mPosition = i;
                break;
            }
        }
        showInfo(mData, mPosition);
    }
    private void showInfo(AuditDetailBean data, int position){
        int index = 0;

        // Needs position within the cohabit list and at least one residence entry; otherwise
        // List.get throws.
        AuditDetailBean.CohabitBean item = data.getCohabit().get(position);
        AuditDetailBean.ResidenceBean house = data.getResidence().get(0);
        tvHouse.setText(house.getAddress());
        tvPhone.setText(house.getMobile());
        tvRoom.setText(house.getRoomNumber());
        // Only status "2" shows the passed image; any other value, null included, shows the
        // not-passed image.
        if("2".equals(item.getAuditStatus())) {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.passed);
        } else {
            ivStatus.setVisibility(View.VISIBLE);
            ivStatus.setImageResource(R.mipmap.not_pass);
        }
        tvName.setText(item.getName());
        tvSex.setText((item.getSex() == 1) ? "男" : "女");
        tvNation.setText(item.getNation());
        tvBirthday.setText(item.getBirthday());
        tvIdcard.setText(item.getIdcard());
        tvAuthority.setText(item.getAuthority());
        tvAddress.setText(item.getNativeAddress());

        if(item.getValidPeriod()!=null){
            // Only validPeriod is null-checked; each dash inside both parts becomes a dot, so the
            // single dash joining them is the only dash in the result.
            tvValid.setText(item.getValidPeriod().replaceAll("-",".") + "-" +item.getValidTill().replaceAll("-","."));
        } else {
            tvValid.setText("");
        }

        // The photo address is the result of Constants.server followed by the photo path from the
        // entry.
        String url = Constants.server("http://api.example:8020/")+item.getPeoplePhoto();
        L.e("图片地址 》",url);
        Glide.with(this).load(url).into(mPhoto);
        // Cleared before refilling so repeated calls from handClick do not pile up entries; index
        // counts the entries added.
        cohabitList.clear();
        for(int i=0;i<mData.getCohabit().size();i++){
            if(position==i){
            }else{
                index++;
                cohabitList.add(mData.getCohabit().get(i));
            }
        }
        // The text is set only when nobody else is listed; otherwise the view keeps its layout
        // text.
        if(index==0){
            mTvSame.setText("无同住人");
        }
        // A full refresh is needed because the list contents were replaced in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audit = null;
    }

    @Override
    public void showLoading() {
        // Each call builds a new overlay and overwrites load; the user can cancel it.
        load = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }
    @OnClick(R.id.action_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_finish:
                finish();
                break;
        }

    }
}
