/*
 * Seat record that Gson fills from the server, or that the two-argument constructor builds for a
 * seat picked locally, in which case type stays null. The select flag marks the seat as chosen in
 * a list.
 */
package com.norvavel.develop.transport.data.pojo.room;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A seat offered when creating a task (getTaskClassSeat) or picked from the seat picker. Type "1"
 * is preselected. Two seats are equal when their seatId matches.
 */
public class ChooseSeat {

    @SerializedName("seatId")
    private String seatId;

    @SerializedName("seatName")
    private String seatName;

    @SerializedName("type")
    private String type;

    private boolean select;

    public ChooseSeat() {
    }

    public ChooseSeat(String seatId, String seatName) {
        this.seatId = seatId;
        this.seatName = seatName;
    }

    public String getSeatId() {
        return seatId;
    }

    public String getSeatName() {
        return seatName;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChooseSeat that = (ChooseSeat) o;
        // Only seatId counts, so the same seat with another name, type or select flag is equal,
        // and two seats whose seatId is null are equal too; hashCode uses the same single field so
        // hashed collections agree.
        return Objects.equals(seatId, that.seatId);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(seatId);
    }
}
