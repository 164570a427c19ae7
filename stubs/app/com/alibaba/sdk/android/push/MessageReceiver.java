/*
 * Stand-in for com.alibaba.sdk.android.push.MessageReceiver (Alibaba cloud push SDK, not served
 * here): the base of the app's push receiver. The push service hands each message to the app as a
 * broadcast with the action com.alibaba.sdk.android.push.RECEIVE (named in the receiver's manifest
 * entry), the CPushMessage in the extra "message"; this passes it on to onMessage.
 */
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

public abstract class MessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        CPushMessage message = intent.getParcelableExtra("message");
        onMessage(context, message);
    }

    protected abstract void onMessage(Context context, CPushMessage message);
}
