/*
 * Empty marker event whose type alone signals a logout.
 */
package com.norvavel.develop.transport.utils.rxbus.event;

/**
 * Description:退出登录
 */

public class LogoutEvent {

    public LogoutEvent() {}
}
