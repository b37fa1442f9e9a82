/*
 * Shows a two-level expandable list with BaseMultiItemQuickAdapter. Level-0 rows are group headers
 * that expand or collapse their children. Level-1 rows show one person and open
 * LiveDeclareActivity for that person. The constructor maps each item type to its row layout, and
 * convert casts each item to MultiItemEntity and dispatches on the holder's view type.
 */
package com.welmetec.zhns.module.declare.declare_wait;

import android.content.Intent;
import android.view.View;

import com.welmetec.zhns.R;
import com.welmetec.zhns.bean.Level0ItemPeople;
import com.welmetec.zhns.bean.Level1ItemPeople;
import com.welmetec.zhns.module.residence_registration.live_declare.LiveDeclareActivity;
import com.welmetec.zhns.utils.AppUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class DeclareWaitAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Item types the constructor maps to layouts; bindItem casts by these values, so an item of
     * TYPE_LEVEL_0 must be a Level0ItemPeople and one of TYPE_LEVEL_1 a Level1ItemPeople.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public DeclareWaitAdapter(List data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item_declare_0);
        addItemType(TYPE_LEVEL_1, R.layout.item_declare_1);
    }

    protected void bindItem(final BaseViewHolder holder, MultiItemEntity treeNode) {

        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Level0ItemPeople level0 = (Level0ItemPeople) treeNode;
                holder.setText(R.id.tv, level0.title)
                        .setImageResource(R.id.arrows, level0.isExpanded()
                                ? R.mipmap.icon_bottom : R.mipmap.icon_right);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing rows above this one shifts it.
                        int pos = holder.getAdapterPosition();
                        if (level0.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final Level1ItemPeople people = (Level1ItemPeople) treeNode;
                holder.setText(R.id.tv_name, people.name);
                // Any sex value other than 1 gets the second label.
                holder.setText(R.id.tv_sex, people.sex == 1 ? "男" : "女");
                holder.setText(R.id.tv_mobile, people.mobile);
                holder.setText(R.id.tv_room_number, people.roomNumber + "房");
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The extras carry this person's room id, people id and native address,
                        // plus a fixed caller name and a fixed status string.
                        Intent intent = new Intent(AppUtils.getApp(), LiveDeclareActivity.class);
                        intent.putExtra("roomId", people.roomId);
                        intent.putExtra("peopleId", people.peopleId);
                        intent.putExtra("nativeAddress", people.nativeAddress);
                        intent.putExtra("Activity", "DeclareWaitAdapter");
                        intent.putExtra("residenceCultureStatus", "1");
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindItem(baseViewHolder, (MultiItemEntity) o);
    }
}
