/*
 * Stand-in for com.alibaba.sdk.android.push.CommonCallback (Alibaba cloud push SDK, not served
 * here). Only the members the app calls: the result callback of the push service's calls.
 */
package com.alibaba.sdk.android.push;

public interface CommonCallback {

    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
