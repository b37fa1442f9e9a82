/*
 * Gives the expandable adapter a root row with two public strings; its inherited sub-item list
 * holds the Level1ItemColourHouse rows shown on expand.
 */
package com.welmetec.zhns.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Top row of the check-house list; its children are Level1ItemColourHouse.
 */
public class Level0ItemColourHouse extends AbstractExpandableItem<Level1ItemColourHouse> implements MultiItemEntity {

    public String title;
    public String subTitle;

    public Level0ItemColourHouse(String title, String subTitle) {
        this.subTitle = subTitle;
        this.title = title;
    }

    /**
     * Level 0 marks this as a root row for the expandable adapter.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    @Override
    public int getItemType() {
        return 0;
    }
}
