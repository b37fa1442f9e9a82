/*
 * Renders a three-level expandable list. The constructor maps item types 0, 1 and 2 to section,
 * address and room layouts, and convert forwards each item to convertItem, which casts it to the
 * bean matching the holder's view type. Level 0 and level 1 rows pick an arrow icon from their
 * expanded state and toggle their children when tapped. Level 2 rows show check_grid_round only
 * when type is "1", and open DeclareRoomActivity with the room's title and subTitle.
 */
package com.welmetec.zhns.module.declare.declare_already;

import android.content.Intent;
import android.view.View;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.Level0ItemColour;
import com.welmetec.zhns.bean.Level1ItemColour;
import com.welmetec.zhns.bean.Level2ItemColour;
import com.welmetec.zhns.module.declare.declare_room.DeclareRoomActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DeclareAlreadyAdapter extends BaseMultiItemQuickAdapter {

    public DeclareAlreadyAdapter(List data) {
        super(data);
        // Each item's type value selects the layout registered here, so the bean classes must
        // report 0, 1 or 2.
        addItemType(TYPE_LEVEL_0, R.layout.item_manage_house_section);
        addItemType(TYPE_LEVEL_1, R.layout.item_manage_house_addr);
        addItemType(TYPE_LEVEL_2, R.layout.item_manage_house_son);
    }

    /**
     * These are compile-time constants, so their use in the constructor above them is already
     * resolved.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    /**
     * The switch is on the holder's view type, so the cast inside each case relies on that type
     * matching the item's bean class.
     */
    protected void convertItem(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0ItemColour level0Item = (Level0ItemColour) item;
                // The arrow icon is chosen from the expanded state at bind time.
                holder.setText(R.id.tv, level0Item.title)
                        .setImageResource(R.id.arrows, level0Item.isExpanded() ? R.mipmap.icon_bottom : R.mipmap.icon_right);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than captured at bind time,
                        // because expanding or collapsing rows above shifts every later position.
                        int position = holder.getAdapterPosition();
                        // Expanded state is read when the tap happens, so repeated taps on one row
                        // alternate between collapse and expand.
                        if (level0Item.isExpanded()) {
                            collapse(position);
                        } else {
                            expand(position);
                        }

                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1ItemColour level1Item = (Level1ItemColour) item;
                holder.setText(R.id.text, level1Item.title)
                        .setImageResource(R.id.arrows, level1Item.isExpanded() ? R.mipmap.icon_hq : R.mipmap.icon_zk);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = holder.getAdapterPosition();
                        if (level1Item.isExpanded()) {
                            collapse(position);
                        } else {
                            expand(position);
                        }

                    }
                });
                break;
            case TYPE_LEVEL_2:
                final Level2ItemColour colour = (Level2ItemColour) item;
                holder.setText(R.id.text, colour.title);
                // Comparing with the constant first means a null type simply hides the marker.
                if ("1".equals(colour.type)) {
                    holder.setVisible(R.id.check_grid_round, true);
                } else {
                    holder.setVisible(R.id.check_grid_round, false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For room rows, subTitle is sent as houseId and title as roomNumber, so
                        // level 2 beans must carry the house id in subTitle.
                        Intent intent = new Intent(AppUtils.getApp(), DeclareRoomActivity.class);
                        intent.putExtra("houseId", colour.subTitle);
                        intent.putExtra("roomNumber", colour.title);
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every element of the data list must implement MultiItemEntity, or this cast throws.
        convertItem(helper, (MultiItemEntity) item);
    }
}
