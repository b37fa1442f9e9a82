package com.welmetec.zhns.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * A sub-building under a Level1Item (a leaf); subTitle holds its house id.
 */
public class Level2Item extends AbstractExpandableItem implements MultiItemEntity {

    public String title;
    public String subTitle;

    public Level2Item(String title, String subTitle) {
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public int getLevel() {
        return 2;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
