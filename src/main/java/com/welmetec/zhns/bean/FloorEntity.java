package com.welmetec.zhns.bean;

import java.util.ArrayList;

/**
 * A floor header with its rooms: the same thing as AuditEntity, under the name the floor screens use.
 */
public class FloorEntity extends AuditEntity {

    public FloorEntity(String header, String footer, boolean isExpand, ArrayList<Room> children) {
        super(header, footer, isExpand, children);
    }
}
