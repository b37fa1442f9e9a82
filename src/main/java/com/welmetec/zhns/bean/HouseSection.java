/*
 * Wraps either a House as an item row or a header text as a header row for a sectioned list
 * adapter; header rows leave house null.
 */
package com.welmetec.zhns.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class HouseSection extends SectionEntity<House> {
    private House house;

    public House getHouse() {
        return house;
    }

    public void setHouse(House house) {
        this.house = house;
    }

    public HouseSection(House house) {
        super(house);
        this.house = house;
    }

    public HouseSection(boolean isHeader, String header) {
        super(isHeader, header);
    }
}
