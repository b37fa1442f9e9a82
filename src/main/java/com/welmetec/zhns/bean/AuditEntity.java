package com.welmetec.zhns.bean;

import java.util.ArrayList;

/**
 * Groups a header, a footer, an expand flag and a list of Room children. Unlike the bean classes
 * beside it, it does not implement Serializable.
 */
public class AuditEntity {
    private String header;
    private String footer;
    private boolean isExpand;
    private ArrayList<Room> children;

    public AuditEntity(){
    }

    /**
     * The children list is stored by reference, not copied.
     */
    public AuditEntity(String header, String footer, boolean isExpand, ArrayList<Room> children) {
        this.header = header;
        this.footer = footer;
        this.isExpand = isExpand;
        this.children = children;
    }

    public ArrayList<Room> getChildren() {
        return children;
    }

    public String getFooter() {
        return footer;
    }

    public String getHeader() {
        return header;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setChildren(ArrayList<Room> children) {
        this.children = children;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * The output is labelled FloorEntity, and the footer slot prints the child count rather than
     * footer. children may be null, e.g. after the no-arg constructor; the count then prints as
     * null.
     */
    @Override
    public String toString() {
        return "FloorEntity{" +
                "header='" + header + '\'' +
                ", footer='" + (getChildren() == null ? "null" : String.valueOf(getChildren().size())) + '\'' +
                ", isExpand=" + isExpand +
                '}';
    }
}
