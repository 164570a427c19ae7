/*
 * Contract a search box uses to read its hint and to read and store the typed query.
 */
package com.norvavel.develop.logic.base.search;

public interface ISearchController {
    public String getSearchHint();

    public String getSearchText();

    public void setSearchText(String searchText);
}
