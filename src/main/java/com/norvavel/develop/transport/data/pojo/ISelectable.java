/*
 * Contract for items with a selected flag that callers can set and read.
 */
package com.norvavel.develop.transport.data.pojo;

public interface ISelectable {
    void setSelect(boolean select);
    boolean isSelect();
}
