/*
 * A plain ISearchController that keeps a fixed hint and the current search text in memory. The
 * text starts empty, and the no-argument constructor keeps the built-in hint.
 */
package com.norvavel.develop.logic.base.search;

public class DefaultSearchController implements ISearchController {

    private String hintText = "请输入关键字搜索";

    private String searchText = "";


    public DefaultSearchController() {
    }

    public DefaultSearchController(String hintText) {
        this.hintText = hintText;
    }

    @Override
    public String getSearchHint() {
        return hintText;
    }

    @Override
    public String getSearchText() {
        return searchText;
    }

    @Override
    public void setSearchText(String searchText) {
        // Stored as given, null included, so getSearchText can return null after this call.
        this.searchText = searchText;
    }
}
