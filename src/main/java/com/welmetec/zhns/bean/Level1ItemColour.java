/*
 * Gives the expandable adapter a second-tier row with two public strings; its own sub-item list
 * holds the Level2ItemColour rows beneath it.
 */
package com.welmetec.zhns.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A building under a Level0ItemColour; its children are Level2ItemColour.
 */
public class Level1ItemColour extends AbstractExpandableItem<Level2ItemColour> implements MultiItemEntity {

    public String title;
    public String subTitle;

    public Level1ItemColour(String title, String subTitle) {
        this.subTitle = subTitle;
        this.title = title;
    }

    /**
     * Level 1 places it under a Level0ItemColour root, and its item type 1 selects the second-tier
     * layout.
     */
    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
