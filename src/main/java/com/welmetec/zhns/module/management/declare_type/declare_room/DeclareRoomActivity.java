/*
 * Shows a house's rooms grouped by floor and, when a room is tapped, a bottom popup listing the
 * people recorded for that room. Intent extras supply the house id, review status, title, person
 * identity and address. onResume asks the presenter for the rooms, and the presenter answers
 * through showRoom, which refills the list DeclareRoomAdapter shares. A room tap goes back through
 * the presenter and returns in showPeopleCardInfo, which builds the popup with QuickAdapter.
 */
package com.welmetec.zhns.module.management.declare_type.declare_room;

import android.content.Intent;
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
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.utils.TokenUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.List;

public class DeclareRoomActivity extends BaseMvpActivity<DeclareRoomView, DeclareRoomPresenter> implements DeclareRoomView {
    /**
     * Shared by reference with DeclareRoomAdapter: showRoom clears and refills this same list, so
     * the adapter sees new floors after notifyDataSetChanged.
     */
    private ArrayList<AuditEntity> auditEntities = new ArrayList<>();
    private List<ResidentAudit> Resident = new ArrayList<>();
    private DeclareRoomAdapter adapter;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.room_list)
    ExpandableListView roomList;
    private QuickAdapter mAdapter;
    private KProgressHUD load;
    private CustomPopWindow mListPopWindow;
    private String mAuthority;
    private String mRole;
    private String mPerson;
    private String mStatus;
    private String mAddress;
    private String mRoomNumberName;

    @Override
    protected void initView() {
        mAuthority = TokenUtils.getTokenBeanFromSp().getAuthority();
        mRole = SPUtils.getString("role","");

        // 审核状态决定
        mStatus = getIntent().getStringExtra("states");

        // 初始化房间号
        mRoomNumberName = getIntent().getStringExtra("roomNumber");
        mTvTitle.setText(mRoomNumberName);

        //初始化人员身份信息
        mPerson = getIntent().getStringExtra("person");

        // Built only after mPerson and mStatus are read, because the adapter keeps both from its
        // constructor.
        adapter = new DeclareRoomAdapter(this,auditEntities,mPerson,mStatus);
        roomList.setAdapter(adapter);
        // Returning true consumes a header tap, so the list never toggles a group and groups stay
        // as showRoom expands them.
        roomList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });
        // Null removes the default arrow; the header layout draws its own rotated state icon
        // instead.
        roomList.setGroupIndicator(null);
        roomList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                //不响应取消展开事件
                return true;
            }
        });
        // The cast to Room holds because convertData fills each floor's children with Room
        // objects. The presenter shows the HUD and requests that room's people with the review
        // status.
        adapter.setOnRoomItemClickListener(new DeclareRoomAdapter.OnRoomItemClickListener() {
            @Override
            public void onRoomItemClick(int groupPosition, int childPosition) {
                Room room = (Room) auditEntities.get(groupPosition).getChildren().get(childPosition);
                getPresenter().loadRoomPeopleCard(room,mStatus);
                currentRoom = room;
            }
        });
        mAddress = getIntent().getStringExtra("address");
    }

    @NonNull
    @Override
    public DeclareRoomPresenter createPresenter() {
        return new DeclareRoomPresenter(this);
    }

    /**
     * Nulling load after dismissing lets every presenter callback call this even when no HUD is
     * showing.
     */
    @Override
    public void dismiss() {
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_audit_room;
    }

    /**
     * Runs on every return to the screen, so room counts are reloaded after coming back from
     * DeclareDetailActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String houseId = getIntent().getStringExtra("houseId");
        getPresenter().loadData(houseId,mStatus);
    }

    @OnClick({R.id.action_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
        }
    }

    /**
     * The new HUD is stored in load so dismiss can close it when the request ends.
     */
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

    /**
     * Backs both the popup rows and the row clicks. It is cleared and refilled rather than
     * replaced, so a click reads the same entry the row shows.
     */
    private List<CheckDetailBean> datas = new ArrayList<>();

    @Override
    public void showPeopleCardInfo(List<CheckDetailBean> datas) {
        //拿到的是数据填充进去
        if (datas.size() <= 0) {
            // An empty result shows a message and no popup, so datas.get(0) below always has an
            // element.
            showMsg("\u8be5\u623f\u95f4\u6ca1\u6709\u5ba1\u6838\u8bb0\u5f55");
        } else {
            this.datas.clear();
            this.datas.addAll(datas);
            View popView = LayoutInflater.from(this).inflate(R.layout.coustom_card_pop, null, false);
            TextView tvRoom = (TextView) popView.findViewById(R.id.tv_room);
            String roomNumber = datas.get(0).getRoomNumber();
            tvRoom.setText(roomNumber);
            RecyclerView rv = (RecyclerView) popView.findViewById(R.id.rv);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            rv.setLayoutManager(manager);
            mAdapter = new QuickAdapter(R.layout.item_popwindow_declare, this.datas,roomNumber);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    CheckDetailBean bean = DeclareRoomActivity.this.datas.get(position);
                    String status = bean.getType();
                    // Type "0" records only show a toast; any other type opens the detail screen
                    // with this person's ids and contact, naming this activity as caller, and
                    // closes the popup.
                    if ("0".equals(status)) {
                        Toast.makeText(getApplicationContext(), "\u672a\u529e\u5361\uff0c\u6ca1\u6709\u8ba4\u8bc1\u4fe1\u606f", Toast.LENGTH_SHORT).show();
                    } else {
                        Intent intent = new Intent(getApplicationContext(), DeclareDetailActivity.class);
                        intent.putExtra("peopleId",bean.getId());
                        intent.putExtra("roomId",bean.getRoomId());
                        intent.putExtra("activity","DeclareRoomActivity");
                        intent.putExtra("houseAddress",mRoomNumberName);
                        intent.putExtra("mobile",bean.getMobile());
                        intent.putExtra("roomNumber",bean.getRoomNumber());
                        startActivity(intent);
                        mListPopWindow.dissmiss();
                    }
                }
            });
            rv.setAdapter(mAdapter);
            int height;
            // More than two records cap the height so the list scrolls, e.g. 2000 pixels * 3 / 5 =
            // 1200. Multiplying first matters, since 3/5 alone is 0 in integer arithmetic.
            if (this.datas.size() > 2) {
                height = ScreenUtils.getScreenHeight()*3/5;
            } else {
                height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Full screen width at the bottom of the root view, with the background dimmed while
            // shown; the window is kept so a row click can dismiss it.
            mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(popView)
                    .size(ScreenUtils.getScreenWidth(), height)//显示大小
                    .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                    .setBgDarkAlpha(0.5f)
                    .create()
                    .showAtLocation(findViewById(R.id.root), Gravity.BOTTOM, 0, 0);

        }
    }

    private Room currentRoom = null;
    @Override
    public void showRoom(ArrayList<AuditEntity> entities) {
        auditEntities.clear();
        auditEntities.addAll(entities);
        adapter.notifyDataSetChanged();
        if (auditEntities.size() > 0) {
            for (int i = 0; i < auditEntities.size(); i++) {
                roomList.expandGroup(i);
            }
        }
    }

    /**
     * Binds one CheckDetailBean per popup row: a 1-based index from the zero-based holder
     * position, name, mobile, the screen's room title and a status text.
     */
    public class QuickAdapter extends BaseQuickAdapter {


        OnCardClickListener cardClickListener;
        private ImageView mPhoto;
        private final String roomNumber;

        public QuickAdapter(int layoutResId, List<CheckDetailBean> datas,String roomNumber) {
            super(layoutResId, datas);
            this.roomNumber = roomNumber;
        }

        protected void bindItem(BaseViewHolder holder, CheckDetailBean bean) {
             holder.setText(R.id.no, (holder.getPosition() + 1) + "");
             holder.setText(R.id.tv_name, bean.getName());
            holder.setText(R.id.mobile,bean.getMobile());
            holder.setText(R.id.house_address,mRoomNumberName);
             // Status stays empty for other combinations, e.g. type "1" with a residence status
             // that is neither "0" nor "1".
             String status = "";
             String type = bean.getType();
             String peopleStatus = bean.getResidenceCultureStatus();
             // Type "0" wins whatever the residence status is; type "1" then splits on residence
             // status "0" or "1".
             if ("0".equals(type)) {
                 status = "\u672a\u529e\u5361\uff0c\u5df2\u7533\u62a5";
             } else if ("1".equals(type) && "0".equals(peopleStatus)){
                 status = "\u5df2\u529e\u5361\uff0c\u672a\u7533\u62a5";
             } else if ("1".equals(type) && "1".equals(peopleStatus)){
                 status = "\u7533\u62a5\u6b63\u5e38";
             }

             holder.setText(R.id.check_status, status);
        }

        /**
         * The adapter is raw-typed, so items arrive as Object; the list given to the constructor
         * holds only CheckDetailBean.
         */
        @Override
        protected void convert(BaseViewHolder helper, Object item  ) {
            CheckDetailBean bean = ((CheckDetailBean) item);
            bindItem(helper,bean);
        }
        public void setCardClickListener(OnCardClickListener cardClickListener) {
            this.cardClickListener = cardClickListener;
        }
    }
    public interface OnCardClickListener{
        void onCardClick(Card card);
    }

}
