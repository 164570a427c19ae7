/*
 * Counts pages for paged loading. nextPage() is called before each request, so after reset() the
 * first request gets page 1, and isFirst() is true only then.
 */
package com.norvavel.develop.logic.base.widget;

import com.norvavel.develop.transport.data.pojo.http.RequestParams;

public class PageManager {
    private int page;

    public PageManager() {
        this.page = 0;
    }

    public int nextPage() {
        page++;
        return page;
    }

    public void reset() {
        page = 0;
    }

    public boolean isLoadEnd(int itemsCount) {
        // A page with fewer items than RequestParams.PAGE_SIZE is taken as the last one; a full
        // page is not, even when nothing follows it.
        return itemsCount < RequestParams.PAGE_SIZE;
    }

    public boolean isFirst(){
        return page==1;
    }
}
