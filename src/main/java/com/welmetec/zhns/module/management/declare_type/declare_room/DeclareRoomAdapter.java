/*
 * Backs the room ExpandableListView. Each group is a floor header from an AuditEntity and holds
 * exactly one child: a four-column grid of that floor's rooms. A grid cell shows the room number,
 * declared over total people, and a marker when the room's flag is "2". A cell tap sends the group
 * and cell positions to the listener the activity sets, which looks the Room up again in the list
 * this adapter holds. Views are inflated anew on each call, not reused.
 */
package com.welmetec.zhns.module.management.declare_type.declare_room;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.AuditEntity;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.widget.NoScrollGridView;

import java.util.ArrayList;

public class DeclareRoomAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "CheckRoomAdapter";
    private Context mContext;
    /**
     * The same list object the activity refills, so its contents change without a new adapter.
     */
    private ArrayList<AuditEntity> mFoorEntities;
    private OnRoomItemClickListener onRoomItemClickListener = null;
    private final String mPerson;
    private final String mStatus;

    public DeclareRoomAdapter(Context context, ArrayList<AuditEntity> auditEntities ,String person, String status) {
        mFoorEntities = auditEntities;
        mPerson = person;
        mContext = context;
        mStatus = status;
    }

    @Override
    public int getGroupCount() {
        // A null list counts as no floors.
        return mFoorEntities == null? 0: mFoorEntities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per floor, because the whole room grid is a single child view.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mFoorEntities.get(groupPosition).getHeader();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The grid reads getChildren directly, so no child object is returned here.
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(mContext).inflate(R.layout.floor_room_gridview, parent, false);
        NoScrollGridView grid = (NoScrollGridView) convertView.findViewById(R.id.grid);
        grid.setNumColumns(4);
        // Only logs the tapped room's number; the activity hears of taps through the listener set
        // on each cell in getView.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                L.e(TAG, "onItemClick: " + ((Room) mFoorEntities.get(groupPosition).getChildren()
                        .get(position)).getRoomNumber());
            }
        });
        grid.setBackgroundColor(Color.parseColor("#EDEAF2"));

        // Captured once so the inner grid adapter reads this floor's rooms, each cast to Room in
        // getView.
        final ArrayList<?> children = mFoorEntities.get(groupPosition).getChildren();
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return children.size();
            }

            @Override
            public Object getItem(int position) {
                return children.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            private Context mResources;

            public Context getResources() {
                return mResources;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {

                convertView = LayoutInflater.from(mContext).inflate(R.layout.floor_room_audit_grid, parent, false);
                final int finalPosition = position;
                // Passes the enclosing groupPosition and this cell's position; with no listener
                // set a tap does nothing.
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRoomItemClickListener!=null){
                            onRoomItemClickListener.onRoomItemClick(groupPosition,finalPosition);
                        }

                    }
                });
                Room room = (Room) children.get(position);
                TextView textView = (TextView) convertView.findViewById(R.id.tv_room_number);
                textView.setText(room.getRoomNumber());

                // emptyNumber holds the room's total and normalNumber its declared count, so 3
                // declared of 5 shows "3/5".
                int emptyNumber = room.getTotalPeople();
                int normalNumber = room.getDeclarePeople();
                textView = (TextView) convertView.findViewById(R.id.tv_people_number);
                textView.setText(normalNumber + "/" + emptyNumber);

                ImageView round = (ImageView) convertView.findViewById(R.id.check_grid_round);
                // A room with nobody at all is greyed out with the no-record background; the flag
                // check below then sets the marker's visibility in every case.
                if (normalNumber == 0 && emptyNumber == 0) {
                    round.findViewById(R.id.check_grid_round).setVisibility(View.GONE);
                    ((TextView)convertView.findViewById(R.id.tv_room_number)).setTextColor(Color.parseColor("#FFB4B7BC"));
                    ((TextView)convertView.findViewById(R.id.tv_people_number)).setTextColor(Color.parseColor("#FFB4B7BC"));
                    convertView.findViewById(R.id.tv_room_number).setBackgroundResource(R.drawable.bg_audit_grid_no);
                }
                // The marker shows only for flag "2"; any other flag, null included, hides it.
                if (("2".equals(room.getFlag()))){
                    round.setVisibility(View.VISIBLE);
                }else {
                    round.setVisibility(View.GONE);
                }

                return convertView;
            }
        });
        return grid;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The icon is turned 180 degrees for an expanded group; since showRoom expands all groups
        // and header taps are consumed, headers show the turned icon.
        convertView = LayoutInflater.from(mContext).inflate(R.layout.floor_room_header, parent, false);
        TextView header = (TextView) convertView.findViewById(R.id.tv_expandable_header);
        ImageView state = (ImageView) convertView.findViewById(R.id.iv_state);
        header.setText(mFoorEntities.get(groupPosition).getHeader());
        if (isExpanded) {
            state.setRotation(180);
        }else{
            state.setRotation(0);
        }
        return convertView;
    }

    /**
     * Reports a tapped room by floor index and index within that floor's children.
     */
    public interface OnRoomItemClickListener{
        void onRoomItemClick(int groupPosition,int childPosition);
    }

    public void setOnRoomItemClickListener(OnRoomItemClickListener onRoomItemClickListener){
        this.onRoomItemClickListener = onRoomItemClickListener;
    }
}
