/*
 * Adapter for a three-level expandable list. Level 0 and level 1 rows open or close their children
 * on click and swap their arrow icon to match. Level 2 rows open AuditRoomActivity for one room.
 * Each item's view type, mapped to a layout in the constructor, decides which cast and binding
 * run, so an item's type must match its class (Level0Item, Level1Item or Level2Item).
 */
package com.welmetec.zhns.module.residence_registration.my_audit;

import android.content.Intent;
import android.view.View;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.Level0Item;
import com.welmetec.zhns.bean.Level1Item;
import com.welmetec.zhns.bean.Level2Item;
import com.welmetec.zhns.module.residence_registration.my_audit.audit_room.AuditRoomActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HistoryAuditAdapter extends BaseMultiItemQuickAdapter {
    /**
     * View type codes; each item reports one of these, and the constructor maps each code to its
     * row layout.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    public HistoryAuditAdapter(List data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_manage_house_section);
        addItemType(TYPE_LEVEL_1, R.layout.item_manage_house_addr);
        addItemType(TYPE_LEVEL_2, R.layout.item_manage_house_son);
    }

    protected void bindItem(BaseViewHolder holder, MultiItemEntity item) {
        // The switch is on the holder's view type, not the item's class, so an item whose type
        // does not match its class fails on the cast.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                holder.setText(R.id.tv, lv0.title)
                        .setImageResource(R.id.arrows, lv0.isExpanded() ? R.mipmap.icon_bottom : R.mipmap.icon_right);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read at click time, not bind time, because expanding or
                        // collapsing earlier rows shifts the positions of later rows.
                        int pos = holder.getAdapterPosition();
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
                // Level 1 uses its own pair of open and closed icons, different from level 0.
                holder.setText(R.id.text, lv1.title)
                        .setImageResource(R.id.arrows, lv1.isExpanded() ? R.mipmap.icon_hq : R.mipmap.icon_zk);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = holder.getAdapterPosition();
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
                holder.setText(R.id.text, lv2.title);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The room's house id travels in subTitle and its room number in title;
                        // the intent is built with the application context and started from the
                        // adapter's mContext.
                        Intent intent = new Intent(AppUtils.getApp(), AuditRoomActivity.class);
                        intent.putExtra("houseId", lv2.subTitle);
                        intent.putExtra("roomNumber", lv2.title);
                        mContext.startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, Object o) {
        bindItem(holder, (MultiItemEntity) o);
    }
}
