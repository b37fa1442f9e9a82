/*
 * Holds a title, subtitle and type string as an expandable list row that always reports level 1
 * and item type 1.
 */
package com.welmetec.zhns.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1ItemColourHouse extends AbstractExpandableItem implements MultiItemEntity {

    public String title;
    public String subTitle;
    public String type;



    /**
     * Stores the arguments as given, with no null checks.
     */
    public Level1ItemColourHouse(String title, String subTitle, String type) {
        this.subTitle = subTitle;
        this.title = title;
        this.type = type;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
