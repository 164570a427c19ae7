/*
 * Sets the injected fields of DeviceBindingActivity from three providers. injectMembers first
 * fills the base class's Bluetooth manager field, then this class's global data, HTTP service and
 * manager fields. A single TransportBluetoothManager provider serves both the base field and
 * mManager, and get() is called once for each. The static inject methods assign the
 * package-visible fields directly, which requires this class to sit in the same package.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceBindingActivity_MembersInjector implements MembersInjector<DeviceBindingActivity> {
  private final Provider<TransportBluetoothManager>
      mBluetoothManagerAndMManagerProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  private final Provider<BluetoothHttpService> mHttpServiceProvider;

  public DeviceBindingActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerAndMManagerProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<BluetoothHttpService> mHttpServiceProvider) {
    this.mBluetoothManagerAndMManagerProvider = mBluetoothManagerAndMManagerProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
    this.mHttpServiceProvider = mHttpServiceProvider;
  }

  public static MembersInjector<DeviceBindingActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerAndMManagerProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<BluetoothHttpService> mHttpServiceProvider) {
    return new DeviceBindingActivity_MembersInjector(
        mBluetoothManagerAndMManagerProvider, mGlobalDataProvider, mHttpServiceProvider);
  }

  @Override
  public void injectMembers(DeviceBindingActivity instance) {
    // The base class field is set before the subclass fields, following the class hierarchy.
    BaseActivity_MembersInjector.injectMBluetoothManager(
        instance, mBluetoothManagerAndMManagerProvider.get());
    injectMGlobalData(instance, mGlobalDataProvider.get());
    injectMHttpService(instance, mHttpServiceProvider.get());
    // A second get() on the same provider; whether both fields receive one instance depends on how
    // that provider is scoped.
    injectMManager(instance, mBluetoothManagerAndMManagerProvider.get());
  }

  public static void injectMGlobalData(
      DeviceBindingActivity instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }

  public static void injectMHttpService(
      DeviceBindingActivity instance, BluetoothHttpService mHttpService) {
    instance.mHttpService = mHttpService;
  }

  public static void injectMManager(
      DeviceBindingActivity instance, TransportBluetoothManager mManager) {
    instance.mManager = mManager;
  }
}
