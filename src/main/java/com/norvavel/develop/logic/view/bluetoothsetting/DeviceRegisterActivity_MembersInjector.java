/*
 * Fills the injected Bluetooth manager for DeviceRegisterActivity. injectMembers sets both the
 * BaseActivity field and this activity's own mBluetoothManager, each from a separate get() on the
 * one provider.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceRegisterActivity_MembersInjector
    implements MembersInjector<DeviceRegisterActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  public DeviceRegisterActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
  }

  public static MembersInjector<DeviceRegisterActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider) {
    return new DeviceRegisterActivity_MembersInjector(mBluetoothManagerProvider);
  }

  @Override
  public void injectMembers(DeviceRegisterActivity instance) {
    BaseActivity_MembersInjector.injectMBluetoothManager(
        instance, mBluetoothManagerProvider.get());
    injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
  }

  /**
   * Static setter for the subclass field, called by injectMembers after the base field is set. It
   * writes the field directly, so that field must stay visible to this package.
   */
  public static void injectMBluetoothManager(
      DeviceRegisterActivity instance, TransportBluetoothManager mBluetoothManager) {
    instance.mBluetoothManager = mBluetoothManager;
  }
}
