/*
 * Injects a BaseMainActivity in two steps. It first sets the inherited Bluetooth manager through
 * BaseActivity's static helper, then sets this class's own fragment injector field. Each provider
 * is asked for a value on every call to injectMembers.
 */
package com.norvavel.develop.logic.base;

import android.support.v4.app.Fragment;

import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseMainActivity_MembersInjector implements MembersInjector<BaseMainActivity> {
    private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

    public BaseMainActivity_MembersInjector(Provider<TransportBluetoothManager> mBluetoothManagerProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        this.mBluetoothManagerProvider = mBluetoothManagerProvider;
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    }

    public static MembersInjector<BaseMainActivity> create(Provider<TransportBluetoothManager> mBluetoothManagerProvider, Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider) {
        return new BaseMainActivity_MembersInjector(mBluetoothManagerProvider, mFragmentDispatchingAndroidInjectorProvider);
    }

    @Override
    public void injectMembers(BaseMainActivity instance) {
        // It reuses the base class helper so that the inherited field is filled the same way as
        // for a plain BaseActivity.
        BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
        injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    }

    public static void injectMFragmentDispatchingAndroidInjector(BaseMainActivity instance, DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector) {
        // The target field is package-private, so only code in this package, such as this
        // injector, can set it.
        instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjector;
    }
}
