/*
 * Stand-in for com.alibaba.sdk.android.push.noonesdk.PushServiceFactory (Alibaba cloud push SDK,
 * not served here). Only the members the app calls: it hands out the one local CloudPushService.
 */
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {

    private static final CloudPushService sCloudPushService = new CloudPushService();

    /**
     * Empty here; the SDK's init sets up the push service for the given context.
     */
    public static void init(Context context) {
    }

    public static CloudPushService getCloudPushService() {
        return sCloudPushService;
    }
}
