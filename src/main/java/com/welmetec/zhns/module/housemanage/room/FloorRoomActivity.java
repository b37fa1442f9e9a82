/*
 * Shows the floors and rooms of one house and, for a tapped room, a bottom popup of its residents
 * with their door cards and the APP tag. The floor list comes from the presenter's loadData on
 * every onResume and goes through showRoom into the FloorRoomAdapter. A room tap calls
 * loadRoomPeopleCard, and showPeopleCardInfo then builds the popup around a QuickAdapter. Taps in
 * the popup open confirmation dialogs that call the presenter. Its success callbacks then change
 * the shared peopleCards list in place, matched by person or card id, and refresh the popup
 * adapter. When the stored role is "3", mPolice is "police", which hides the operation buttons and
 * card tags in each row.
 */
package com.welmetec.zhns.module.housemanage.room;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welmetec.zhns.common.Constants;
import com.welmetec.zhns.R;
import com.welmetec.zhns.base.BaseMvpActivity;
import com.welmetec.zhns.bean.Card;
import com.welmetec.zhns.bean.CheckDetailBean;
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.People;
import com.welmetec.zhns.bean.PeopleCard;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.module.declare.declare_detail.DeclareDetailActivity;
import com.welmetec.zhns.module.housemanage.inout.InOutActivity;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.zhouwei.library.CustomPopWindow;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The MVP base supplies the presenter through createPresenter and the layout through getLayoutId.
 * This class is the FloorRoomView that receives the presenter's results.
 */
public class FloorRoomActivity extends BaseMvpActivity<FloorRoomView, FloorRoomPresenter> implements FloorRoomView {

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.room_list)
    ExpandableListView roomList;
    /**
     * This exact list instance is handed to FloorRoomAdapter in initView, so showRoom refills it
     * in place instead of replacing it.
     */
    private ArrayList<FloorEntity> floorEntities = new ArrayList<>();
    private FloorRoomAdapter adapter;
    private KProgressHUD load;
    private String houseId;
    /**
     * Set each time showDatePicker builds its dialog, and read only when that dialog's OK button
     * is pressed.
     */
    private DatePicker datepick;
    /**
     * The popup's backing list. The same instance is given to QuickAdapter, so child-click
     * positions index straight into it and the success callbacks edit the rows being shown.
     */
    ArrayList<PeopleCard> peopleCards = new ArrayList<>();

    /**
     * Read from the "houseId" extra in onResume, so it is set before any dialog can send it to
     * getAppStatus.
     */
    private String mHouseId;//住宅id
    /**
     * Written only when an APP tag is tapped, and then sent by showCardAppDialog as the person to
     * change.
     */
    private String mPeopleId;
    private QuickAdapter mAdapter;
    private CustomPopWindow mListPopWindow;
    /**
     * Popup height: either a pixel value or ViewGroup.LayoutParams.WRAP_CONTENT, chosen in
     * showPeopleCardInfo.
     */
    private int mHeight;

    /**
     * Either "police" or null. Compared with "police".equals, so the null case simply means the
     * normal version.
     */
    private String mPolice;//为police为警员版
    private List<CheckDetailBean> datas = new ArrayList<>();
    private ArrayList<Room> roomData = new ArrayList<>();
    private Room currentRoom = null;

    /**
     * The first overload serves physical card tags. The second serves the APP tag, which passes a
     * null card together with the whole PeopleCard row.
     */
    public interface OnCardClickListener {
        void onCardClick(Card card, int freezeStatus);

        void onCardClick(Card card, int freezeStatus, PeopleCard peopleCard);
    }

    //适配器
    public class QuickAdapter extends BaseQuickAdapter {
        private ImageView mPhoto;

        /**
         * The list goes straight to BaseQuickAdapter, so the rows shown are the caller's list, not
         * a copy.
         */
        public QuickAdapter(int layoutResId, List<PeopleCard> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Object item) {
            // The adapter is used raw, so each item is cast to PeopleCard here before binding.
            convertPeople(helper, (PeopleCard) item);
        }

        //展示人员数据

        protected void convertPeople(BaseViewHolder helper, final PeopleCard item) {

            // The null check covers only the log line; the bind below reads item without one.
            if (item != null) {
                L.e(TAG, "convert: " + item.toString());
            }

            People people = item.getPeopleInfo();
            helper.setText(R.id.name, people.getName());
            // A sex value of 1 shows 男; every other value shows 女.
            helper.setText(R.id.sex, people.getSex() == 1 ? "男" : "女");
            helper.setText(R.id.card_mobile, people.getMobile());

            int freezeStatus = item.getFreezeStatus();
            // A freezeStatus of 0 gives the 冻结 label with the unnormal frame and an icon, and any
            // other value gives 激活 with the normal frame. The text is set again inside each
            // branch.
            helper.setText(R.id.card_open, freezeStatus == 0 ? "冻结" : "激活");
            TextView open = helper.getView(R.id.card_open);
            if (freezeStatus == 0) {
                open.setBackgroundResource(R.drawable.bg_kuang_unnormal);
                open.setTextColor(Color.parseColor("#3855A5"));
                open.setText("冻结");
                open.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_lygl_dj, 0);
            } else {
                open.setBackgroundResource(R.drawable.bg_kuang_normal);
                open.setTextColor(Color.parseColor("#00C50E"));
                open.setText("激活");
                open.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_lygl_jh, 0);
            }
            String declareType = null;
            // A status of 1 shows 已申报 and 0 shows 未申报. Any other value leaves declareType null,
            // which is what reaches setText.
            if (item.getResidenceCultureStatus() == 1) {
                declareType = "已申报";
            } else if (item.getResidenceCultureStatus() == 0) {
                declareType = "未申报";
            }
            //设置申报状态
            helper.setText(R.id.tv_declare_type, declareType);
            // Refreshes the outer floor adapter, not this one, each time a row is bound.
            adapter.notifyDataSetChanged();
            //设置门卡到期时间

            long endTime = item.getEndTime();
            L.e(TAG, "convert " + endTime);

            // An end time of 0 is treated as unset and the date text is cleared.
            if (endTime != 0) {
                // The millisecond value is formatted as yyyy-MM-dd, so the time of day is not
                // shown.
                helper.setText(R.id.card_day, TimeUtils.millis2String(endTime, new SimpleDateFormat("yyyy-MM-dd")));
            } else {
                helper.setText(R.id.card_day, "");
            }
            // Only the ids registered here reach the OnItemChildClickListener set in
            // showPeopleCardInfo; a tap on any other child view is not delivered there.
            helper.addOnClickListener(R.id.iv_time);
            helper.addOnClickListener(R.id.card_open);
            helper.addOnClickListener(R.id.card_out);
            helper.addOnClickListener(R.id.card_mobile);
            helper.addOnClickListener(R.id.card_call);
            helper.addOnClickListener(R.id.card_photo);
            helper.addOnClickListener(R.id.tv_declare_icon);
            //设置人员头像
            Glide.with(mContext)
                    .load(Constants.server("http://api.example:8020/") + item.getPeopleInfo().getPeoplePhoto())
                    .centerCrop()
                    .error(R.mipmap.card_people)
                    .priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into((ImageView) helper.getView(R.id.card_photo));
            //设置人员的所有卡（包括门卡和app）
            FlowLayout fl = helper.getView(R.id.fl);
            // Row views are recycled, so the tags from the previous bind must be cleared, or they
            // would pile up with every scroll.
            fl.removeAllViews();
            List<Card> cardInfo = item.getCardInfo();
            // One LayoutParams instance is shared by every tag in this row, with a 40-pixel margin
            // on each side.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(40, 40, 40, 40);
            for (final Card card : cardInfo) {
                TextView tv = new TextView(FloorRoomActivity.this);
                tv.setLayoutParams(layoutParams);
                // A card status of 1 is drawn blue and any other status grey, so both 4 and
                // unknown codes look the same.
                if (card.getStatus() == 1) {
                    //正常状态
                    tv.setTextColor(Color.parseColor("#5684FE"));

                } else {
                    //异常状态
                    tv.setTextColor(Color.parseColor("#7E7E7E"));
                }
                // A type of 2 shows "CPU卡:" plus the card code, and types 3 and 4 show fixed
                // labels. A card of any other type still gets a tag, but with no text.
                if (card.getCardType() == 2) {
                    tv.setText("CPU卡" + ":" + card.getCardCode());

                } else if (card.getCardType() == 3) {
                    tv.setText("身份证" + " ");

                } else if (card.getCardType() == 4) {
                    tv.setText("居住证" + " ");
                }

                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the first overload, which passes no PeopleCard. cardClickListener
                        // must be set before a tag is tapped, which showPeopleCardInfo does before
                        // attaching the adapter.
                        cardClickListener.onCardClick(card, item.getFreezeStatus());

                    }
                });
                fl.addView(tv);
            }
            //app
            TextView tv = new TextView(FloorRoomActivity.this);
            tv.setLayoutParams(layoutParams);
            // An appInfo of 0 is grey and 1 is blue. Any other value keeps the TextView's default
            // colour.
            if (item.getAppInfo() == 0) {
                tv.setTextColor(Color.parseColor("#7E7E7E"));
            } else if (item.getAppInfo() == 1) {
                tv.setTextColor(Color.parseColor("#5684FE"));
            }
            tv.setText("APP");
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stores the tapped person so that showCardAppDialog, which receives only the
                    // row, can send this id to the presenter.
                    mPeopleId = item.getPeopleInfo().getId();
                    cardClickListener.onCardClick(null, item.getFreezeStatus(), item);
                }
            });

            fl.addView(tv);

            //警员版隐藏操作按钮和卡片
            if ("police".equals(mPolice)) {
                helper.setVisible(R.id.ll_police, false);
                helper.setVisible(R.id.card_open, false);
                helper.setVisible(R.id.card_out, false);
                fl.removeAllViews();
            }


        }

        OnCardClickListener cardClickListener;

        /**
         * Set once per popup in showPeopleCardInfo. Each tag's click handler reads this field when
         * it is tapped.
         */
        public void setCardClickListener(OnCardClickListener cardClickListener) {
            this.cardClickListener = cardClickListener;
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        // The page title is the "roomNumber" extra, shown as passed.
        mTvTitle.setText(getIntent().getStringExtra("roomNumber"));
        houseId = getIntent().getStringExtra("houseId");
        // Opened by the police (role 3, from the police home) it is the police version.
        mPolice = "3".equals(SPUtils.getString("role", "")) ? "police" : null;
        // Gets the same floorEntities instance, so adapter.notifyDataSetChanged is enough after
        // showRoom refills it.
        adapter = new FloorRoomAdapter(this, floorEntities);
        roomList.setAdapter(adapter);
        roomList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {


                // Returning true consumes the group tap, so floors cannot be collapsed. Together
                // with expandGroup in showRoom, every floor stays open.
                return true;
            }
        });
        // Removes the default expand arrow, which would mean nothing when groups never collapse.
        roomList.setGroupIndicator(null);

        adapter.setOnRoomItemClickListener(new FloorRoomAdapter.OnRoomItemClickListener() {
            @Override
            public void onRoomItemClick(int groupPosition, int childPosition) {
                //获取当前的房间对象
                Room room = (Room) floorEntities.get(groupPosition).getChildren().get(childPosition);

                //加载用户信息
                getPresenter().loadRoomPeopleCard(room);

                // Stored after the request is sent. The popup itself uses the Room passed back to
                // showPeopleCardInfo.
                currentRoom = room;
            }
        });

        // 拨打电话功能检测是否有权限 并给予申请权限
        checkPermission();
    }

    /**
     * Asks for CALL_PHONE when the view is set up. The result only produces a toast; the call
     * button checks the permission again when tapped.
     */
    private void checkPermission() {
        //  android 6.0 以上需要检测是否开启了拨打电话通信权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A refusal arrives as false in the first consumer and shows the same toast as a
            // failed request. Below Android 6.0 the permission comes from install time.
            new RxPermissions(this)
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(@NonNull Boolean aBoolean) {
                            if (!aBoolean) {
                                Toast.makeText(getApplicationContext(), "没有电话权限，拔打租房电话功能不可用", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(@NonNull Throwable throwable) {
                            Toast.makeText(getApplicationContext(), "没有电话权限，拔打租房电话功能不可用", Toast.LENGTH_SHORT).show();
                        }
                    });

        }

    }

    /**
     * Back closes the screen. The in/out button opens InOutActivity for the houseId read in
     * initView.
     */
    @OnClick({R.id.action_back, R.id.action_inout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.action_back:
                finish();
                break;
            case R.id.action_inout:
                // 跳转进出入口
                Intent intent = new Intent(this, InOutActivity.class);
                intent.putExtra("houseId", houseId);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public FloorRoomPresenter createPresenter() {
        return new FloorRoomPresenter(this);

    }

    @Override
    public void dismiss() {
        // The null check lets this run when no HUD is showing or after a second call. Clearing the
        // field lets showLoading create a fresh HUD next time.
        if (load != null) {
            load.dismiss();
            load = null;
        }

    }

    /**
     * Runs on every resume, so coming back from InOutActivity or DeclareDetailActivity reloads the
     * floors. It also sets mHouseId, which the APP dialog needs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mHouseId = getIntent().getStringExtra("houseId");
        L.e("houseid : " + mHouseId);
        getPresenter().loadData(mHouseId, mPolice);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_floor_room;
    }

    @Override
    public void showLoading() {
        // Builds a new non-cancellable spinner on every call, dimmed to half. It stays up until
        // dismiss is called.
        load = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Loading...")
                .setCancellable(false)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();

    }

    @Override
    public void showMsg(String msg) {
        showToast(msg);

    }

    @Override
    public void showRoom(ArrayList<FloorEntity> data) {

        // Clearing and refilling keeps the list shared with FloorRoomAdapter.
        floorEntities.clear();
        floorEntities.addAll(data);
        adapter.notifyDataSetChanged();

        if (floorEntities.size() > 0) {
            //默认全部展开
            for (int i = 0; i < floorEntities.size(); i++) {
                roomList.expandGroup(i);
            }

        }
    }

    /**
     * The parameter shadows the field, so this.peopleCards is the shared list. Each call inflates
     * a new popup view and a new QuickAdapter over that list.
     */
    @Override
    public void showPeopleCardInfo(final ArrayList<PeopleCard> peopleCards, final Room room) {
        this.peopleCards.clear();
        this.peopleCards.addAll(peopleCards);
        //弹出pop
        View contentVidew = LayoutInflater.from(this).inflate(R.layout.coustom_card_pop, null, false);

        //房间号
        TextView tv_room = (TextView) contentVidew.findViewById(R.id.tv_room);
        tv_room.setText(room.getRoomNumber());
        RecyclerView mRecycler = (RecyclerView) contentVidew.findViewById(R.id.rv);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new QuickAdapter(R.layout.item_people_card, this.peopleCards);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_time://设置有效期
                        // Positions from BaseQuickAdapter index this.peopleCards, the same list
                        // the adapter shows.
                        showDatePicker(FloorRoomActivity.this.peopleCards.get(position), room);
                        break;
                    case R.id.card_open: //冻结、激活
                        // Freeze and thaw get the room's houseId. Check-out is given the room's
                        // own id through showOut's houseid parameter.
                        showOpen(position, room.getHouseId());
                        break;
                    case R.id.card_out://退租
                        showOut(position, room.getId());
                        break;
                    case R.id.card_mobile://拨打电话
                    case R.id.card_call://拨打电话
                        String mobile = FloorRoomActivity.this.peopleCards.get(position).getPeopleInfo().getMobile();
                        // ACTION_CALL places the call without a dialer screen. Without CALL_PHONE
                        // granted, the tap does nothing, because of the check below.
                        Intent intent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + mobile));
                        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        }
                        break;
                    case R.id.tv_declare_icon://申报信息
                        //获取当前的人员信息
                        People people = FloorRoomActivity.this.peopleCards.get(position).getPeopleInfo();

                        //跳申报详情界面
                        Intent intent1 = new Intent(getApplicationContext(), DeclareDetailActivity.class);
                        //人员id
                        intent1.putExtra("peopleId", people.getId());
                        //房间id
                        intent1.putExtra("roomId", room.getId());
                        //区别哪个界面点击的详情
                        intent1.putExtra("activity", "FloorRoomActivity");
                        //房屋地址
                        intent1.putExtra("houseAddress", people.getHouseAddress());
                        //人员手机号
                        intent1.putExtra("mobile", people.getMobile());
                        //房屋名字
                        intent1.putExtra("roomNumber", room.getRoomNumber());
                        startActivity(intent1);
                        break;

                    default:
                        break;
                }

            }
        });
        //点击卡的每一小项 响应的回调
        mAdapter.setCardClickListener(new OnCardClickListener() {
            @Override
            public void onCardClick(Card card, int freezeStatus) {
                L.e(className, "onCardClick: 1" + card.getCardCode());
                if (freezeStatus == 1) { //1:  冻结   0: 激活
                    Toast.makeText(FloorRoomActivity.this, "该人员处于冻结状态，不能进行门卡操作", Toast.LENGTH_SHORT).show();
                } else {
                    //弹出门卡管理对话框
                    showCardManageDialog(card);
                }
            }

            @Override
            public void onCardClick(Card card, int freezeStatus, PeopleCard peopleCard) {

                if (freezeStatus == 1) { //1:  冻结   0: 激活
                    Toast.makeText(FloorRoomActivity.this, "该人员处于冻结状态，不能进行门卡操作", Toast.LENGTH_SHORT).show();
                } else {
                    if (card == null) { //切换app
                        showCardAppDialog(freezeStatus, peopleCard);
                    }
                }
            }
        });

        mRecycler.setAdapter(mAdapter);
        // The height is three fifths of the screen, for example 1152 pixels on a 1920-pixel
        // screen. The police version wraps content for up to 2 residents, and the normal version
        // only for fewer than 2. So 2 residents give 1152 for one and wrap for the other.
        if ("police".equals(mPolice)) {
            mHeight = ScreenUtils.getScreenHeight() * 3 / 5;
            if (this.peopleCards.size() <= 2) {
                mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        } else {
            mHeight = ScreenUtils.getScreenHeight() * 3 / 5;
            if (this.peopleCards.size() < 2) {
                mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        }
        // Full screen width, anchored to the bottom of R.id.root, with the rest of the screen
        // dimmed to half brightness while it shows.
        mListPopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentVidew)
                .size(ScreenUtils.getScreenWidth(), mHeight)
                .enableBackgroundDark(true)//弹出popWindow时，背景是否变暗
                .setBgDarkAlpha(0.5f)//控制亮度
                .create()
                .showAtLocation(findViewById(R.id.root), Gravity.BOTTOM, 0, 0);

    }

    //门卡可操作状态管理
    private void showCardManageDialog(final Card card) {
        // Resets the shared flag so a choice made in an earlier dialog cannot carry into this one.
        cardSelectFlag = -1;//默认未选择任何操作
        // The false argument keeps the custom layout out of a scroll view, and no buttons are set,
        // so the layout's own confirm and cancel views close it.
        MaterialDialog mDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_card_manage, false)
                .build();
        mDialog.show();
        final View customView = mDialog.getCustomView();

        final TextView accept = (TextView) customView.findViewById(R.id.action_card_status);
        final TextView refund = (TextView) customView.findViewById(R.id.action_card_tuizu);

        L.e(className, "showCardManageDialog: 卡状态 ： " + card.getStatus());
        // The first look follows the card: status 1 shows 冻结 in outline, and any other status
        // shows 激活 in outline.
        if (card.getStatus() == 1) { //1: 正常状态 4 ：异常状态
            accept.setTextColor(Color.parseColor("#3855A5"));
            accept.setBackgroundResource(R.drawable.bg_kuang_unnormal);
            accept.setText("冻结");

        } else {
            accept.setTextColor(Color.parseColor("#00C50E"));
            accept.setBackgroundResource(R.drawable.bg_kuang_normal);
            accept.setText("激活");

        }
        // Choosing freeze or activate sets flag 1, fills this button and puts the check-out button
        // back to its warning outline, so only one choice looks selected.
        accept.setOnClickListener(new View.OnClickListener() {//点击冻结
            @Override
            public void onClick(View v) {
                cardSelectFlag = 1; //标记 标注状态
                refund.setTextColor(Color.parseColor("#F73C7B"));
                refund.setBackgroundResource(R.drawable.bg_kuang_warn);
                if (card.getStatus() == 1) {
                    accept.setBackgroundResource(R.drawable.bg_solid_unnormal);
                    accept.setText("冻结");
                } else {
                    accept.setBackgroundResource(R.drawable.bg_solid_normal);
                    accept.setText("激活");
                }
                accept.setTextColor(Color.parseColor("#FFFFFF"));  //选中字体白色
            }
        });


        // The reverse of the freeze button: flag 2, check-out filled, and the freeze or activate
        // button back to its outline for the card's status.
        refund.setOnClickListener(new View.OnClickListener() {//点击退租
            @Override
            public void onClick(View v) {
                //点击标记外层为退租
                cardSelectFlag = 2;

                //退租按钮设为选中样式
                refund.setTextColor(Color.parseColor("#FFFFFF"));  //选中字体白色
                refund.setBackgroundResource(R.drawable.bg_solid_warn);

                if (card.getStatus() == 1) {
                    accept.setTextColor(Color.parseColor("#3855A5"));
                    accept.setBackgroundResource(R.drawable.bg_kuang_unnormal);
                    accept.setText("冻结");
                } else {
                    accept.setTextColor(Color.parseColor("#00C50E"));
                    accept.setBackgroundResource(R.drawable.bg_kuang_normal);
                    accept.setText("激活");
                }
            }
        });
        //取消冻结的对话框
        customView.findViewById(R.id.action_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        //确认冻结的对话框
        customView.findViewById(R.id.action_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择是完成操作
                if (cardSelectFlag != -1) {
                    getPresenter().manageCard(card, cardSelectFlag);
                    mDialog.dismiss();
                } else { //提示选择状态
                    showToast("请选择门卡管理操作");
                }


            }
        });

    }

    /**
     * One field for the whole activity. It holds the choice of whichever card dialog is open.
     */
    private int cardSelectFlag = -1;

    //切换APP开门权限的对话框
    private void showCardAppDialog(int freezeStatus, final PeopleCard item) {

        //选择APP是否具有开门权限
        String title3 = null;
        // The wording follows the row's current APP state: 1 asks to freeze, and any other value
        // asks to activate.
        if (item.getAppInfo() == 1) {//当前已开启，冻结
            title3 = "确定要冻结该APP开门权限吗？";
        } else {//激活
            title3 = "确定要激活该APP开门权限吗？";
        }
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content(title3)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //传入原状态  0：关闭    1：打开
                        getPresenter().getAppStatus(mPeopleId, mHouseId, item.getAppInfo(), item, null);
                        dialog.dismiss();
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

    //点击设置有效期
    public void showDatePicker(final PeopleCard item, final Room room) {
        MaterialDialog mDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.dialog_datepicker, false)
                .positiveText(android.R.string.ok)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Packs "peopleId,houseId,date 00:00:00" into one string. The month gets
                        // +1 because the picker's months start at 0, and nothing is zero-padded,
                        // so the first month comes out as "1". showComfirmDialog splits on commas,
                        // so neither id may contain one.
                        showComfirmDialog(item.getPeopleInfo().getId() + "," + room.getHouseId() + "," + datepick.getYear() + "-" + (datepick.getMonth() + 1) + "-" + datepick.getDayOfMonth() + " 00:00:00", 1);
                    }
                })
                .negativeText(android.R.string.cancel)
                .build();
        mDialog.show();
        final View customView = mDialog.getCustomView();
        datepick = (DatePicker) customView.findViewById(R.id.datePicker);
        datepick.getDayOfMonth();
        datepick.getMonth();
        datepick.getYear();

    }

    //确认设置有效期的对话框
    private void showComfirmDialog(final Object object, final int what) {
        String title3 = null;
        if (what == 1) {
            title3 = "确定要更改有效期吗？";
        } else if (what == 2) {
            Card card = (Card) object;
            if (card.getStatus() == 1) {//正常状态
                title3 = "确定要冻结该卡吗？";
            } else {//激活
                title3 = "确定要激活该卡吗？";
            }

        }
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content(title3)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (what == 1) {
                            String totalString = (String) object;
                            // The split yields exactly three parts, person id, house id and date
                            // string, which are passed in that order to setEndTime.
                            String[] trem = totalString.split(",");
                            getPresenter().setEndTime(trem[0], trem[1], trem[2]);
                        } else if (what == 2) {

                        }
                        dialog.dismiss();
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

    //点击冻结
    private void showOpen(final int position, final String houseId) {
        // A freezeStatus of 0 asks to freeze, and any other value asks to activate.
        int freezeStatus = peopleCards.get(position).getFreezeStatus();
        String title3 = null;
        if (freezeStatus == 0) {//激活状态，冻结
            title3 = "确定要冻结吗?";
        } else {//激活
            title3 = "确定要激活吗?";
        }
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content(title3)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The row is read by position when 确定 is pressed, not when the dialog
                        // opens.
                        getPresenter().freezeOrThawCard(peopleCards.get(position), houseId);
                        dialog.dismiss();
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

    //点击退租
    private void showOut(final int position, final String houseid) {
        peopleCards.get(position).getFreezeStatus();
        String title3 = "确定要将该人员退租及注销其居住信息登记吗？";

        // One fixed question. Confirming checks out the whole person, and onOutCardSuccess removes
        // the row.
        new MaterialDialog.Builder(this)
                .titleColor(Color.parseColor("#5684fe"))
                .positiveColor(Color.parseColor("#5684fe"))
                .negativeColor(Color.parseColor("#c9ccd1"))
                .title("提示!")
                .content(title3)
                .positiveText("确定")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Passes the row and the id that showPeopleCardInfo passed for this room.
                        getPresenter().OutCard(peopleCards.get(position), houseid);
                        dialog.dismiss();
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

    @Override
    public void onFreezeOrThawSuccess(PeopleCard item) {
        // Finds the person by id, stopping at the first match. If no row matches, nothing changes
        // except the refresh.
        for (PeopleCard peopleCard : peopleCards) {
            String id = peopleCard.getPeopleInfo().getId();
            if (id.equals(item.getPeopleInfo().getId())) {
                //这个人需改变冻结和激活状态
                //  0:  激活状态   1：冻结状态
                peopleCard.setFreezeStatus(item.getFreezeStatus() == 0 ? 1 : 0);
                //人的所有门卡随之更改状态
                List<Card> cardInfo = peopleCard.getCardInfo();
                //  1:  正常状态
                int status = peopleCard.getFreezeStatus() == 1 ? 4 : 1;
                for (Card card : cardInfo) {
                    card.setStatus(status);
                }
                if (item.getFreezeStatus() == 1) {
                    peopleCard.setAppInfo(0);
                } else {
                    peopleCard.setAppInfo(1);
                }
                break;
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAppSuccess(String peopleId, PeopleCard item) {
        // Hides any loading HUD before updating the row.
        dismiss();
        for (PeopleCard peopleCard : peopleCards) {
            String id = peopleCard.getPeopleInfo().getId();
            if (peopleId.equals(id)) {
                // Flips from the value item carried: 1 becomes 0, and anything else becomes 1.
                // This matches the original state sent by showCardAppDialog.
                peopleCard.setAppInfo(item.getAppInfo() == 1 ? 0 : 1);
                break;
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onSetEndTimeSuccess(String peopleId, String time) {
        for (PeopleCard peopleCard : peopleCards) {
            if (peopleCard.getPeopleInfo().getId().equals(peopleId)) {
                // time is parsed with yyyy-MM-dd and stored as milliseconds, which convertPeople
                // formats back for display.
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
                //设置结束时间
                peopleCard.setEndTime(TimeUtils.string2Millis(time, sdf1));
                break;
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onManageCardSuccess(Card card, int cardSelectFlag) {
        //管理刷新界面
        if (cardSelectFlag == 1) { //冻结
            for (PeopleCard peopleCard : peopleCards) { //找到这张门卡
                List<Card> cardInfo = peopleCard.getCardInfo();
                for (Card c : cardInfo) { //找到这张门卡
                    String id = c.getId();
                    if (id.equals(card.getId())) {
                        //改变状态
                        c.setStatus(card.getStatus() == 1 ? 4 : 1);
                    }
                }

            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        } else if (cardSelectFlag == 2) { //退租
            // Removing inside a for-each would throw ConcurrentModificationException on the next
            // step, so the labelled break leaves both loops right after the first match is
            // removed.
            outer:
            for (PeopleCard peopleCard : peopleCards) { //找到这张门卡
                List<Card> cardInfo = peopleCard.getCardInfo();
                for (Card c : cardInfo) { //找到这张门卡
                    String id = c.getId();
                    if (id.equals(card.getId())) {
                        cardInfo.remove(c);
                        break outer;
                    }
                }
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onOutCardSuccess(PeopleCard object) {
        for (PeopleCard peopleCard : peopleCards) {
            if (object.getPeopleInfo().getId().equals(peopleCard.getPeopleInfo().getId())) {
                // Removing while iterating is only allowed because the loop breaks at once. Going
                // on would throw ConcurrentModificationException.
                peopleCards.remove(peopleCard);
                break;
            }
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }



}
