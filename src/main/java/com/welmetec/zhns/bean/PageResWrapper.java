package com.welmetec.zhns.bean;

import java.util.List;

/**
 * One page of a paged list: the rows, the row and page counts, and whether another page follows.
 */
public class PageResWrapper<T> {
    private List<T> list;
    private int total;
    private int pages;
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
