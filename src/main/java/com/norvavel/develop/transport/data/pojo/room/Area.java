/*
 * Picker entry that Gson fills from a seat-class record: getID yields the seat code and getName
 * the class name. The select flag is UI state with no mapped name, so it is false after parsing
 * unless the JSON carries a select key.
 */
package com.norvavel.develop.transport.data.pojo.room;

import com.google.gson.annotations.SerializedName;

/**
 * A seat class (getTaskSeatClass), the first column of the seat picker. Its ID is sent as
 * seatCode to list the seats of the class.
 */
public class Area implements IPickerData {

    @SerializedName("seatCode")
    private String seatCode;

    @SerializedName("seatClassName")
    private String seatClassName;

    private boolean select;

    @Override
    public String getID() {
        return seatCode;
    }

    @Override
    public String getName() {
        return seatClassName;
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
