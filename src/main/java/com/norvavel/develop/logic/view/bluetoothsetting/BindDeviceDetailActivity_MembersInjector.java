/*
 * Fills BindDeviceDetailActivity's injected fields from two providers: the Bluetooth manager
 * declared in the base activity, via BaseActivity_MembersInjector, and mService. create is a
 * static factory equivalent to the constructor.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindDeviceDetailActivity_MembersInjector implements MembersInjector<BindDeviceDetailActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<BluetoothHttpService> mServiceProvider;

  public BindDeviceDetailActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<BluetoothHttpService> mServiceProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mServiceProvider = mServiceProvider;
  }

  public static MembersInjector<BindDeviceDetailActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<BluetoothHttpService> mServiceProvider) {
    return new BindDeviceDetailActivity_MembersInjector(mBluetoothManagerProvider, mServiceProvider);
  }

  @Override
  public void injectMembers(BindDeviceDetailActivity instance) {
    // The base-class field is set first, then this class's own field. Each call asks the providers
    // again, so whether instances are shared depends on the providers.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectMService(instance, mServiceProvider.get());
  }

  /**
   * Writes the package-private field directly; kept static so other injectors can reuse it.
   */
  public static void injectMService(BindDeviceDetailActivity instance,
      BluetoothHttpService mService) {
    instance.mService = mService;
  }
}
