/*
 * Shows a two-level list in which level-0 rows are section headers and level-1 rows are houses.
 * Tapping a header collapses or expands its houses, and the arrow shows which way it is. Tapping a
 * house opens CheckRoomActivity with the house id, its title, and the states and person values
 * given to the constructor.
 */
package com.welmetec.zhns.module.management.check_house;

import android.content.Intent;
import android.view.View;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.Level0Item;
import com.welmetec.zhns.bean.Level1Item;
import com.welmetec.zhns.module.management.check_house.check_room.CheckRoomActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HouseCheckAdapter extends BaseMultiItemQuickAdapter {
    public HouseCheckAdapter(List<MultiItemEntity> data, String states, String person) {
        super(data);
        this.states = states;
        this.mPerson = person;

        // Each entity's item type has to be 0 or 1 to get a layout here; convertItem switches on
        // the same two constants.
        addItemType(TYPE_LEVEL_0, R.layout.item_manage_house_section);
        addItemType(TYPE_LEVEL_1, R.layout.item_manage_house_addr2);
    }

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    String states = "";
    String mPerson;

    /**
     * The raw base adapter passes the item as Object, so it is cast to MultiItemEntity before
     * binding.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem(helper, (MultiItemEntity) item);
    }


    protected void convertItem(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0Item b = (Level0Item) item;
                // The arrow icon reflects isExpanded at the time the row is bound.
                holder.setText(R.id.tv, b.title)
                        .setImageResource(R.id.arrows, b.isExpanded() ? R.mipmap.icon_bottom :
                                R.mipmap.icon_right);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not at bind time, because
                        // expanding or collapsing shifts the rows below.
                        int pos = holder.getAdapterPosition();
                        if (b.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1Item person = (Level1Item) item;
                holder.setText(R.id.text, person.title);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(AppUtils.getApp(), CheckRoomActivity.class);
                        // subTitle holds the house id, since the presenter builds each Level1Item
                        // from a house's name and id; the title goes out as roomNumber.
                        intent.putExtra("houseId", person.subTitle);
                        intent.putExtra("roomNumber", person.title);
                        intent.putExtra("states", states);
                        intent.putExtra("person", mPerson);
                        // The intent is built with the application context but started from the
                        // adapter's mContext.
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }
}
