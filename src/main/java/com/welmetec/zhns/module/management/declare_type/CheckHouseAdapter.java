/*
 * Renders a two-level expandable list. Level-0 rows are buildings that open or close on tap, and
 * level-1 rows are door numbers that open DeclareRoomActivity. Each entry's item type picks both
 * the layout registered in the constructor and the branch of convertItem that fills it. Level-0
 * entries must be Level0ItemColourHouse and level-1 entries Level1ItemColourHouse, or the casts in
 * convertItem throw.
 */
package com.welmetec.zhns.module.management.declare_type;

import android.content.Intent;
import android.view.View;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.Level0ItemColourHouse;
import com.welmetec.zhns.bean.Level1ItemColourHouse;
import com.welmetec.zhns.module.management.declare_type.declare_room.DeclareRoomActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CheckHouseAdapter extends BaseMultiItemQuickAdapter {
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Receives the level-0 entries built by CheckHousePresenter, each carrying its level-1
     * sub-items.
     */
    public CheckHouseAdapter(List data) {
        super(data);
        // 数据与布局绑定
        addItemType(TYPE_LEVEL_0, R.layout.item_manage_house_section);
        addItemType(TYPE_LEVEL_1, R.layout.item_manage_house_addr2);
    }

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        convertItem(holder, (MultiItemEntity) item);
    }

    /**
     * 布局编写
     */
    protected void convertItem(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0ItemColourHouse level0Item = (Level0ItemColourHouse) item;
                // The arrow reflects the current expansion state and is redrawn when the row is
                // bound again after expand or collapse.
                holder.setText(R.id.tv, level0Item.title)
                        .setImageResource(R.id.arrows, level0Item.isExpanded() ? R.mipmap.icon_bottom : R.mipmap.icon_right);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than at bind time, because
                        // expanding or collapsing groups above shifts the row's position.
                        int pos = holder.getAdapterPosition();
                        if (level0Item.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1ItemColourHouse house = (Level1ItemColourHouse) item;
                holder.setText(R.id.text, house.title);
                // Comparing from the literal side tolerates a null type. The marker shows only
                // when type is exactly "1", which the presenter fills from the house's
                // unregistered status. Both branches set visibility because recycled rows may
                // carry the previous state.
                if ("1".equals(house.type)) {
                    holder.setVisible(R.id.check_grid_round, true);
                } else {
                    holder.setVisible(R.id.check_grid_round, false);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AppUtils.getApp(), DeclareRoomActivity.class);
                        // The extra named houseId is filled from subTitle, and the door-number
                        // title goes in as roomNumber.
                        intent.putExtra("houseId", house.subTitle);
                        intent.putExtra("roomNumber", house.title);
                        mContext.startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }
}
