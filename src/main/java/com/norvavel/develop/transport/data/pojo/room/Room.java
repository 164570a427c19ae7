/*
 * Picker entry that Gson fills from a seat record, giving seatId as the ID and seatName as the
 * name. The select flag is UI state, false after parsing unless the JSON has a select key.
 */
package com.norvavel.develop.transport.data.pojo.room;

import com.google.gson.annotations.SerializedName;

/**
 * A seat of one seat class (records of getTaskSeatPage), the second column of the seat picker.
 */
public class Room implements IPickerData {

    @SerializedName("seatId")
    private String seatId;

    @SerializedName("seatName")
    private String seatName;

    private boolean select;

    @Override
    public String getID() {
        return seatId;
    }

    @Override
    public String getName() {
        return seatName;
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
