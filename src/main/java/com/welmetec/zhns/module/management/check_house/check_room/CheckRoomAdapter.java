/*
 * Adapts a list of floors for an ExpandableListView: each group is a floor header, and each floor
 * has exactly one child, a four-column grid of its rooms. Each room cell shows its number and an
 * audited/total count, with a status marker chosen from those counts, a blacklist flag and the
 * person type. Cell taps are passed to OnRoomItemClickListener with the floor index and the room's
 * grid position. The floor list is the activity's own instance, so changes show after
 * notifyDataSetChanged.
 */
package com.welmetec.zhns.module.management.check_house.check_room;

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

public class CheckRoomAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "CheckRoomAdapter";
    private Context mContext;
    /**
     * Shared with the activity; the adapter only reads it.
     */
    private ArrayList<AuditEntity> mFoorEntities;
    private       OnRoomItemClickListener onRoomItemClickListener;
    private final String                  mPerson;
    private final String                  mStatus;

    public void setOnRoomItemClickListener(OnRoomItemClickListener onRoomItemClickListener) {
        this.onRoomItemClickListener = onRoomItemClickListener;
    }


    public CheckRoomAdapter(Context context, ArrayList<AuditEntity> list, String person, String status) {
        this.mFoorEntities = list;
        this.mPerson = person;
        this.mContext = context;
        this.mStatus = status;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    @Override
    public int getGroupCount() {
        // A null list is treated as no floors.
        return mFoorEntities == null ? 0 : mFoorEntities.size();
    }

    @Override
    public Object getChild(int i, int i1) {
        // Rooms are not served as children; the single child per floor is the grid built in
        // getChildView.
        return null;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, ViewGroup viewGroup) {
        // A fresh grid is inflated on every call, and the passed-in view is not reused.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.floor_room_gridview, viewGroup, false);
        NoScrollGridView grid = inflate.findViewById(R.id.grid);
        grid.setNumColumns(4);
        // This handler only logs; the tap the activity receives comes from each cell's own click
        // listener set in getView.
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                L.e(TAG, "onItemClick: " + mFoorEntities.get(groupPosition).getChildren().get(position).getRoomNumber());
            }
        });
        grid.setBackgroundColor(Color.parseColor("#EDEAF2"));
        // Captured as final so the grid adapter below reads this floor's rooms.
        final ArrayList<Room> children = mFoorEntities.get(groupPosition).getChildren();

        grid.setAdapter(new BaseAdapter() {
            private Context mResources;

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

            public Context getResources() {
                return mResources;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public View getView(final int position, View view, ViewGroup viewGroup) {
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.floor_room_colour, viewGroup, false);
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onRoomItemClickListener != null) {
                            // position is the room index within this floor, which the activity
                            // uses to look the room up again.
                            onRoomItemClickListener.onRoomItemClick(groupPosition, position);
                        }
                    }
                });
                Room bean = (Room) children.get(position);
                TextView viewById = inflate.findViewById(R.id.tv_room_number);
                viewById.setText(bean.getRoomNumber());
                int total = bean.getTotalPeople();
                int audit = bean.getAuditPeople();
                TextView people = inflate.findViewById(R.id.tv_people_number);
                people.setText(audit + "/" + total);
                ImageView viewById1 = inflate.findViewById(R.id.check_grid_round);
                // Later checks overwrite earlier ones: an empty room hides the marker and greys
                // its text; partly audited (for example 1/3) is yellow; fully audited (3/3) is
                // green; blackPeople "1" turns it red in any case; person "police" hides the
                // marker whatever its colour.
                if (total == 0) {
                    //设置灰色
                    View background = viewById1.findViewById(R.id.check_grid_round);
                    background.setVisibility(View.GONE);

                    TextView roomTv = inflate.findViewById(R.id.tv_room_number);
                    roomTv.setTextColor(Color.parseColor("#FFB4B7BC"));

                    TextView peopleTv = inflate.findViewById(R.id.tv_people_number);
                    peopleTv.setTextColor(Color.parseColor("#FFB4B7BC"));

                    View findViewById = inflate.findViewById(R.id.tv_room_number);
                    findViewById.setBackgroundResource(R.drawable.bg_audit_grid_no);
                }
                // A room with people but none audited, such as 0/4, keeps the marker background
                // from the layout.
                if (total != 0 && audit > 0 && total != audit) {
                    //有人入住，没有完成审核，部分完成
                    viewById1.setBackgroundResource(R.mipmap.check_grid_yellow);
                }
                if (total == audit && total > 0) {
                    //完成审核
                    viewById1.setBackgroundResource(R.mipmap.check_grid_green);
                }
                if ("1".equals(bean.getBlackPeople())) {
                    //黑名单

                    viewById1.setBackgroundResource(R.mipmap.check_grid_red);
                }
                if ("police".equals(mPerson)) {
                    // 警务助手不显示审核进度
                    viewById1.setVisibility(View.GONE);

                }
                return inflate;
            }
        });

        return grid;
    }


    @Override
    public int getChildrenCount(int i) {
        // Always one child per floor: the room grid.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return mFoorEntities.get(i).getHeader();
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.floor_room_header, viewGroup, false);
        TextView viewById = inflate.findViewById(R.id.tv_expandable_header);
        ImageView iv = inflate.findViewById(R.id.iv_state);
        viewById.setText(mFoorEntities.get(i).getHeader());
        // b is the expanded flag; since the activity keeps every floor expanded, the arrow is
        // normally rotated.
        if (b) {
            iv.setRotation(180f);
        } else {
            iv.setRotation(0f);
        }


        return inflate;
    }

    public interface OnRoomItemClickListener {
        void onRoomItemClick(int groupPosition, int childPosition);
    }
}
