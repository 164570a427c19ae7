/*
 * Injects a PhotoActivity. The only field this injector sets is the Bluetooth manager, which it
 * hands to BaseActivity_MembersInjector with a value taken from its single Provider.
 */
package com.norvavel.develop.logic.view.task;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoActivity_MembersInjector implements MembersInjector<PhotoActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  public PhotoActivity_MembersInjector(Provider<TransportBluetoothManager> mBluetoothManagerProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
  }

  public static MembersInjector<PhotoActivity> create(Provider<TransportBluetoothManager> mBluetoothManagerProvider) {
    return new PhotoActivity_MembersInjector(mBluetoothManagerProvider);
  }

  @Override
  public void injectMembers(PhotoActivity instance) {
    // The provider is asked for a value on every injection, not once at construction.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
  }
}
