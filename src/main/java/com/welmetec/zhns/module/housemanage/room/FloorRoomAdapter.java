/*
 * Feeds an ExpandableListView with one group per FloorEntity. A group shows the floor header and
 * an arrow that is rotated while the group is expanded. Each group has exactly one child: a
 * four-column grid of that floor's rooms, built with an inline BaseAdapter over the floor's
 * children list. A click on a room cell goes to the registered OnRoomItemClickListener with the
 * floor's group index and the room's index within that floor. Every group, grid and cell view is
 * inflated anew on each call; convertView is never reused.
 */
package com.welmetec.zhns.module.housemanage.room;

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
import com.welmetec.zhns.bean.FloorEntity;
import com.welmetec.zhns.bean.Room;
import com.welmetec.zhns.utils.L;
import com.welmetec.zhns.utils.SPUtils;
import com.welmetec.zhns.widget.NoScrollGridView;

import java.util.ArrayList;

/**
 *
 *用于楼层房间显示的适配器
 */

public class FloorRoomAdapter extends BaseExpandableListAdapter {
    /**
     * Holds the caller's list itself. A null list gives zero groups through getGroupCount, but the
     * other methods index it without a null check.
     */
    private ArrayList<FloorEntity> mFoorEntities;
    private Context mContext;
    private static final String TAG = "RoomsAdapter";
    /**
     * Optional. While it is null, clicks on room cells do nothing.
     */
    private OnRoomItemClickListener onRoomItemClickListener;

    public FloorRoomAdapter(Context context, ArrayList<FloorEntity> foorEntities) {
        mFoorEntities = foorEntities;
        mContext = context;
    }

    public void setOnRoomItemClickListener(OnRoomItemClickListener onRoomItemClickListener) {
        this.onRoomItemClickListener = onRoomItemClickListener;
    }

    public interface OnRoomItemClickListener {
        /**
         * group is the FloorEntity index and position is the room's index in that floor's
         * getChildren list.
         */
        void onRoomItemClick(int group, int position);
    }

    @Override
    public Object getChild(int i, int i1) {
        // Returns no child object, because the child view reads the group's room list directly.
        return null;
    }

    @Override
    public long getChildId(int i, int i1) {
        // getChildrenCount is 1, so the child id is always 0 for valid positions.
        return i1;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
        View child = LayoutInflater.from(mContext).inflate(R.layout.floor_room_gridview, viewGroup, false);
        NoScrollGridView grid = child.findViewById(R.id.grid);
        grid.setNumColumns(4);
        // The grid-level listener only logs; callers are notified from each cell's own click
        // listener.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                L.e(TAG, "onItemClick: " + mFoorEntities.get(groupPosition).getChildren().get(childPosition).getRoomNumber());
            }
        });
        grid.setBackgroundColor(Color.parseColor("#EDEAF2"));
        // The inner adapter captures this list reference and reads it whenever the grid asks for a
        // count or a cell.
        final ArrayList<Room> children = mFoorEntities.get(groupPosition).getChildren();
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return children.size();
            }

            @Override
            public Object getItem(int i) {
                return children.get(i);
            }

            @Override
            public long getItemId(int i) {
                return i;
            }

            @Override
            public View getView(final int i, View view, ViewGroup viewGroup) {
                // The incoming view is ignored and a new cell is inflated each time.
                view = LayoutInflater.from(mContext).inflate(R.layout.floor_room_grid_item, viewGroup, false);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onRoomItemClickListener != null) {
                            // Reports the floor index captured from getChildView together with
                            // this cell's index i.
                            onRoomItemClickListener.onRoomItemClick(groupPosition, i);
                        }

                    }
                });
                Room room = children.get(i);
                ((TextView) view.findViewById(R.id.tv_room_number)).setText(room.getRoomNumber());
                ((TextView) view.findViewById(R.id.tv_total_people)).setText("" + room.getTotalPeople());
           // When the "person" preference is "police", the room number is colored blue and the
           // preference is then cleared. As a result, only the first cell drawn after the flag is
           // set gets the blue color.
           if (SPUtils.getString("person","").equals("police")){
             ((TextView) view.findViewById(R.id.tv_room_number)).setTextColor(Color.parseColor("#5684fe"));
               SPUtils.putString("person","");
            }
                // Any status other than "1", including null, greys the room number and swaps the
                // people icon. This runs after the blue step, so it overrides that color.
                if (!"1".equals(room.getPeopleStatus())) {
                    ((TextView) view.findViewById(R.id.tv_room_number)).setTextColor(Color.parseColor("#FFB4B7BC"));
                    ((ImageView) view.findViewById(R.id.iv_total_people)).setImageResource(R.mipmap.icon_total_people2);

                }
                return view;
            }
        });
        return grid;
    }

    @Override
    public int getChildrenCount(int i) {
        // Always one child, the grid that holds every room on the floor.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return mFoorEntities.get(i).getHeader();
    }

    @Override
    public int getGroupCount() {
        return mFoorEntities == null ? 0 : mFoorEntities.size();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup viewGroup) {
        View header = LayoutInflater.from(mContext).inflate(R.layout.floor_room_header, viewGroup, false);
        TextView tv = header.findViewById(R.id.tv_expandable_header);
        ImageView iv = header.findViewById(R.id.iv_state);
        tv.setText(mFoorEntities.get(groupPosition).getHeader());
        // The arrow is set to 180 degrees when the group is expanded and to 0 when it is
        // collapsed.
        if (isExpanded) {
            iv.setRotation(180);
        } else {
            iv.setRotation(0);

        }
        return header;
    }


    @Override
    public boolean hasStableIds() {
        // Group ids are their positions and the child id is always 0, so ids stay the same as long
        // as the list is not reordered.
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }


}
