/*
 * Shows one house's rooms grouped by floor and, when a room is tapped, a bottom popup that lists
 * the people registered in that room. The activity drives an AuditRoomPresenter: onResume asks it
 * to load the rooms, and its showRoom callback copies the floor groups into the list shared with
 * AuditRoomAdapter. A room tap stores the room in mRoom and mRoomNumber before it asks for the
 * room's people cards, and showPeopleCardInfo later reads those fields, so the tap must come
 * before that callback. Tapping a person in the popup opens DeclareDetailActivity with the room,
 * person and house details as extras.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_room;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.Card;
import com.welmetec.zhns.bean.PeopleCard;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.module.declare.declare_detail.DeclareDetailActivity;
import com.welmetec.zhns.utils.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class AuditRoomActivity extends BaseMvpActivity<AuditRoomView, AuditRoomPresenter> implements AuditRoomView {
    @BindView(R.id.room_list)
    ExpandableListView roomList;
    /**
     * Reads auditEntities directly, so showRoom refreshes the list by changing that same list and
     * notifying the adapter rather than replacing it.
     */
    private AuditRoomAdapter adapter;
    private ArrayList<AuditEntity> auditEntities = new ArrayList<>();
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private KProgressHUD load;
    private Room mRoom;
    private String mRoomNumber;
    /**
     * Backing list of the popup adapter; it is refilled on each showPeopleCardInfo so item clicks
     * index the cards currently shown.
     */
    List<PeopleCard> peopleCards =new ArrayList<>();
    private CustomPopWindow mListPopWindow;
    private QuickAdapter mAdapter;
    private String mRoomNumberName;

    @Override
    protected void initView() {
        SPUtils.putString("AuditRoomActivity", "1");
        // The extra named roomNumber becomes the title and later the house_address text and
        // houseAddress extra; mRoomNumber instead holds the tapped room's own number.
        mRoomNumberName = getIntent().getStringExtra("roomNumber");
        mTvTitle.setText(mRoomNumberName);
        adapter = new AuditRoomAdapter(this, auditEntities);
        roomList.setAdapter(adapter);
        //消费分组点击，分组不会被收起
        roomList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so a floor the code has expanded can't
                // be collapsed by tapping its header.
                return true;

            }
        });

//隐藏自带的向下小箭头
        roomList.setGroupIndicator(null);
        roomList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;

            }
        });
        // groupPosition picks the floor and childPosition is the cell index within that floor's
        // grid, as passed by AuditRoomAdapter.
        adapter.setOnRoomItemClickListener(new AuditRoomAdapter.OnRoomItemClickListener() {
            @Override
            public void onRoomItemClick(int groupPosition, int childPosition) {
                mRoom = auditEntities.get(groupPosition).getChildren().get(childPosition);
                mRoomNumber = mRoom.getRoomNumber();
                // Rooms with zero or fewer occupants only show a toast and make no request, so no
                // loading indicator appears for them.
                if (mRoom.getTotalPeople() <= 0) {
                    Toast.makeText(AuditRoomActivity.this, "该房间没有人员入住", Toast.LENGTH_SHORT).show();
                } else {
                    getPresenter().loadRoomPeopleCard(mRoom);
                }
            }
        });
    }

    @NonNull
    @Override
    public AuditRoomPresenter createPresenter() {
        return new AuditRoomPresenter(this);
    }

    @Override
    public void dismiss() {
        // Clearing load makes a second dismiss, such as one from a later callback, do nothing.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_room;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here refreshes the rooms each time the screen comes back to the foreground,
        // including after DeclareDetailActivity closes.
        String houseId = getIntent().getStringExtra("houseId");
        getPresenter().loadData(houseId);

    }

    @OnClick(R.id.action_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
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
    public void showPeopleCardInfo(List<PeopleCard> people) {
        // A null or empty list shows a message instead of an empty popup.
        if (people!=null&&people.size()>0){
            View inflateView = LayoutInflater.from(this).inflate(R.layout.coustom_card_pop, null, false);
            TextView viewById = inflateView.findViewById(R.id.tv_room);
            viewById.setText(mRoomNumber);
            peopleCards.clear();
            peopleCards.addAll(people);
            RecyclerView rv = inflateView.findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(this));
            // The adapter gets peopleCards, not people, so the adapter and the click listener
            // below index the same list.
            mAdapter = new QuickAdapter(R.layout.item_my_pelple_declare, peopleCards,mRoomNumber);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PeopleCard peopleCard = peopleCards.get(position);
                    Intent intent=new Intent(getApplicationContext(), DeclareDetailActivity.class);
                    // mRoom is the room whose tap started this request.
                    intent.putExtra("roomId", mRoom.getId());
                    intent.putExtra("peopleId", peopleCard.getPeopleInfo().getId());
                    intent.putExtra("activity", "AuditRoomActivity");
                    intent.putExtra("houseAddress", mRoomNumberName);
                    intent.putExtra("mobile", peopleCard.getPeopleInfo().getMobile());
                    intent.putExtra("roomNumber", mRoomNumber);
                    startActivity(intent);
                }
            });
            rv.setAdapter(mAdapter);
            int windowHeight;
            // With more than two people the popup is capped at three fifths of the screen height,
            // e.g. 1200 px on a 2000 px tall screen, and the list scrolls inside it; otherwise the
            // popup wraps its content.
            if (peopleCards.size() > 2) {
                windowHeight = ScreenUtils.getScreenHeight()*3 / 5;
            } else {
                windowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            //创建并显示popWindow
            mListPopWindow = new CustomPopWindow.PopupWindowBuilder(AuditRoomActivity.this)
                    .setView(inflateView)
                    .size(ScreenUtils.getScreenWidth(), windowHeight)
                    .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.5f) //控制亮度
                    .create()
                    .showAtLocation(findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
        }else {
            showMsg("该房间没有审核记录");
        }

    }

    @Override
    public void showRoom(ArrayList<AuditEntity> auditEntities) {
        // Copies into the adapter's list rather than reassigning the field, since the adapter
        // holds a reference to this instance.
        this.auditEntities.clear();
        this.auditEntities.addAll(auditEntities);
        adapter.notifyDataSetChanged();
        //全部展开
        if (this.auditEntities.size() > 0) {
            // Each floor is expanded after the data change so every room grid is visible; group
            // clicks are consumed, so the floors stay open.
            for (int i = 0; i < this.auditEntities.size(); i++) {
                roomList.expandGroup(i);
            }
        }
    }
    public interface OnCardClickListener {
        void onCardClick(Card card);
    }

    /**
     * A non-static inner class, so convertCard can read the activity's mRoomNumberName for every
     * row.
     */
    public class QuickAdapter extends BaseQuickAdapter {
        private ImageView mPhoto;
        OnCardClickListener cardClickListener;
        private final String roomNumber;
        public QuickAdapter( int layoutResId, @Nullable List<PeopleCard> data,String roomNumber) {
            super(layoutResId, data);
            this.roomNumber=roomNumber;

        }

        protected void convertCard( BaseViewHolder holder, final PeopleCard card) {

            // Shows a 1-based row number: position 0 displays 1.
            holder.setText(R.id.no, holder.getPosition() + 1 + "");

            holder.setText(R.id.tv_name, card.getPeopleInfo().getName());
            holder.setText(R.id.mobile, card.getPeopleInfo().getMobile());
            holder.setText(R.id.house_address, mRoomNumberName);

        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Object o) {
            // BaseQuickAdapter is used raw and passes Object items; the cast holds because the
            // data list holds only PeopleCard entries.
            convertCard(baseViewHolder,(PeopleCard) o);
        }

        public void setCardClickListener(OnCardClickListener cardClickListener) {
            this.cardClickListener = cardClickListener;
        }
    }
}
