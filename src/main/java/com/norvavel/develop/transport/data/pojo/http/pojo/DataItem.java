/*
 * One selectable option read from JSON: the annotated fields map server keys onto m-prefixed
 * fields, and the IPickerData methods let a picker show it by name, identify it by value and track
 * whether it is chosen.
 */
package com.norvavel.develop.transport.data.pojo.http.pojo;

import com.google.gson.annotations.SerializedName;
import com.norvavel.develop.transport.data.pojo.room.IPickerData;

public class DataItem implements IPickerData {
    @SerializedName("dataItemId")
    private String mDataItemId;
    @SerializedName("dataItemName")
    private String mDataItemName;
    @SerializedName("dataItemValue")
    private String mDataItemValue;
    @SerializedName("dataTypeId")
    private String mDataTypeId;
    @SerializedName("memo")
    private String mMemo;

    /**
     * Not annotated, so Gson matches it by field name; it holds picker selection state.
     */
    private boolean select;

    public String getDataItemId() {
        return mDataItemId;
    }

    public void setDataItemId(String dataItemId) {
        mDataItemId = dataItemId;
    }

    public String getDataItemName() {
        return mDataItemName;
    }

    public void setDataItemName(String dataItemName) {
        mDataItemName = dataItemName;
    }

    public String getDataItemValue() {
        return mDataItemValue;
    }

    public void setDataItemValue(String dataItemValue) {
        mDataItemValue = dataItemValue;
    }

    public String getDataTypeId() {
        return mDataTypeId;
    }

    public void setDataTypeId(String dataTypeId) {
        mDataTypeId = dataTypeId;
    }

    public String getMemo() {
        return mMemo;
    }

    public void setMemo(String memo) {
        mMemo = memo;
    }

    @Override
    public String getID() {
        // The picker ID is the item's value, not dataItemId, so items sharing a value share an ID.
        return mDataItemValue;
    }

    @Override
    public String getName() {
        return mDataItemName;
    }

    @Override
    public boolean isSelect() {
        return select;
    }

    @Override
    public void setSelect(boolean select) {
        this.select = select;
    }
}
