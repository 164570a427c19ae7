package com.norvavel.develop.logic.view.bluetoothsetting;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceBindEditActivity_MembersInjector implements MembersInjector<DeviceBindEditActivity> {
  /**
   * One provider feeds two fields: the base activity's mBluetoothManager and
   * DeviceBindingActivity's mManager. Its get() is called separately for each, so the two hold the
   * same object only if the provider returns the same instance.
   */
  private final Provider<TransportBluetoothManager> mBluetoothManagerAndMManagerProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  private final Provider<BluetoothHttpService> mHttpServiceProvider;

  public DeviceBindEditActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerAndMManagerProvider,
      Provider<GlobalData> mGlobalDataProvider, Provider<BluetoothHttpService> mHttpServiceProvider) {
    this.mBluetoothManagerAndMManagerProvider = mBluetoothManagerAndMManagerProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
    this.mHttpServiceProvider = mHttpServiceProvider;
  }

  public static MembersInjector<DeviceBindEditActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerAndMManagerProvider,
      Provider<GlobalData> mGlobalDataProvider, Provider<BluetoothHttpService> mHttpServiceProvider) {
    return new DeviceBindEditActivity_MembersInjector(mBluetoothManagerAndMManagerProvider, mGlobalDataProvider, mHttpServiceProvider);
  }

  /**
   * Fields are set from the top class down: first BaseActivity's, then the three declared in
   * DeviceBindingActivity through that class's static setters. This class adds no injected fields
   * of its own.
   */
  @Override
  public void injectMembers(DeviceBindEditActivity instance) {
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerAndMManagerProvider.get());
    DeviceBindingActivity_MembersInjector.injectMGlobalData(instance, mGlobalDataProvider.get());
    DeviceBindingActivity_MembersInjector.injectMHttpService(instance, mHttpServiceProvider.get());
    DeviceBindingActivity_MembersInjector.injectMManager(instance, mBluetoothManagerAndMManagerProvider.get());
  }
}
