/*
 * Gives the expandable adapter a depth-zero row with two public strings; the inherited sub-item
 * list carries the building rows opened under it.
 */
package com.welmetec.zhns.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Top row of the declared-rooms list (a house); its children are Level1ItemColour.
 */
public class Level0ItemColour extends AbstractExpandableItem<Level1ItemColour> implements MultiItemEntity {

    public String title;
    public String subTitle;

    public Level0ItemColour(String title, String subTitle) {
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Type 0 selects the top-row layout, distinct from Level1ItemColour's type 1.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
