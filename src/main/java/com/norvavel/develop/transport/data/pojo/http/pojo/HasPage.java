/*
 * Holds the paging fields Gson reads from a paged answer, and isEnd compares them, so an answer
 * missing both fields (both stay 0) also counts as the end.
 */
package com.norvavel.develop.transport.data.pojo.http.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * Paging fields of a page result: the current page and the page count.
 */
public class HasPage {

    @SerializedName("current")
    private int current;

    @SerializedName("pages")
    private int pages;

    /**
     * True when the current page is the last one, or when there is no page at all.
     */
    public boolean isEnd() {
        return current >= pages;
    }
}
