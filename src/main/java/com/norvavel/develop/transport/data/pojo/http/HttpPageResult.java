/*
 * records holds whatever element type T the request declares. It is null when the response has no
 * "records" key, so check it before iterating.
 */
package com.norvavel.develop.transport.data.pojo.http;

import com.google.gson.annotations.SerializedName;
import com.norvavel.develop.transport.data.pojo.http.pojo.HasPage;

import java.util.List;

/**
 * One page of records with its paging fields.
 */
public class HttpPageResult<T> extends HasPage {

    @SerializedName("records")
    private List<T> records;

    public List<T> getRecords() {
        return records;
    }
}
