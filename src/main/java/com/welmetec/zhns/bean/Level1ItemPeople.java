/*
 * Holds one person's name, sex, mobile, ids, native address and room number as a level-1
 * expandable row whose children are Level2Item entries.
 */
package com.welmetec.zhns.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Level1ItemPeople extends AbstractExpandableItem<Level2Item> implements MultiItemEntity {
    public String name;
    public int sex;
    public String mobile;
    public String peopleId;
    public String roomId;
    public String nativeAddress;
    public String roomNumber;


    public Level1ItemPeople(String name, int sex, String mobile, String peopleId, String roomId, String nativeAddress, String roomNumber) {
        this.name = name;
        this.sex = sex;
        this.mobile = mobile;
        this.peopleId = peopleId;
        this.roomId = roomId;
        this.nativeAddress = nativeAddress;
        this.roomNumber = roomNumber;
    }

    @Override
    public int getLevel() {
        return 1;
    }

    @Override
    public int getItemType() {
        // Returns the same type value 1 as Level1ItemColourHouse, so an adapter keyed on item type
        // cannot tell the two apart by type alone.
        return 1;
    }
}
