/*
 * Feeds the room list. Each row shows one CohabitRoomBean's room name and number, hides its
 * divider on the last row, and holds a nested ListView whose AuditAdapter lists that room's
 * co-residents with masked names and phone numbers. The outer adapter reads the list it was given
 * on every call, so callers change data by mutating that list and then calling
 * notifyDataSetChanged. Outer rows are reused through a ViewHolder stored in the view tag, while
 * co-resident rows are inflated fresh each time.
 */
package com.welmetec.zhns.module.my.cohabit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.CohabitRoomBean;
import com.welmetec.zhns.common.ZhnsApp;
import com.welmetec.zhns.utils.L;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class CohabitRoomAdapter extends BaseAdapter {
    private static final String TAG = "CohabitRoomAdapter";
    List<CohabitRoomBean> cohabitRooms;
    private LayoutInflater mInflater;
    /**
     * Reassigned on every getView call; it only holds the holder of the row currently being
     * filled.
     */
    private ViewHolder holder;
    /**
     * Replaced with a new AuditAdapter for each row that has co-residents.
     */
    private AuditAdapter adapter;
    public CohabitRoomAdapter(List<CohabitRoomBean> cohabitRooms,Context mContext) {
        this.cohabitRooms = cohabitRooms;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // A null list shows as zero rows instead of failing.
        return cohabitRooms == null ? 0 : cohabitRooms.size();
    }

    @Override
    public Object getItem(int position) {
        return cohabitRooms.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row gets its holder stored as the tag; a recycled row already carries one, which
        // the next line reads back.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_cohabit_room, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder = (ViewHolder) convertView.getTag();
        CohabitRoomBean.RoomsBean room = cohabitRooms.get(position).getRooms();
        holder.houseAddress.setText(room.getRoomName());
        holder.roomNumber.setText(room.getRoomNumber()+"室");
        // Only the final row drops its divider. With three rooms, position 2 equals size minus one
        // and is set to GONE, while positions 0 and 1 stay VISIBLE.
        holder.viewLine.setVisibility(cohabitRooms.size()-1 == position ? View.GONE : View.VISIBLE);
        AutoUtils.autoSize(convertView);
        // rv_list is looked up on every call rather than kept in the holder.
        ListView mListView = (ListView) convertView.findViewById(R.id.rv_list);

        // A recycled row could still show the previous room's people, so the else branch clears
        // the adapter when this room has none.
        if (room.getCohabit() != null ) {
            L.e("有同住人");
            adapter = new AuditAdapter(room.getCohabit());
            mListView.setAdapter(adapter);
        } else {
            mListView.setAdapter(null);
        }

        return convertView;
    }

    /**
     * Lists one room's co-residents; no row can be selected because isEnabled returns false.
     */
    class AuditAdapter extends BaseAdapter {
        private final List<CohabitRoomBean.RoomsBean.CohabitBean> datas;

        public AuditAdapter(List<CohabitRoomBean.RoomsBean.CohabitBean> datas) {
            this.datas = datas;
        }

        @Override
        public int getCount() {
            return datas == null ? 0 : datas.size();
        }

        @Override
        public Object getItem(int i) {
            return datas.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            // Inflated from the application context on each call, so convertView is never reused.
            View view = LayoutInflater.from(ZhnsApp.getAppInstance()).inflate(R.layout.item_cohabit_people, parent, false);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_sex = (TextView) view.findViewById(R.id.tv_sex);
            TextView tv_mobile = (TextView) view.findViewById(R.id.tv_mobile);

            String xing = "";
            // Builds one asterisk for every character after the first. A name of length 3 gets two
            // asterisks, so "Abc" becomes "A**".
            for (int k = 0; k < datas.get(i).getName().length() - 1; k++) {
                xing += "*";
            }
            tv_name.setText(datas.get(i).getName().substring(0, 1) + xing);

            // A sex code of 1 shows "男"; any other value shows "女".
            tv_sex.setText(datas.get(i).getSex()==1 ? "男":"女");
            if (datas.get(i).getMobile() != null) {
                // Keeps the first three characters and the four characters at indexes 7 to 10, so
                // "01234567890" shows as "012****7890". A null mobile leaves the text as it is in
                // the layout.
                tv_mobile.setText(datas.get(i).getMobile().substring(0, 3) + "****" + datas.get(i).getMobile().substring(7, 11));
            }

            return view;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }
    }


    /**
     * Binds a row's address, divider and room-number views once, when the row is first inflated.
     */
    static class ViewHolder {
        @BindView(R.id.house_address)
        TextView houseAddress;
        @BindView(R.id.line)
        View viewLine;
        @BindView(R.id.room_number)
        TextView roomNumber;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
