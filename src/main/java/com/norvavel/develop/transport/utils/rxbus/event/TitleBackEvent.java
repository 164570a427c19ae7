/*
 * Empty marker event with no fields; its type alone carries the signal.
 */
package com.norvavel.develop.transport.utils.rxbus.event;

public class TitleBackEvent {

    public TitleBackEvent() {
    }
}
