/*
 * A named group of DataItem options as received in JSON, carrying the type's id, key, name and
 * memo alongside its item list. Gson maps each annotated server key onto the matching m-prefixed
 * field.
 */
package com.norvavel.develop.transport.data.pojo.http.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataItemType {
    @SerializedName("dataItemList")
    private List<DataItem> mDataItemList;
    @SerializedName("dataTypeId")
    private String mDataTypeId;
    @SerializedName("dataTypeKey")
    private String mDataTypeKey;
    @SerializedName("dataTypeName")
    private String mDataTypeName;
    @SerializedName("memo")
    private String mMemo;

    public List<DataItem> getDataItemList() {
        return mDataItemList;
    }

    public void setDataItemList(List<DataItem> dataItemList) {
        mDataItemList = dataItemList;
    }

    public String getDataTypeId() {
        return mDataTypeId;
    }

    public void setDataTypeId(String dataTypeId) {
        mDataTypeId = dataTypeId;
    }

    public String getDataTypeKey() {
        return mDataTypeKey;
    }

    public void setDataTypeKey(String dataTypeKey) {
        mDataTypeKey = dataTypeKey;
    }

    public String getDataTypeName() {
        return mDataTypeName;
    }

    public void setDataTypeName(String dataTypeName) {
        mDataTypeName = dataTypeName;
    }

    public String getMemo() {
        return mMemo;
    }

    public void setMemo(String memo) {
        mMemo = memo;
    }
}
