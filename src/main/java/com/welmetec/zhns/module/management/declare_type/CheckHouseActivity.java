/*
 * Shows a landlord's buildings and their door numbers as an expandable list. Each onResume asks
 * CheckHousePresenter to load houses for the current user's id. The presenter raises the HUD
 * through showLoading. When the model answers, it calls dismiss and then either showFloorHouse
 * with the built tree or onLoadHouseEmpty to reveal the no-house text. ButterKnife binds the views
 * in onCreate, so the bound fields can only be used after that call.
 */
package com.welmetec.zhns.module.management.declare_type;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.HouseSection;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.module.residence_registration.choose_room.ChooseRoomAdapter;
import com.welmetec.zhns.utils.UserUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class CheckHouseActivity extends BaseMvpActivity<CheckHouseContract.IView, CheckHousePresenter> implements CheckHouseContract.IView {


    @BindView(R.id.rv)
    RecyclerView roomList;
    @BindView(R.id.check_open)
    TextView mCheckOpen;
    private ArrayList<HouseSection> data = new ArrayList<>();
    private CheckHouseAdapter mAdapter;

    private ChooseRoomAdapter adapter;
    private KProgressHUD load;
    private String mPolice;
    private ArrayList<FloorEntity> CheckHouseEntities = new ArrayList<>();

    @Override
    protected void initView() {
        // Vertical list; its adapter is only attached later, by showFloorHouse.
        roomList.setLayoutManager(new LinearLayoutManager(this));
    }

    @NonNull
    @Override
    public CheckHousePresenter createPresenter() {
        return new CheckHousePresenter(this);
    }

    @Override
    public void dismiss() {
        // load is null when no HUD is open, which makes this a no-op; clearing it after closing
        // lets the next showLoading start fresh.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_house;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills roomList and mCheckOpen and wires the back button to onViewClicked.
        ButterKnife.bind(this);

    }

    @OnClick({R.id.action_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadHouseEmpty() {
        // Only reveals the message; any adapter set by an earlier load stays on the list.
        findViewById(R.id.tv_no_house).setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadRoomsSuccess(ArrayList<Room> rooms) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including coming back from the declare-room
        // screen that the adapter opens, so the list is fetched again each time.
        getPresenter().loadData(UserUtils.getPeople().getId());
    }

    @Override
    public void showFloorHouse(ArrayList<MultiItemEntity> colourHouse) {
        // Each load builds a new adapter rather than updating the old one; expandAll opens every
        // building so its door numbers show without a tap.
        mAdapter = new CheckHouseAdapter(colourHouse);
        mAdapter.expandAll();
        roomList.setAdapter(mAdapter);
        // Hides the empty text in case a previous load showed it.
        findViewById(R.id.tv_no_house).setVisibility(View.GONE);
    }

    @Override
    public void showHouse(ArrayList<HouseSection> houseSections) {
        data.clear();
        data.addAll(houseSections);
        mAdapter.notifyDataSetChanged();
        findViewById(R.id.tv_no_house).setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // Cancellable, so a back press can close it; the reference is kept so dismiss can close it
        // when the request ends.
        load = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(.5f)
                .show();
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showRoom(ArrayList<FloorEntity> floorEntities) {
        CheckHouseEntities.clear();
        CheckHouseEntities.addAll(floorEntities);
        adapter.notifyDataSetChanged();
    }

}
