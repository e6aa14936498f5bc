/*
 * Holds a page's position, counts and items. noMoreData uses whichever paging fields are present
 * to decide whether another page exists. copy moves the paging fields from one page to another
 * without touching the item list.
 */
package com.zendanix.dhs.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a paged list. pageIndex starts at 1; pages is the number of pages, total the number
 * of items. data is never null.
 */
public class Page<T> {
    private int pageIndex = 1;
    private int pageSize;
    private long total;
    private int pages;
    /**
     * Starts as an empty list, and setData replaces null with a new list.
     */
    private List<T> data = new ArrayList<>();

    public Page() {
    }

    public Page(int pageIndex, int pageSize) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
    }

    /**
     * True when this page is the last one: its index reaches the page count; without a page count,
     * its items reach the total; without either, it came empty or short of a full page.
     */
    public boolean noMoreData() {
        if (pages > 0) {
            // Example: pageIndex 3 with pages 3 gives true, while pageIndex 2 with pages 3 gives
            // false.
            return pageIndex >= pages;
        }
        if (total > 0 && pageSize > 0) {
            // The product is cast to long so that a large index times size cannot overflow int.
            // Example: page 2 of size 10 with total 20 gives 20 >= 20, which is true.
            return (long) pageIndex * pageSize >= total;
        }
        // Example: 7 items with pageSize 10 make this the last page. When pageSize is 0, only an
        // empty page counts as the last one.
        return data.isEmpty() || data.size() < pageSize;
    }

    /**
     * Takes the paging fields of other; the data is left alone.
     */
    public void copy(Page<T> other) {
        if (other == null) return;
        this.pageIndex = other.pageIndex;
        this.pageSize = other.pageSize;
        this.total = other.total;
        this.pages = other.pages;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        // A null argument is swapped for a new list, so noMoreData and callers can call
        // data.isEmpty() and data.size() safely.
        this.data = data == null ? new ArrayList<>() : data;
    }
}
