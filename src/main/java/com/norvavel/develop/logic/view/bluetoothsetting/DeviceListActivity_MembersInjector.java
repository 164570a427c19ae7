/*
 * Sets DeviceListActivity's injected fields. injectMembers fills the base class Bluetooth manager
 * field first, then the HTTP service and global data fields. The activity declares no manager
 * field of its own, so the TransportBluetoothManager provider is read only once. The static inject
 * methods assign the package-visible fields directly and can be called on their own.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceListActivity_MembersInjector implements MembersInjector<DeviceListActivity> {
  /**
   * Feeds only the base class field.
   */
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<BluetoothHttpService> mHttpServiceProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  public DeviceListActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<BluetoothHttpService> mHttpServiceProvider,
      Provider<GlobalData> mGlobalDataProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mHttpServiceProvider = mHttpServiceProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
  }

  public static MembersInjector<DeviceListActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<BluetoothHttpService> mHttpServiceProvider,
      Provider<GlobalData> mGlobalDataProvider) {
    return new DeviceListActivity_MembersInjector(
        mBluetoothManagerProvider, mHttpServiceProvider, mGlobalDataProvider);
  }

  @Override
  public void injectMembers(DeviceListActivity instance) {
    // The base class field is set first, following the class hierarchy.
    BaseActivity_MembersInjector.injectMBluetoothManager(
        instance, mBluetoothManagerProvider.get());
    injectMHttpService(instance, mHttpServiceProvider.get());
    injectMGlobalData(instance, mGlobalDataProvider.get());
  }

  public static void injectMHttpService(
      DeviceListActivity instance, BluetoothHttpService mHttpService) {
    instance.mHttpService = mHttpService;
  }

  public static void injectMGlobalData(
      DeviceListActivity instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }
}
