/*
 * Empty marker event that DefaultTitleController posts on RxBus when its default left icon is
 * clicked.
 */
package com.norvavel.develop.logic.base.titlecontroller;

public class TitleBackEvent {

    public TitleBackEvent() {
    }
}
