/*
 * Stand-in for com.alibaba.sdk.android.push.CloudPushService (Alibaba cloud push SDK, not served
 * here). Only the members the app calls. Nothing goes over the network: registering and
 * (un)binding an account succeed at once through the callback, and message reports do nothing.
 */
package com.alibaba.sdk.android.push;

import android.content.Context;

import com.alibaba.sdk.android.push.notification.CPushMessage;

public class CloudPushService {

    public void register(Context context, CommonCallback callback) {
        callback.onSuccess("success");
    }

    public void bindAccount(String account, CommonCallback callback) {
        callback.onSuccess("success");
    }

    public void unbindAccount(CommonCallback callback) {
        callback.onSuccess("success");
    }

    public void clickMessage(CPushMessage message) {
    }

    public void dismissMessage(CPushMessage message) {
    }
}
