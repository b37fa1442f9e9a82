/*
 * Adapts floor groups for an ExpandableListView in which each floor has exactly one child row, a
 * four-column grid of all the rooms on that floor. Header rows show the floor label with an arrow
 * that turns when the group is expanded. Each grid cell shows a room number and occupant count,
 * greyed when the room's peopleStatus is not "1". Cell taps go to the single
 * OnRoomItemClickListener with the floor index and the cell index, and the listener uses them to
 * index that floor's children. Group and cell views are inflated afresh on every call, and
 * convertView is ignored.
 */
package com.welmetec.zhns.module.residence_registration.my_audit.audit_room;

import android.content.Context;
import android.graphics.Color;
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

public class AuditRoomAdapter extends BaseExpandableListAdapter {

    private static final String TAG = "RoomsAdapter";
    /**
     * Shared with the activity, which refills this list and calls notifyDataSetChanged.
     */
    private ArrayList<AuditEntity> mFoorEntities;
    private Context mContext;
    private OnRoomItemClickListener onRoomItemClickListener;

    public AuditRoomAdapter(Context context, ArrayList<AuditEntity> floorEntities) {
        mFoorEntities = floorEntities;
        mContext = context;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new grid is inflated on every call, so its adapter always reflects this floor's
        // current children.
        View view = LayoutInflater.from(mContext).inflate(R.layout.floor_room_gridview, parent, false);
        NoScrollGridView grid = view.findViewById(R.id.grid);
        // Four columns, so a floor with 10 rooms shows three rows of 4, 4 and 2.
        grid.setNumColumns(4);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                L.e(TAG, "onItemClick: " + mFoorEntities.get(groupPosition).getChildren().get(childPosition).getRoomNumber());
            }
        });
        grid.setBackgroundColor(Color.parseColor("#EDEAF2"));

        // Read once per getChildView; the grid adapter below sizes and fills its cells from this
        // list.
        final ArrayList<Room> children = mFoorEntities.get(groupPosition).getChildren();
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

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Each cell is inflated fresh, so grey styling from one room can't carry over to a
                // room that should show in normal colours.
                convertView = LayoutInflater.from(mContext).inflate(R.layout.floor_room_grid_item, parent, false);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRoomItemClickListener != null) {
                            // position is the grid cell index, e.g. the third room on a floor
                            // reports 2, and the listener treats it as an index into that floor's
                            // children.
                            onRoomItemClickListener.onRoomItemClick(groupPosition, position);
                        }
                    }
                });
                Room room = children.get(position);
                TextView roomNumber = convertView.findViewById(R.id.tv_room_number);
                roomNumber.setText(room.getRoomNumber());
                TextView early_warning = convertView.findViewById(R.id.tv_total_people);
                early_warning.setText(room.getTotalPeople() + "");
                //人员状态不为"1"的房间置灰显示
                String peopleStatus = room.getPeopleStatus();
                // A null status also greys the room, because the constant is on the left of
                // equals.
                if (!"1".equals(peopleStatus)) {
                    TextView roomNumber1 = convertView.findViewById(R.id.tv_room_number);
                    roomNumber1.setTextColor(Color.parseColor("#FFB4B7BC"));
                    ImageView tv_total_people = convertView.findViewById(R.id.iv_total_people);
                    tv_total_people.setImageResource(R.mipmap.icon_total_people2);
                }
                return convertView;
            }
        });
        return grid;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child per floor, which holds the whole floor's grid.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mFoorEntities.get(groupPosition).getHeader();
    }

    @Override
    public int getGroupCount() {
        // A null list yields no groups.
        return mFoorEntities == null ? 0 : mFoorEntities.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.floor_room_header, parent, false);
        TextView header = view.findViewById(R.id.tv_expandable_header);
        ImageView mStateView = view.findViewById(R.id.iv_state);
        header.setText(mFoorEntities.get(groupPosition).getHeader());
        if (isExpanded) {
            //展开的时候，状态箭头向上
            mStateView.setRotation(180);
        } else {
            //或者向下
            mStateView.setRotation(0);
        }

        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void setOnRoomItemClickListener(OnRoomItemClickListener onRoomItemClickListener) {
        this.onRoomItemClickListener = onRoomItemClickListener;
    }

    public interface OnRoomItemClickListener {
        void onRoomItemClick(int groupPosition, int childPosition);
    }
}
