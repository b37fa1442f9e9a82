/*
 * Feeds an ExpandableListView with one header per floor and, under each header, a single child: a
 * four-column grid of that floor's rooms. Group views show the floor header and turn an arrow when
 * expanded. Each child view builds a new grid adapter over the floor's room list. Each room cell
 * reports its floor index and room index to the registered OnRoomItemClickListener. The adapter
 * reads the list passed to its constructor directly, so callers change that list and then call
 * notifyDataSetChanged.
 */
package com.welmetec.zhns.module.declare.declare_room;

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
    private static final String TAG = "DeclareRoomAdapter";
    /**
     * Holds the caller's list itself, without copying; null counts as zero groups.
     */
    private ArrayList<AuditEntity> mFoorEntities;
    private Context mContext;
    private OnRoomItemClickListener onRoomItemClickListener;

    public DeclareRoomAdapter(Context mContext, ArrayList<AuditEntity> foorEntities) {
        mFoorEntities = foorEntities;
        this.mContext = mContext;
    }


    @Override
    public int getGroupCount() {
        return mFoorEntities == null ? 0 : mFoorEntities.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every floor has exactly one child, the grid of all its rooms, so a floor with no rooms
        // still gets an empty grid.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mFoorEntities.get(groupPosition).getHeader();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // No child object is exposed; the grid builds its cells from getChildren.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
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
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is not used, so a new header view is inflated on every call.
        final View groupView = LayoutInflater.from(mContext).inflate(R.layout.floor_room_header, parent, false);
        TextView headerText = (TextView) groupView.findViewById(R.id.tv_expandable_header);
        ImageView ivState = (ImageView) groupView.findViewById(R.id.iv_state);

        headerText.setText(mFoorEntities.get(groupPosition).getHeader());
        //控制箭头的状态
        if (isExpanded) {
            // 180 degrees flips the arrow for an expanded floor, and 0 puts it back.
            ivState.setRotation(180);
        } else {
            ivState.setRotation(0);
        }
        return groupView;
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View childView = LayoutInflater.from(mContext).inflate(R.layout.floor_room_gridview, parent, false);
        NoScrollGridView noScrollGridView = (NoScrollGridView) childView.findViewById(R.id.grid);
        // Four rooms per row; for example, a floor with 10 rooms takes three rows of 4, 4 and 2.
        noScrollGridView.setNumColumns(4);
        //gridView item点击的响应事件
        noScrollGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                L.e(TAG, "onItemClick: " + mFoorEntities.get(groupPosition).getChildren().get(childPosition).getRoomNumber());
            }
        });

        //设置网格背景
        noScrollGridView.setBackgroundColor(Color.parseColor("#EDEAF2"));
        //填充组里内容
        final ArrayList<Room> children = mFoorEntities.get(groupPosition).getChildren();
        BaseAdapter baseAdapter = new BaseAdapter() {

            private Context mResources;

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

            public Context getResources() {
                return mResources;
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                View view1 = LayoutInflater.from(mContext).inflate(R.layout.floor_declare_room_gridview, parent, false);

                // The activity uses this groupPosition and cell index to index its own
                // auditEntities, which works because it is the same list this adapter holds.
                view1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If no listener has been set, taps are ignored.
                        if (onRoomItemClickListener != null) {
                            onRoomItemClickListener.onRoomItemClick(groupPosition, position);
                        }
                    }
                });
                //设置房屋编号
                Room room = children.get(position);
                TextView tv_room_number = (TextView) view1.findViewById(R.id.tv_room_number);
                tv_room_number.setText(room.getRoomNumber());


                //设置人员数量
                int declarePeople = room.getDeclarePeople();  //申报人数
                int totalPeople = room.getTotalPeople();      //房间总人数
                TextView tv_people_number = (TextView) view1.findViewById(R.id.tv_people_number);
                // Shows declared people over total people; for example, 3 declared out of 5 reads
                // "3/5".
                tv_people_number.setText(declarePeople+"/"+totalPeople);

                //是否显示圆点
                ImageView check_grid_round = (ImageView) view1.findViewById(R.id.check_grid_round);
                // The dot shows only for flag "2"; any other flag, including null, hides it.
                if ("2".equals(room.getFlag())){
                    check_grid_round.setVisibility(View.VISIBLE);
                }else {
                    check_grid_round.setVisibility(View.GONE);

                }



                return view1;
            }
        };
        noScrollGridView.setAdapter(baseAdapter);
        return noScrollGridView;
    }


    public void setOnRoomItemClickListener(OnRoomItemClickListener onRoomItemClickListener) {
        this.onRoomItemClickListener = onRoomItemClickListener;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface OnRoomItemClickListener {
        void onRoomItemClick(int groupPosition, int position);
    }
}
