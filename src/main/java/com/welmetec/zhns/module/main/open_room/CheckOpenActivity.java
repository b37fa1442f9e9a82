/*
 * Shows the buildings passed in through the launching intent as an expandable list of units, and
 * lets the user open a unit's door by tapping it. Each tap hands the unit's id to
 * CheckOpenPresenter, which shows the loading HUD and starts the request. The presenter then calls
 * dismiss, showMsg and onClickFinish on this view, so the screen closes after a request succeeds,
 * is rejected by the server or fails outright. The HUD is held in the load field and created at
 * most once until dismiss clears it.
 */
package com.welmetec.zhns.module.main.open_room;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.House;
import com.welmetec.zhns.bean.HouseManageBean;
import com.welmetec.zhns.bean.HouseSection;
import com.welmetec.zhns.bean.Level0Item;
import com.welmetec.zhns.bean.Level1Item;
import com.welmetec.zhns.module.residence_registration.choose_room.ChooseRoomAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class CheckOpenActivity extends BaseMvpActivity<CheckOpenContract.IView, CheckOpenPresenter> implements CheckOpenContract.IView {

    private ArrayList<FloorEntity> HouseManageEntities = new ArrayList<>();
    ArrayList<HouseSection> houseSections = new ArrayList<>();
    @BindView(R.id.rv)
    RecyclerView roomList;
    private ChooseRoomAdapter adapter;
    @BindView(R.id.check_open)
    TextView mCheckOpen;
    private KProgressHUD load;
    private CheckOpenAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_list;
    }

    @Override
    @NonNull
    public CheckOpenPresenter createPresenter() {
        return new CheckOpenPresenter(this);
    }

    @Override
    protected void initView() {
        mCheckOpen.setText("楼栋开门");
        // The list comes from the "data" extra of the launching intent, and each HouseManageBean
        // becomes one header row.
        ArrayList<HouseManageBean> list1 = getIntent().getParcelableArrayListExtra("data");

        roomList.setLayoutManager(new LinearLayoutManager(this));
        ArrayList<MultiItemEntity> res = new ArrayList<>();
        for (HouseManageBean bean : list1) {
            String name = bean.getName();
            // A header row holds only the building name, and its second field is left empty.
            Level0Item level0Item = new Level0Item(name, "");
            for (House listBean : bean.getList()) {
                String cellName = listBean.getName();
                String id = listBean.getId();
                // Each house becomes a child row under its building header, holding the house name
                // and the house id.
                level0Item.addSubItem(new Level1Item(cellName, id));
            }
            res.add(level0Item);
        }

        // The adapter receives the finished list, with every header already holding its children.
        mAdapter = new CheckOpenAdapter(res);
        mAdapter.setOnHouseClick(new CheckOpenAdapter.OnHouseClick() {
            @Override
            public void onHouseClick(String houseId) {
                // Each tap starts one open request. The presenter shows the loading HUD first and
                // then calls the model.
                getPresenter().getLoadOpen(houseId);
            }
        });
        // All headers are expanded before the adapter is attached, so every unit is visible at
        // first. A header can still be collapsed by tapping it.
        mAdapter.expandAll();
        roomList.setAdapter(mAdapter);
    }

    @Override
    public void onClickFinish() {
        // The presenter calls this after every outcome of an open request, so the screen closes
        // once a request has finished.
        finish();
    }

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {
        // The null check means a second request made while the HUD is up reuses it instead of
        // stacking another one. Because setCancellable is false, the user cannot close the HUD
        // while the request runs.
        if (load == null) {
            load = KProgressHUD.create(this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel("Loading...")
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    @Override
    public void dismiss() {
        if (load != null) {
            // Clearing the field lets the next showLoading build a fresh HUD, and a repeated
            // dismiss then does nothing.
            load.dismiss();
            load = null;
        }
    }


}
