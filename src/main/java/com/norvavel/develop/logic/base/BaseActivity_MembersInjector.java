/*
 * Sets the TransportBluetoothManager field of a BaseActivity from a Provider. A new value is
 * requested from the provider on each call to injectMembers.
 */
package com.norvavel.develop.logic.base;

import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
    private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

    public BaseActivity_MembersInjector(Provider<TransportBluetoothManager> mBluetoothManagerProvider) {
        this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    }

    public static MembersInjector<BaseActivity> create(Provider<TransportBluetoothManager> mBluetoothManagerProvider) {
        return new BaseActivity_MembersInjector(mBluetoothManagerProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    }

    /**
     * This is static so that subclass injectors can set the inherited field too. It can write the
     * protected field because it is in the same package.
     */
    public static void injectMBluetoothManager(BaseActivity instance, TransportBluetoothManager mBluetoothManager) {
        instance.mBluetoothManager = mBluetoothManager;
    }
}
