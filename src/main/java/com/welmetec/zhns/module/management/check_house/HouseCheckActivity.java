/*
 * Shows the houses a logged-in person has to review, as expandable sections of house rows. Each
 * time the screen resumes it asks HouseCheckPresenter to load data for the current user's id and
 * the "states" extra. The presenter then calls back showLoading, dismiss and either showFloorHouse
 * or onLoadHouseEmpty. The same "states" value picks the header text and is passed, with "person",
 * to HouseCheckAdapter so that a tapped house forwards both to CheckRoomActivity.
 */
package com.welmetec.zhns.module.management.check_house;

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

public class HouseCheckActivity extends BaseMvpActivity<HouseCheckContract.IView, HouseCheckPresenter> implements HouseCheckContract.IView {
    @BindView(R.id.rv)
    RecyclerView roomList;

    private ChooseRoomAdapter adapter;
    private ArrayList<HouseSection> data = new ArrayList<>();
    private HouseCheckAdapter mAdapter;
    private ArrayList<FloorEntity> HouseManageEntities = new ArrayList<>();
    private String mPerson;
    @BindView(R.id.check_open)
    TextView mCheckOpen;
    private String mStates;

    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    protected void initView() {
        // Only "current" and "history" change the header; any other value, or null, leaves the
        // header as the layout sets it and is still passed unchanged to the adapter and to
        // loadData.
        mStates = getIntent().getStringExtra("states");
        if ("current".equals(mStates)) {
            mCheckOpen.setText("综管审核");
        } else if ("history".equals(mStates)) {
            mCheckOpen.setText("综管核查");
        }
        // mPerson is only forwarded to HouseCheckAdapter, which puts it into each house's intent.
        mPerson = getIntent().getStringExtra("person");
        roomList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_list;
    }

    @NonNull
    @Override
    public HouseCheckPresenter createPresenter() {
        return new HouseCheckPresenter(this);
    }

    @Override
    public void showFloorHouse(ArrayList<MultiItemEntity> houseSections) {
        // A fresh adapter is built for every load, so the list shows only the latest result.
        // expandAll opens every section so its houses show without a tap.
        mAdapter = new HouseCheckAdapter(houseSections, mStates, mPerson);
        mAdapter.expandAll();
        roomList.setAdapter(mAdapter);
        // Hides the empty label that onLoadHouseEmpty may have shown after an earlier load.
        findViewById(R.id.tv_no_house).setVisibility(View.GONE);
    }

    @Override
    public void showRoom(ArrayList<FloorEntity> result) {
        HouseManageEntities.clear();
        HouseManageEntities.addAll(result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showHouse(ArrayList<HouseSection> houses) {
        data.clear();
        data.addAll(houses);
        mAdapter.notifyDataSetChanged();
        findViewById(R.id.tv_no_house).setVisibility(View.GONE);
    }

    @Override
    public void onLoadHouseEmpty() {
        // The houses of an earlier load (showFloorHouse's adapter) leave the list.
        roomList.setAdapter(null);
        findViewById(R.id.tv_no_house).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume refetches the list whenever the screen comes back to the front, for
        // example after CheckRoomActivity closes. The person's id from UserUtils becomes the
        // peopleId request parameter.
        getPresenter().loadData(UserUtils.getPeople().getId(), mStates);
    }

    private KProgressHUD load;

    @Override
    public void showLoading() {
        // Each call builds and shows a new HUD kept in load so that dismiss can hide it;
        // cancellable lets the user back out of the spinner.
        load = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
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
        // The null check lets dismiss be called when no HUD is showing, as the presenter dismisses
        // on every outcome.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public void onLoadRoomsSuccess(ArrayList<Room> data) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
