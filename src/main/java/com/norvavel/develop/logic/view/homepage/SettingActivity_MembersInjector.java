/*
 * Fills a SettingActivity's injected fields for Dagger. The constructor keeps two providers, and
 * injectMembers pulls one value from each and writes it into the activity. The Bluetooth manager
 * goes through the shared BaseActivity injector, while the preferences field is set here.
 */
package com.norvavel.develop.logic.view.homepage;

import android.content.SharedPreferences;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivity_MembersInjector
        implements MembersInjector<SettingActivity> {
    private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

    private final Provider<SharedPreferences> mSharedPreferencesProvider;

    public SettingActivity_MembersInjector(
            Provider<TransportBluetoothManager> bluetoothManagerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.mBluetoothManagerProvider = bluetoothManagerProvider;
        this.mSharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static MembersInjector<SettingActivity> create(
            Provider<TransportBluetoothManager> bluetoothManagerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new SettingActivity_MembersInjector(
                bluetoothManagerProvider, sharedPreferencesProvider);
    }

    @Override
    public void injectMembers(SettingActivity instance) {
        // Each Provider.get() runs at injection time, so each activity gets whatever instance the
        // provider hands out then. The base-class field is filled before the subclass field.
        BaseActivity_MembersInjector.injectMBluetoothManager(
                instance, mBluetoothManagerProvider.get());
        injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    }

    /**
     * Writes the field directly, so mSharedPreferences must stay non-private in SettingActivity.
     */
    public static void injectMSharedPreferences(
            SettingActivity instance, SharedPreferences mSharedPreferences) {
        instance.mSharedPreferences = mSharedPreferences;
    }
}
