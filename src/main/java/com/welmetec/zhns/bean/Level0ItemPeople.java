/*
 * Gives the expandable adapter a root row with two public strings; its inherited sub-item list
 * holds the Level1ItemPeople rows shown on expand.
 */
package com.welmetec.zhns.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Top row of the waiting-declarations list (a community); its children are Level1ItemPeople.
 */
public class Level0ItemPeople extends AbstractExpandableItem<Level1ItemPeople> implements MultiItemEntity {

    public String title;
    public String subTitle;

    public Level0ItemPeople(String title, String subTitle) {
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
