/*
 * Shows the floors and rooms of one house as a list of room grids that stays expanded, and lets
 * the user open a room's declaration records. onResume reloads the house through the presenter
 * using the intent's houseId, and the presenter answers through showRoom. Tapping a room stores
 * its id and number and asks the presenter for that room's records, which come back in
 * showPeopleCardInfo and appear in a bottom popup. In the popup, a type "1" record opens
 * DeclareDetailActivity. A type "0" record opens a confirmation dialog that asks the presenter to
 * deregister the resident.
 */
package com.welmetec.zhns.module.declare.declare_room;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.AuditDetailBean;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.DeclareRoomBean;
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

public class DeclareRoomActivity extends BaseMvpActivity<DeclareRoomView, DeclareRoomPresenter> implements DeclareRoomView {


    @BindView(R.id.room_list)
    ExpandableListView roomList;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    private DeclareRoomAdapter adapter;
    private ArrayList<AuditEntity> auditEntities = new ArrayList<>();
    private KProgressHUD load;
    /**
     * The last tapped room. getRoomPeople and the popup header read these fields, so the click
     * handler sets them before it calls getRoomPeople.
     */
    private String mRoomId;
    private String mRoomNumber;
    /**
     * The room label from the intent. It serves as the screen title and also as the address column
     * in popup rows.
     */
    private String mRoomNumberTitle;
    List<AuditDetailBean.CohabitBean> cohabitBeans = new ArrayList<>();
    private QuickAdapter mAdapter;
    private CustomPopWindow mListPopWindow;

    @Override
    public int getLayoutId() {
        return R.layout.activity_declare_room;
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
    @NonNull
    public DeclareRoomPresenter createPresenter() {
        return new DeclareRoomPresenter(this);
    }

    @Override
    protected void initView() {
        SPUtils.putString("AuditRoomActivity","1");
        mRoomNumberTitle = getIntent().getStringExtra("roomNumber");
        mTvTitle.setText(mRoomNumberTitle);
        // The adapter keeps this same auditEntities list, so showRoom must change the list in
        // place and never assign a new one.
        adapter = new DeclareRoomAdapter(this, auditEntities);
        roomList.setAdapter(adapter);

        // 去掉点击事件
        roomList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so tapping a floor header cannot
                // collapse the groups that showRoom expands.
                return true;
            }
        });
        // 隐藏指示器
        roomList.setGroupIndicator(null);
        roomList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        adapter.setOnRoomItemClickListener(new DeclareRoomAdapter.OnRoomItemClickListener() {
            @Override
            public void onRoomItemClick(int groupPosition, int position) {
                //点击显示该房间所有住户
                mRoomId = auditEntities.get(groupPosition).getChildren().get(position).getId();
                mRoomNumber = auditEntities.get(groupPosition).getChildren().get(position).getRoomNumber();
                getRoomPeople();


            }
        });
    }

    @Override
    public void getRoomPeople() {
        getPresenter().loadRoomPeopleCard(mRoomId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume refreshes the floors each time the user comes back to this screen,
        // for example from DeclareDetailActivity.
        String houseId = getIntent().getStringExtra("houseId");
        getPresenter().loadData(houseId);

    }

    @Override
    public void showRoom(ArrayList<AuditEntity> audits) {

        // The list is refilled in place so the adapter's reference stays valid. An empty result
        // clears the list and expands nothing.
        auditEntities.clear();
        auditEntities.addAll(audits);
        adapter.notifyDataSetChanged();
        //展开
        if (auditEntities.size() > 0) {
            for (int i = 0; i < auditEntities.size(); i++) {
                roomList.expandGroup(i);
            }
        }
    }

    @Override
    public void showPeopleCardInfo(final ArrayList<DeclareRoomBean> beans) {

        // An empty result only shows a toast; no popup is built.
        if (beans.size() <= 0) {
            showMsg("该房间没有审核记录");
        } else {
            View contentView = LayoutInflater.from(this).inflate(R.layout.coustom_card_pop, null, false);
            TextView tvRoom = (TextView) contentView.findViewById(R.id.tv_room);
            tvRoom.setText(mRoomNumber);
            RecyclerView rv = (RecyclerView) contentView.findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(this));

            // A new adapter and a new popup are built on every call, and mListPopWindow is
            // replaced with the new popup.
            mAdapter = new QuickAdapter(R.layout.item_declare_popwindow, beans);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // beans is the same list given to the adapter, so the tapped position indexes
                    // it directly.
                    DeclareRoomBean bean = beans.get(position);
                    String type = bean.getType();
                    if ("1".equals(type)){
                        // Passes the tapped record's registrant, room, address, phone and room
                        // number to the detail screen as intent extras.
                        Intent intent4 = new Intent(getApplicationContext(),DeclareDetailActivity.class);
                        intent4.putExtra("peopleId", bean.getRegistrantId());
                        intent4.putExtra("roomId", bean.getRoomId());
                        intent4.putExtra("activity", "DeclareDetailAcitivty");
                        intent4.putExtra("houseAddress",bean.getAddress() );
                        intent4.putExtra("mobile", bean.getMobile());
                        intent4.putExtra("roomNumber", bean.getRoomNumber());
                        startActivity(intent4);

                    }else if ("0".equals(type)){
                        //已经迁出的
                        String id = beans.get(position).getId();
                        logoutDialog(id);
                    }
                }
            });
            rv.setAdapter(mAdapter);
            int computedHeight;
            // With more than two records, the popup height is capped at three fifths of the screen
            // and the list scrolls inside it; for example, a 1920 px screen gives 1920 * 3 / 5 =
            // 1152 px. Multiplying before dividing keeps integer math from turning 3 / 5 into 0.
            // One or two records just wrap their content.
            if (beans.size() > 2) {
                computedHeight = ScreenUtils.getScreenHeight() * 3 / 5;
            } else {
                computedHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // The popup fills the screen width, dims the background to half, and sits at the
            // bottom of the root view.
            mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                    .setView(contentView)
                    .size(ScreenUtils.getScreenWidth(), computedHeight)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.5f)
                    .create()
                    .showAtLocation(findViewById(R.id.root), Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    public void showLoading() {
        // The HUD is kept in load so that dismiss can close it; because it is cancellable, the
        // user can also close it with back.
        load = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
    }

    @Override
    public void dismiss() {
        // Nulling load means a second dismiss call does nothing.
        if (load != null) {
            load.dismiss();
            load = null;
        }
    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }


    /**
     * An inner class, so row binding can read mRoomNumberTitle from the activity.
     */
    public class QuickAdapter extends BaseQuickAdapter<DeclareRoomBean,BaseViewHolder>{

        public QuickAdapter(@LayoutRes int layoutResId, @Nullable List<DeclareRoomBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeclareRoomBean item) {
            fillItem(helper, item);
        }

        private void fillItem(BaseViewHolder holder, final DeclareRoomBean item) {
            // Row numbers start at 1, so the first row shows 1.
            holder.setText(R.id.no, (holder.getPosition()+1)+"");
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.mobile, item.getMobile());
            holder.setText(R.id.house_address, item.getAddress());
            // This later setText on the same view replaces the one above, so the address column
            // shows the room label from the intent, not the record's address.
            holder.setText(R.id.house_address, mRoomNumberTitle);
            //已经迁出了，显式注销按钮
            if ("0".equals(item.getType())){
                // Both branches set all three views because rows are reused, and a reused row must
                // not keep the visibility of another record.
                holder.setVisible(R.id.tv_no_card,true);
                holder.setVisible(R.id.tv_logout,true);
                holder.setVisible(R.id.action_switch,false);
            }else {
                holder.setVisible(R.id.tv_no_card,false);
                holder.setVisible(R.id.tv_logout,false);
                holder.setVisible(R.id.action_switch,true);
            }


        }
    }

    //注销该用户
    private void logoutDialog(final String id){

        // Both buttons close the dialog first; only the positive button sends the record id to the
        // presenter.
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#5684fe"))
                .title("提示!")
                .content("您确定该住户已搬离，现注销其居住申报吗？")
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        getPresenter().getLogoutPeople(id);

                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
