/*
 * Supplies BluetoothScanService with its TransportBluetoothManager: injectMembers takes one
 * instance from the provider per call and assigns it straight to the service's field, which
 * therefore must not be private. DaggerService runs this injection in its onCreate, so the manager
 * is set before BluetoothScanService.onCreate goes past super.onCreate() and uses it.
 */
package com.norvavel.develop.logic.bluetooth;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BluetoothScanService_MembersInjector implements MembersInjector<BluetoothScanService> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  public BluetoothScanService_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
  }

  public static MembersInjector<BluetoothScanService> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider) {
    return new BluetoothScanService_MembersInjector(mBluetoothManagerProvider);
  }

  @Override
  public void injectMembers(BluetoothScanService instance) {
    injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
  }

  public static void injectMBluetoothManager(BluetoothScanService instance,
      TransportBluetoothManager mBluetoothManager) {
    instance.mBluetoothManager = mBluetoothManager;
  }
}
