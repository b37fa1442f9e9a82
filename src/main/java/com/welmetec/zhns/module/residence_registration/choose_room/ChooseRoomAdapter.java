/*
 * Backs the room picker's expandable list. Each floor is a group whose header shows the floor
 * label and whose single child is a five-column grid of that floor's rooms. A tap on a grid cell
 * reports the floor's group position and the room's index within that floor to the listener set
 * through setOnRoomItemClickListener. The adapter reads the floor list it was given by reference,
 * so changes the caller makes to that list appear after notifyDataSetChanged.
 */
package com.welmetec.zhns.module.residence_registration.choose_room;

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
import com.welmetec.zhns.widget.NoScrollGridView;

import java.util.ArrayList;

/**
 * 列表每一项的详细构造
 */

public class ChooseRoomAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "RoomsAdapter";
    private OnRoomItemClickListener onRoomItemClickListener;
    private ArrayList<FloorEntity> mFoorEntities;
    private Context mContext;

    public ChooseRoomAdapter(Context context, ArrayList<FloorEntity> mFoorEntities) {
        this.mFoorEntities = mFoorEntities;
        this.mContext = context;
    }

    @Override
    public Object getChild( int groupPosition, int childPosition ) {
        return null;
    }

    @Override
    public long getChildId( int groupPosition, int childPosition ) {
        return childPosition;
    }

    @Override
    public View getChildView( final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent ) {
        // A new grid is inflated on every call and convertView is not reused, so each call also
        // builds a new inner adapter for the floor's rooms.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_noscroll_gridview, parent, false);
        NoScrollGridView grid = (NoScrollGridView) inflate.findViewById(R.id.grid);
        // Five rooms per row; for example, a floor with 12 rooms lays out as rows of 5, 5 and 2.
        grid.setNumColumns(5);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> adapterView, View view, int i, long l ) {
                String roomNumber = mFoorEntities.get(groupPosition).getChildren().get(childPosition).getRoomNumber();
                L.e(TAG, "onItemClick: " + roomNumber);

            }
        });
        grid.setBackgroundColor(Color.parseColor("#EDEAF2"));
        // Captured as final so the inner adapter and its click handlers read this floor's rooms.
        final ArrayList<Room> children = mFoorEntities.get(groupPosition).getChildren();
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return children.size();
            }

            @Override
            public Object getItem( int i ) {
                return children.get(i);
            }

            @Override
            public long getItemId( int i ) {
                return i;
            }

            @Override
            public View getView( final int i, View view, ViewGroup viewGroup ) {
                View convertView = LayoutInflater.from(mContext).inflate(R.layout.adapter_child, viewGroup, false);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick( View view ) {
                        // groupPosition comes from the enclosing getChildView and i is the cell
                        // index. The pair therefore matches
                        // floorEntities.get(group).getChildren().get(i) in the activity. If no
                        // listener is set, the tap is ignored.
                        if (onRoomItemClickListener != null) onRoomItemClickListener.onRoomItemClick(groupPosition, i);
                    }
                });
                Room room = children.get(i);
                TextView roomNumber = (TextView) convertView.findViewById(R.id.tv_room_number);
                roomNumber.setText(room.getRoomNumber());
                return convertView;
            }
        });
        return grid;
    }

    @Override
    public int getChildrenCount( int groupPosition ) {
        // Every floor has exactly one child row, the grid, no matter how many rooms that floor
        // holds.
        return 1;
    }

    @Override
    public Object getGroup( int groupPosition ) {
        return mFoorEntities.get(groupPosition).getHeader();
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero floors.
        return mFoorEntities == null ? 0 : mFoorEntities.size();
    }

    @Override
    public long getGroupId( int groupPosition ) {
        return groupPosition;
    }

    @Override
    public View getGroupView( int groupPosition, boolean isExpanded, View convertView, ViewGroup parent ) {
        View header = LayoutInflater.from(mContext).inflate(R.layout.room_expandable_header, parent, false);
        TextView textView = (TextView) header.findViewById(R.id.tv_expandable_header);
        ImageView stateImg = (ImageView) header.findViewById(R.id.iv_state);
        textView.setText(mFoorEntities.get(groupPosition).getHeader());
        // The state icon turns half a turn while the group is open and returns to zero rotation
        // when it is closed.
        if (isExpanded) {
            stateImg.setRotation(180);
        } else {
            stateImg.setRotation(0);
        }
        return header;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable( int groupPosition, int childPosition ) {
        return true;
    }

    public void setOnRoomItemClickListener( OnRoomItemClickListener onRoomItemClickListener ) {
        this.onRoomItemClickListener = onRoomItemClickListener;
    }

    public interface OnRoomItemClickListener {
        void onRoomItemClick( int groupPosition, int childPosition );
    }
}
