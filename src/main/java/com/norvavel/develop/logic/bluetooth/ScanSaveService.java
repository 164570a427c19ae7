/*
 * An otherwise empty injected service whose onBind returns null, so it cannot be bound.
 */
package com.norvavel.develop.logic.bluetooth;

import android.content.Intent;
import android.os.IBinder;

import dagger.android.DaggerService;

public class ScanSaveService extends DaggerService {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
