/*
 * Holds a title, subtitle and type string as an expandable list row one level below the level-1
 * items, reporting level 2 and item type 2.
 */
package com.welmetec.zhns.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level2ItemColour extends AbstractExpandableItem implements MultiItemEntity {

    public String title;
    public String subTitle;
    public String type;

    public Level2ItemColour(String title, String subTitle, String type) {
        this.subTitle = subTitle;
        this.title = title;
        this.type = type;
    }

    @Override
    public int getItemType() {
        return 2;
    }

    @Override
    public int getLevel() {
        return 2;
    }
}
