/*
 * Lets the user pick a room from the rooms passed in through the "roomData" extra, shown grouped
 * by floor in an expandable list. The presenter sorts and groups the rooms and pushes the floors
 * back through showRoom, which refills the list the adapter already holds. Tapping a room cell
 * calls back here, and that room is returned as the activity result.
 */
package com.welmetec.zhns.module.residence_registration.choose_room;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.L;

import java.util.ArrayList;

/**
 * 选择房间，当选择房间信息时，把该房间的ID号返回
 * mvp
 */
public class ChooseRoomActivity extends Activity implements ChooseRoomContract.IView {
    private static final String TAG = "RoomsActivity";
    ChooseRoomPresenter presenter;
    @BindView(R.id.action_close)
    ImageView actionClose;
    @BindView(R.id.room_list)
    ExpandableListView roomList;
    private ChooseRoomAdapter adapter;
    private ArrayList<FloorEntity> floorEntities = new ArrayList<>();
    private ArrayList<Room> roomData;

    private void init() {
        presenter = new ChooseRoomPresenter(this);
        setContentView(R.layout.activity_choose_room);
        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        adapter = new ChooseRoomAdapter(this, floorEntities);
        // The adapter is attached before convertData runs, because convertData calls showRoom
        // synchronously, and showRoom notifies this adapter.
        roomList.setAdapter(adapter);
        // Passing null removes the default expand indicator; the adapter's group header rotates
        // its own icon instead.
        roomList.setGroupIndicator(null);
        roomData = getIntent().getParcelableArrayListExtra("roomData");
        presenter.convertData(roomData);
        adapter.setOnRoomItemClickListener(new ChooseRoomAdapter.OnRoomItemClickListener() {
            @Override
            public void onRoomItemClick(int groupPosition, int childPosition) {
                // groupPosition picks the floor, and childPosition is the room's index within that
                // floor's list, as reported by the adapter's grid cells.
                Room room = floorEntities.get(groupPosition).getChildren().get(childPosition);
                Intent intent  = new Intent();
                intent.putExtra("room_id",room.getId());
                intent.putExtra("room_number",room.getRoomNumber());
                intent.putExtra("room",room);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void dismiss() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRoom(ArrayList<FloorEntity> floorEntities) {
        L.e(TAG, "showRoom: " + floorEntities);
        // The list is refilled in place rather than replaced, because the adapter holds a
        // reference to this same list object.
        this.floorEntities.clear();
        this.floorEntities.addAll(floorEntities);
        adapter.notifyDataSetChanged();

    }

    @OnClick(R.id.action_close)
    public void onViewClicked() {
        finish();
    }
}
