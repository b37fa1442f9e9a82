/*
 * Renders three nested row levels, each with its own layout. Levels 0 and 1 are expandable headers
 * whose arrow icon reflects their state, and level 2 rows are leaves. Tapping a header expands or
 * collapses it in place, and tapping a leaf opens FloorRoomActivity for that entry. The row type
 * comes from the holder's item view type, which must agree with the class the item is cast to.
 */
package com.welmetec.zhns.module.housemanage;

import android.content.Intent;
import android.view.View;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.Level0Item;
import com.welmetec.zhns.bean.Level1Item;
import com.welmetec.zhns.bean.Level2Item;
import com.welmetec.zhns.module.housemanage.room.FloorRoomActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HouseManageAdapter extends BaseMultiItemQuickAdapter {
    /**
     * The item types reported by the entities must equal these values, since each value selects
     * both a layout and a cast.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public HouseManageAdapter(List data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_manage_house_section);
        addItemType(TYPE_LEVEL_1, R.layout.item_manage_house_addr);
        addItemType(TYPE_LEVEL_2, R.layout.item_manage_house_son);
    }

    /**
     * A type with no case renders nothing and gets no listener. A type that disagrees with the
     * item's class throws ClassCastException at the cast.
     */
    protected void convertEntity(final BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                helper.setText(R.id.tv, lv0.title)
                        .setImageResource(R.id.arrows, lv0.isExpanded() ? R.mipmap.icon_bottom : R.mipmap.icon_right);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing earlier rows shifts later positions.
                        int pos = helper.getAdapterPosition();
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1Item lv1 = (Level1Item) item;
                helper.setText(R.id.text, lv1.title)
                        .setImageResource(R.id.arrows, lv1.isExpanded() ? R.mipmap.icon_hq : R.mipmap.icon_zk);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (lv1.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_2:
                final Level2Item lv2 = (Level2Item) item;
                helper.setText(R.id.text, lv2.title);
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AppUtils.getApp(), FloorRoomActivity.class);
                        // subTitle is sent as the house id and title as the room number.
                        intent.putExtra("houseId", lv2.subTitle);
                        intent.putExtra("roomNumber",lv2.title);
                        mContext.startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Every item handed to this adapter must be a MultiItemEntity, or this cast throws.
        convertEntity(helper, (MultiItemEntity) item);
    }

}
