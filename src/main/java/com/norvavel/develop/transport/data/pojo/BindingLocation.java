/*
 * Gson fills id and title from each record, and the picker reads them through IPickerData as the
 * entry's ID and label.
 */
package com.norvavel.develop.transport.data.pojo;

import com.google.gson.annotations.SerializedName;
import com.norvavel.develop.transport.data.pojo.room.IPickerData;

/**
 * A location a Bluetooth tag can be bound to (records of getPatrolposPage), shown in a picker.
 */
public class BindingLocation implements IPickerData {

    @SerializedName("id")
    private String id;

    @SerializedName("title")
    private String title;

    /**
     * Picker selection state, changed through setSelect and false on a freshly parsed record.
     */
    private boolean select;

    @Override
    public String getID() {
        return id;
    }

    @Override
    public String getName() {
        return title;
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
