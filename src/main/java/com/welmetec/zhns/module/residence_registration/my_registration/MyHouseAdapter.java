/*
 * Adapter that draws each AuditHouseBean as a row with its position number, address, an
 * authorization label, a registration area and two nested lists: one of card types and one of
 * rooms. Rows are recycled through a ViewHolder kept in the view tag, but the nested adapters are
 * rebuilt from the bean's card and room lists on every getView call. Tapping a room's status opens
 * either a detail screen or a declaration form, chosen by the room's person check status, with ids
 * taken from UserUtils. GridViewAdapter reads the room-number list and selected index held by this
 * outer adapter.
 */
package com.welmetec.zhns.module.residence_registration.my_registration;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.AuditHouseBean;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.module.residence_registration.live_declare.LiveDeclareActivity;
import com.welmetec.zhns.module.residence_registration.my_registration.house_detail.HouseDeclareActivity;
import com.welmetec.zhns.utils.UserUtils;
import com.welmetec.zhns.widget.ListViewForScrollView;
import com.welmetec.zhns.widget.NoScrollGridView;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class MyHouseAdapter extends BaseAdapter {
    private static final String TAG = "MyHouseAdapter";
    /**
     * The list object the caller passed in, so changes the caller makes appear after
     * notifyDataSetChanged.
     */
    List<AuditHouseBean> houses;
    private LayoutInflater mInflater;
    private Context mContext;
    private ViewHolder holder;
    private NoScrollGridView mGrid;
    private Dialog mDialog;
    private ArrayList mGridRoomNumbers;
    private ArrayList mGridRoomId;
    private GridViewAdapter mGridViewAdapter;
    /**
     * Index of the highlighted grid cell; -1 matches no position, so no cell is highlighted.
     */
    private int mSelect = -1;   //状态选中颜色变化
    /**
     * Only the nested adapters from the most recent getView call; each bound row replaces them.
     */
    private AuditAdapter adapter;
    private AuditRoomAdapter roomAdapter;

    public MyHouseAdapter(List<AuditHouseBean> data, Context context) {
        this.houses = data;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are drawn.
        return houses == null ? 0 : houses.size();
    }

    @Override
    public Object getItem(int position) {
        return houses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates and binds a holder only when no recycled view is offered; a recycled view
        // reuses the holder stored in its tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_myhouse, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Reads the holder from the tag; the field holder only points at the most recently created
        // one.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        final AuditHouseBean houseBean = houses.get(position);

        // Shows a 1-based number: position 0 is displayed as "1".
        holder.no.setText(position + 1 + "");
        holder.houseAddress.setText(houseBean.getHouseAddress());
        // Visibility is reset on every bind, because a recycled row may still be hidden from an
        // earlier bean.
        holder.rv_app.setVisibility(View.VISIBLE);
        // Appending "" turns the value into text whatever its type. For example, 1 shows the
        // authorized label and 0 the frozen label; any other value, including null (which becomes
        // "null"), hides the whole row.
        if ("1".equals(houseBean.getAppInfo() + "")) {
            holder.appType.setText("已授权");
        } else if ("0".equals(houseBean.getAppInfo() + "")) {
            holder.appType.setText("已冻结");
        } else {
            holder.rv_app.setVisibility(View.GONE);
        }
        // The register area is shown unless declare status is 2 and person check status is 1 at
        // the same time.
        holder.tvRegister.setVisibility(View.VISIBLE);
        if ("2".equals(houseBean.getDeclareStatus() + "")) {
            if ("1".equals(houseBean.getPersonCheckStatus() + "")) {
                holder.tvRegister.setVisibility(View.GONE);
            }
        }

        // Scales the row's sizes and margins to the screen through the AutoLayout library.
        AutoUtils.autoSize(convertView);

        // The nested lists are looked up again by id instead of through the holder.
        ListView rvList = (ListView) convertView.findViewById(R.id.rv_list);
        ListView rvRoomList = (ListView) convertView.findViewById(R.id.rv_room_list);
        // New nested adapters on every bind; a null card or room list gives a count of 0 and an
        // empty nested list.
        adapter = new AuditAdapter(houseBean.getCardInfo());
        roomAdapter = new AuditRoomAdapter(houseBean.getDeclareRooms());

        rvList.setAdapter(adapter);
        rvRoomList.setAdapter(roomAdapter);

        return convertView;
    }

    /**
     * Lists the cards of one house, one line per card, labelled by card type.
     */
    class AuditAdapter extends BaseAdapter {
        private final List<AuditHouseBean.CardInfoBean> datas;

        public AuditAdapter(List<AuditHouseBean.CardInfoBean> datas) {
            this.datas = datas;
        }


        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int position) {
            return datas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new view on every call with the application context and never reuses
            // convertView.
            final View view = LayoutInflater.from(ZhnsApp.getAppInstance()).inflate(R.layout.item_type, parent, false);

            TextView tvType = (TextView) view.findViewById(R.id.tv_type);

            // Type 2 also shows the card code; any type outside 1 to 4 leaves the layout's default
            // text.
            switch (datas.get(position).getCardType() + "") {
                case "1":
                    tvType.setText("APP");
                    break;
                case "2":
                    tvType.setText("CPU卡: " + datas.get(position).getCardCode());
                    break;
                case "3":
                    tvType.setText("身份证");
                    break;
                case "4":
                    tvType.setText("居住证");
                    break;
            }
            return view;
        }


        @Override
        public boolean isEnabled(int position) {
            return false;
        }
    }

    /**
     * Lists the declared rooms of one house, showing each room's number and a clickable
     * registration status.
     */
    class AuditRoomAdapter extends BaseAdapter {
        private final List<AuditHouseBean.DeclareRoomsBean> roomDatas;

        public AuditRoomAdapter(List<AuditHouseBean.DeclareRoomsBean> roomDatas) {
            this.roomDatas = roomDatas;
        }

        @Override
        public int getCount() {
            return roomDatas == null ? 0 : roomDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return roomDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new view on every call, like AuditAdapter.
            final View view = LayoutInflater.from(ZhnsApp.getAppInstance()).inflate(R.layout.item_room_type, parent, false);
            final AuditHouseBean.DeclareRoomsBean room = roomDatas.get(position);
            TextView tvRoomAddress = (TextView) view.findViewById(R.id.tv_building_room);
            // Room number followed by the room suffix, for example "301" becomes "301室".
            tvRoomAddress.setText(room.getRoomNumber() + "室");
            TextView tvRoomStatus = (TextView) view.findViewById(R.id.tv_room_type);
            // Residence culture status 2 takes priority; otherwise person check status 2 or 1
            // picks the text. Any other value leaves status null, which shows as empty text.
            String status = null;
            if (room.getResidenceCultureStatus() == 2) {
                status = "已申报居住登记信息";
            } else {
                if (room.getPersonCheckStatus() == 2) {
                    status = "已提交居住登记信息";
                } else if (room.getPersonCheckStatus() == 1) {
                    status = "未提交居住登记信息";
                }
            }
            tvRoomStatus.setText(status);

            tvRoomStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Person check status 2 opens the detail screen; any other value opens the
                    // declaration form, which also gets the native address and a
                    // residenceCultureStatus of "0". The caller key is "activity" in the first
                    // branch and "Activity" in the second, so each receiver must read its own
                    // spelling.
                    if ("2".equals(room.getPersonCheckStatus() + "")) {
                        Intent intent = new Intent(mContext, HouseDeclareActivity.class);
                        intent.putExtra("peopleId", UserUtils.getPeople().getId());
                        intent.putExtra("roomId", room.getRoomId());
                        intent.putExtra("activity", "MyHouseAdapter");
                        mContext.startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, LiveDeclareActivity.class);
                        intent.putExtra("roomId", room.getRoomId());
                        intent.putExtra("peopleId", UserUtils.getPeople().getId());
                        intent.putExtra("nativeAddress", UserUtils.getPeople().getNativeAddress());
                        intent.putExtra("Activity", "MyHouseAdapter");
                        intent.putExtra("residenceCultureStatus", "0");
                        mContext.startActivity(intent);

                    }
                }
            });
            return view;
        }


    }

    /**
     * Holds the views of one house row; its fields are filled when the holder is constructed.
     */
    static class ViewHolder {
        @BindView(R.id.house_address)
        TextView houseAddress;
        @BindView(R.id.no)
        TextView no;
        @BindView(R.id.item)
        AutoRelativeLayout relativeLayout;
        @BindView(R.id.remark)
        LinearLayout remark;
        @BindView(R.id.yuanyin)
        TextView yuanyin;
        @BindView(R.id.tv_type)
        TextView tv_type;
        @BindView(R.id.rv_list)
        ListViewForScrollView rv_list;
        @BindView(R.id.rv_room_list)
        ListViewForScrollView rv_room_list;
        @BindView(R.id.rv_app)
        RelativeLayout rv_app;
        @BindView(R.id.tv_prople_type)
        TextView propleType;
        @BindView(R.id.tv_app_type)
        TextView appType;
        @BindView(R.id.tv_register)
        LinearLayout tvRegister;

        ViewHolder(View view) {
            // Looks up every annotated field inside the given row view.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Grid of room numbers that gets its data from the outer adapter's mGridRoomNumbers and
     * mSelect, not from its constructor arguments.
     */
    public class GridViewAdapter extends BaseAdapter {
        private final int mCount;
        private final String mRoomNumbers;

        public GridViewAdapter(int count, String roomNumbers) {

            this.mCount = count;
            this.mRoomNumbers = roomNumbers;
        }

        @Override
        public int getCount() {
            // The count comes from the outer list, so mGridRoomNumbers has to be set before this
            // adapter is attached.
            return mGridRoomNumbers.size();
        }

        @Override
        public Object getItem(int position) {
            return mGridRoomNumbers.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            final View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_child_grid, parent, false);

            TextView tvRoomID = (TextView) view.findViewById(R.id.tv_room_number);
            // String.valueOf accepts any element type, because the outer list is a raw ArrayList.
            tvRoomID.setText("" + String.valueOf(mGridRoomNumbers.get(position)));

            // Only the selected cell changes its background and text color; each view is newly
            // inflated, so all other cells keep the layout's default look.
            if (position == mSelect) {
                //当前要显示的项:position等于选中的项:selectItem，则改变背景颜色
                tvRoomID.setBackgroundResource(R.drawable.bg_kuang_select_room);
                tvRoomID.setTextColor(Color.parseColor("#ffffff"));

            }

            return view;

        }


    }

}
