/*
 * Empty marker event whose type alone asks for a list refresh.
 */
package com.norvavel.develop.transport.utils.rxbus.event;

/**
 * Description:刷新列表
 */

public class RefreshListEvent {

    public RefreshListEvent() {
    }
}
