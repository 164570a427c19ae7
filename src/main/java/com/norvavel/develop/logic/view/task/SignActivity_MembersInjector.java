/*
 * Injects a SignActivity. injectMembers sets the Bluetooth manager through
 * BaseActivity_MembersInjector, then the activity's GlobalData field, pulling each value from its
 * Provider at that moment.
 */
package com.norvavel.develop.logic.view.task;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignActivity_MembersInjector implements MembersInjector<SignActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<GlobalData> globalDataProvider;

  /**
   * The constructor and create only store the two providers; nothing is resolved until
   * injectMembers is called.
   */
  public SignActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<GlobalData> globalDataProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.globalDataProvider = globalDataProvider;
  }

  public static MembersInjector<SignActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<GlobalData> globalDataProvider) {
    return new SignActivity_MembersInjector(mBluetoothManagerProvider, globalDataProvider);
  }

  @Override
  public void injectMembers(SignActivity instance) {
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectGlobalData(instance, globalDataProvider.get());
  }

  /**
   * Assigns the package-private field directly; it can be called alone to set just this one field.
   */
  public static void injectGlobalData(
      SignActivity instance, GlobalData globalData) {
    instance.globalData = globalData;
  }
}
