/*
 * Fills ChooseHospitalActivity's three injected fields from providers. The Bluetooth manager
 * declared in the base activity is set through BaseActivity_MembersInjector, then mHttpService and
 * mGlobalData are set by this class's own static setters. create is a static factory equivalent to
 * the constructor.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseHospitalActivity_MembersInjector implements MembersInjector<ChooseHospitalActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<BluetoothHttpService> mHttpServiceProvider;

  /**
   * Supplies the GlobalData object that the activity writes the chosen hospital into.
   */
  private final Provider<GlobalData> mGlobalDataProvider;

  public ChooseHospitalActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<BluetoothHttpService> mHttpServiceProvider, Provider<GlobalData> mGlobalDataProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mHttpServiceProvider = mHttpServiceProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
  }

  public static MembersInjector<ChooseHospitalActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<BluetoothHttpService> mHttpServiceProvider, Provider<GlobalData> mGlobalDataProvider) {
    return new ChooseHospitalActivity_MembersInjector(mBluetoothManagerProvider, mHttpServiceProvider, mGlobalDataProvider);
  }

  @Override
  public void injectMembers(ChooseHospitalActivity instance) {
    // Base-class field first, then the subclass fields; every get() call asks the provider again.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectMHttpService(instance, mHttpServiceProvider.get());
    injectMGlobalData(instance, mGlobalDataProvider.get());
  }

  /**
   * Writes the package-private field directly; static so it can be called without an injector
   * instance.
   */
  public static void injectMHttpService(ChooseHospitalActivity instance,
      BluetoothHttpService mHttpService) {
    instance.mHttpService = mHttpService;
  }

  /**
   * Same direct field write as injectMHttpService, for the shared GlobalData.
   */
  public static void injectMGlobalData(ChooseHospitalActivity instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }
}
