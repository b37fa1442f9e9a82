/*
 * Lists the current user's houses as an expandable multi-level RecyclerView, backed by
 * HouseManagePresenter. Each onResume asks the presenter to load data for the logged-in person,
 * and the presenter answers through the IView callbacks. showFloorHouse builds a new adapter,
 * while the other callbacks update lists or the empty-state text. A progress HUD is held in load
 * between showLoading and dismiss.
 */
package com.welmetec.zhns.module.housemanage;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.HouseSection;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.module.residence_registration.choose_room.ChooseRoomAdapter;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.UserUtils;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;

public class HouseManageActivity extends BaseMvpActivity<HouseManageContract.IView, HouseManagePresenter> implements HouseManageContract.IView {

    /**
     * Null whenever no HUD is held. showLoading replaces the reference without dismissing an
     * earlier HUD.
     */
    private KProgressHUD load;
    @BindView(R.id.rv)
    RecyclerView roomList;
    private ArrayList<HouseSection> data = new ArrayList<HouseSection>();
    private HouseManageAdapter mAdapter;
    private ArrayList<FloorEntity> HouseManageEntities = new ArrayList<>();
    private ChooseRoomAdapter adapter;
    private String mPolice;

    @Override
    protected void initView() {
        roomList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_list;
    }

    @NonNull
    @Override
    public HouseManagePresenter createPresenter() {
        return new HouseManagePresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initView requests the list again each time the screen returns
        // to the foreground.
        getPresenter().loadData(UserUtils.getPeople().getId());
        L.e("是否有居住登记");
    }


    @OnClick(R.id.action_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void dismiss() {
        if (load != null) {
            load.dismiss();
            // Cleared so that a second dismiss does nothing.
            load = null;
        }
    }

    @Override
    public void showHouse(ArrayList<HouseSection> data) {
        this.data.clear();
        this.data.addAll(data);
        mAdapter.notifyDataSetChanged();
        this.findViewById(R.id.tv_no_house).setVisibility(View.GONE);
    }

    @Override
    public void showFloorHouse(ArrayList<MultiItemEntity> data) {
        // A new adapter replaces the old one on each load, and expandAll opens every expandable
        // row before it is attached.
        mAdapter = new HouseManageAdapter(data);
        mAdapter.expandAll();
        roomList.setAdapter(mAdapter);
        // Hides the empty-state text that onLoadHouseEmpty shows.
        this.findViewById(R.id.tv_no_house).setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // setCancellable(true) lets the user dismiss the spinner with back, but the reference
        // stays set until dismiss is called.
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
    public void onLoadRoomsSuccess(ArrayList<Room> rooms) {

    }

    @Override
    public void showRoom(ArrayList<FloorEntity> data) {
        // The list contents are replaced in place so an attached adapter can refresh; the null
        // check covers the case where none is set.
        HouseManageEntities.clear();
        HouseManageEntities.addAll(data);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoadHouseEmpty() {
        this.findViewById(R.id.tv_no_house).setVisibility(View.VISIBLE);

    }
}
