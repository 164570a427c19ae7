/*
 * Contract for picker items: an ID, a display name and a selection flag that can be set; Seat
 * implements it.
 */
package com.norvavel.develop.transport.data.pojo.room;

public interface IPickerData {

    String getID();

    String getName();

    boolean isSelect();

    void setSelect(boolean select);

}
