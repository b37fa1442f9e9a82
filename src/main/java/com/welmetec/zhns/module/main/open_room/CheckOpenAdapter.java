/*
 * Renders a two-level expandable list of building headers and unit rows, picking a layout for each
 * item type. Tapping a header expands or collapses it at the row's current position. Tapping a
 * unit passes the unit's subTitle to the registered OnHouseClick, which is how a row starts an
 * open request.
 */
package com.welmetec.zhns.module.main.open_room;

import android.view.View;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.Level0Item;
import com.welmetec.zhns.bean.Level1Item;
import com.welmetec.zhns.utils.L;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class CheckOpenAdapter extends BaseMultiItemQuickAdapter {

    /**
     * An item's type picks one of the layouts that the constructor registers for these values.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;
    private OnHouseClick mOnHouseClick;

    public CheckOpenAdapter(List data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item_manage_house_section);
        addItemType(TYPE_LEVEL_1, R.layout.item_manage_house_open);
        addItemType(TYPE_LEVEL_2, R.layout.item_manage_house_son);
    }

    protected void convertItem(final BaseViewHolder holder, MultiItemEntity item) {

        // The branch follows the row's view type, so the casts assume header items are Level0Item
        // and unit items are Level1Item.
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item lv0 = (Level0Item) item;
                holder.setText(R.id.tv, lv0.title)
                        .setImageResource(R.id.arrows,
                                lv0.isExpanded() ? R.mipmap.icon_bottom : R.mipmap.icon_right);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the tap happens rather than when the row is
                        // bound, because expanding or collapsing headers above shifts the rows
                        // below them.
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
                holder.setText(R.id.text, lv1.title);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        L.e("点击开门了");
                        // When no listener is registered, tapping a unit has no further effect.
                        if (mOnHouseClick != null) {
                            // The unit's subTitle is passed on as the house id.
                            mOnHouseClick.onHouseClick(lv1.subTitle);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_2:
                break;
        }
    }


    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Each item is cast to MultiItemEntity, as the data list given to the constructor holds.
        convertItem(helper, (MultiItemEntity) item);
    }

    public void setOnHouseClick(OnHouseClick onHouseClick) {
        // Only one listener is kept, and a later call replaces the earlier one.
        mOnHouseClick = onHouseClick;
    }

    public interface OnHouseClick {
        void onHouseClick(String houseId);
    }

}
