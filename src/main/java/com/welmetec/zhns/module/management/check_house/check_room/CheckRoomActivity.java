/*
 * Shows the rooms of one house floor by floor in a list that stays expanded, and loads the people
 * recorded for a tapped room into a bottom popup that opens a detail screen. initView reads the
 * role values and intent extras and attaches CheckRoomAdapter to the shared auditEntities list.
 * onResume asks the presenter for the rooms; the presenter answers through showRoom. A room tap
 * passes count and status checks before calling loadRoomPeopleCard, and the answer arrives in
 * showPeopleCardInfo, which fills datas and builds the popup around QuickAdapter. showLoading and
 * dismiss manage the single progress HUD held in load.
 */
package com.welmetec.zhns.module.management.check_house.check_room;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.ResidentAudit;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.module.declare.declare_detail.DeclareDetailActivity;
import com.welmetec.zhns.module.monitoring.moin_detail.MoinDetailActivity;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class CheckRoomActivity extends BaseMvpActivity<CheckRoomView, CheckRoomPresenter> implements CheckRoomView {

    @BindView(R.id.room_list) ExpandableListView roomList;
    @BindView(R.id.tv_title)  TextView           mTvTitle;
    /**
     * The same list instance is handed to the adapter, so showRoom must refill it in place rather
     * than assign a new list.
     */
    private ArrayList<AuditEntity> auditEntities = new ArrayList<>();
    /**
     * Backs the popup's QuickAdapter; popup click positions index into this list.
     */
    private List<CheckDetailBean> datas          = new ArrayList<>();
    private CheckRoomAdapter adapter;
    private String mAddress;
    private String mStatus;
    private String mRoomNumberName;
    private QuickAdapter       mAdapter;
    private CustomPopWindow    mListPopWindow;
    private String             mPerson;
    private KProgressHUD       load;
    private List<ResidentAudit> Resident = new ArrayList<>();
    private String             mAuthority;
    private String             mRole;

    /**
     * Set to the room whose people were requested, after the request has been started.
     */
    private Room currentRoom = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_room;
    }

    @Override
    protected void initView() {
        // Both values are compared with "5" when a popup row is tapped, to choose which detail
        // screen opens.
        mAuthority = TokenUtils.getTokenBeanFromSp().getAuthority();
        mRole = SPUtils.getString("role", "");
        // The "states" extra is passed to the adapter, to every presenter call and to the detail
        // screen; the value "current" changes which room taps are allowed.
        mStatus = getIntent().getStringExtra("states");
        mRoomNumberName = getIntent().getStringExtra("roomNumber");
        mTvTitle.setText(mRoomNumberName);
        mPerson = getIntent().getStringExtra("person");
        adapter = new CheckRoomAdapter(this, auditEntities, mPerson, mStatus);
        roomList.setAdapter(adapter);
        // Returning true consumes the header click, so a floor can never be collapsed by the user;
        // together with expandGroup in showRoom every floor stays open.
        roomList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        // Removes the default arrow; the header layout draws its own iv_state arrow, which the
        // adapter rotates.
        roomList.setGroupIndicator(null);
        roomList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        adapter.setOnRoomItemClickListener(new CheckRoomAdapter.OnRoomItemClickListener() {
            @Override
            public void onRoomItemClick(int groupPosition, int childPosition) {
                // childPosition is the room's index inside the floor's grid, not a list child
                // index, because each floor has a single grid child.
                Room room = auditEntities.get(groupPosition).getChildren().get(childPosition);

                // Checks run in order: an empty room is refused first; in "current" mode a fully
                // audited room (for example 3/3) is refused; in any other mode a room with nothing
                // audited (for example 0/2) is refused. A room at 1/3 passes in both modes.
                if (room.getTotalPeople() == 0) {
                    Toast.makeText(getApplicationContext(), "该房间没有人员入住", Toast.LENGTH_SHORT).show();
                } else if ("current".equals(mStatus) && room.getTotalPeople() == room.getAuditPeople() && room.getTotalPeople() != 0) {
                    Toast.makeText(getApplicationContext(), "都已审核了", Toast.LENGTH_SHORT).show();
                } else if (!"current".equals(mStatus) && room.getAuditPeople() == 0) {
                    Toast.makeText(getApplicationContext(), "没有已审核的", Toast.LENGTH_SHORT).show();
                } else {
                    getPresenter().loadRoomPeopleCard(room, mStatus);
                    currentRoom = room;
                }
            }
        });
        mAddress = getIntent().getStringExtra("address");
    }

    /**
     * Runs on every return to the screen, so counts changed on a detail screen are reloaded;
     * houseId is read from the intent each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String houseId = getIntent().getStringExtra("houseId");
        getPresenter().loadData(houseId, mStatus);
    }

    @OnClick(R.id.action_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
        }
    }

    @NonNull
    @Override
    public CheckRoomPresenter createPresenter() {
        return new CheckRoomPresenter(this);
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    public interface OnCardClickListener {
        void onCardClick(Card card);
    }

    /**
     * Clearing and re-adding keeps the adapter's list instance, and notifyDataSetChanged must run
     * before expandGroup so the list knows the new group count.
     */
    @Override
    public void showRoom(ArrayList<AuditEntity> list) {
        auditEntities.clear();
        auditEntities.addAll(list);
        adapter.notifyDataSetChanged();
        if (auditEntities.size() > 0) {
            for (int i = 0; i < auditEntities.size(); i++) {
                roomList.expandGroup(i);
            }
        }
    }

    @Override
    public void showPeopleCardInfo(List<CheckDetailBean> info) {
        // An empty result shows a message and builds no popup, so the popup exists only when there
        // is at least one record.
        if (info.size() <= 0) {
            showMsg("该房间没有审核记录");
        } else {
            datas.clear();
            datas.addAll(info);
            View inflate = LayoutInflater.from(this).inflate(R.layout.coustom_card_pop, null, false);
            TextView viewById = inflate.findViewById(R.id.tv_room);
            // The popup header takes the room number from the first record, which assumes all
            // records belong to the tapped room.
            String roomNumber = info.get(0).getRoomNumber();
            viewById.setText(roomNumber);
            RecyclerView rv = inflate.findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new QuickAdapter(R.layout.item_my_audit, datas, roomNumber);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                    // The bean is read from datas by the tapped row position, which matches the
                    // adapter because both share the list.
                    CheckDetailBean bean = datas.get(i);
                    // If either the authority or the stored role is "5", MoinDetailActivity opens
                    // with the record, type and audit status; otherwise DeclareDetailActivity
                    // opens with ids, address, mobile, room number and the screen's status.
                    if ("5".equals(mAuthority) || "5".equals(mRole)) {
                        Intent intent = new Intent(getApplicationContext(), MoinDetailActivity.class);
                        intent.putExtra("audit", bean);
                        intent.putExtra("from", "CheckRoomActivity");
                        intent.putExtra("person", mPerson);
                        intent.putExtra("type", bean.getType());
                        intent.putExtra("auditStatus", bean.getIntegratedAuditStatus());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getApplicationContext(), DeclareDetailActivity.class);
                        intent.putExtra("audit", bean);
                        intent.putExtra("peopleId", bean.getPeopleId());
                        intent.putExtra("roomId", bean.getRoomId());
                        intent.putExtra("activity", "CheckRoomActivity");
                        intent.putExtra("houseAddress", bean.getAddress());
                        intent.putExtra("mobile", bean.getMobile());
                        intent.putExtra("roomNumber", bean.getRoomNumber());
                        intent.putExtra("checkStatus", mStatus);
                        intent.putExtra("person", mPerson);
                        startActivity(intent);
                    }
                    // mListPopWindow is always assigned before any row can be tapped, because the
                    // popup holding the rows is created right after this listener.
                    mListPopWindow.dissmiss();
                }
            });
            rv.setAdapter(mAdapter);
            // Up to two records the popup wraps its content; from three on it is fixed at three
            // fifths of the screen, for example 1920 px tall gives 1152 px, and the list scrolls
            // inside it.
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            if (datas.size() > 2) {
                height = ScreenUtils.getScreenHeight() * 3 / 5;
            }
            // The popup spans the full screen width, dims the window behind it to half alpha and
            // sits at the bottom of the R.id.root view.
            mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(inflate).size(ScreenUtils.getScreenWidth(), height).enableBackgroundDark(true).setBgDarkAlpha(0.5f).create().showAtLocation(findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void showLoading() {
        // The HUD is cancellable, so the user can close it before the request finishes.
        load = KProgressHUD.create(this).setStyle(KProgressHUD.Style.SPIN_INDETERMINATE).setLabel("Loading...").setCancellable(true).setAnimationSpeed(2).setDimAmount(0.5f).show();
    }

    @Override
    public void dismiss() {
        // Clearing the reference after dismissing makes a second call do nothing.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    /**
     * An inner class, so rows can read the activity's title room name and its role fields.
     */
    public class QuickAdapter extends BaseQuickAdapter {
        OnCardClickListener  cardClickListener;
        private ImageView    mPhoto;
        private final String roomNumber;

        public QuickAdapter(int layoutResId, List<CheckDetailBean> data, String roomNumber) {
            super(layoutResId, data);
            this.roomNumber = roomNumber;
        }

        protected void bindItem(BaseViewHolder helper, final CheckDetailBean item) {
            // Row numbers are 1-based from the holder position.
            helper.setText(R.id.no, "" + (helper.getPosition() + 1));
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.mobile, item.getMobile());
            helper.setText(R.id.house_address, mRoomNumberName);
            // Codes "1", "2" and "3" pick the status label; any other value leaves the inflated
            // text. The colour starts from the inflated one; only the "3" branch turns it red.
            TextView statusView = helper.getView(R.id.check_status);
            // The first bind stores the layout's original colours in the tag; every later bind
            // restores them first, so a recycled row that was red for "3" does not stay red.
            if (statusView.getTag() == null) {
                statusView.setTag(statusView.getTextColors());
            }
            statusView.setTextColor((ColorStateList) statusView.getTag());
            if ("1".equals(item.getIntegratedAuditStatus())) {
                helper.setText(R.id.check_status, "未审核");
            } else if ("2".equals(item.getIntegratedAuditStatus())) {
                helper.setText(R.id.check_status, "审核通过");
            } else if ("3".equals(item.getIntegratedAuditStatus())) {
                helper.setText(R.id.check_status, "审核不通过");
                helper.setTextColor(R.id.check_status, Color.parseColor("#FF0000"));
            }
            // The red marker is shown for any non-null type and hidden otherwise.
            helper.setVisible(R.id.room_red, item.getType() != null);
        }

        /**
         * The base adapter is used raw, so each item is cast here; every element of datas is a
         * CheckDetailBean.
         */
        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            bindItem(helper, (CheckDetailBean) item);
        }

        /**
         * 设置监听器
         */
        public void setCardClickListener(OnCardClickListener listener) {
            this.cardClickListener = listener;
        }
    }
}
