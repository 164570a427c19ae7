/*
 * Dagger member injector that fills four fields of MainActivity. Two are declared in base classes,
 * the Bluetooth manager and the fragment injector, and are set through their base injectors'
 * static methods. The other two, GlobalData and VersionManager, belong to this class. create and
 * the constructor only store the providers; nothing is fetched until injectMembers, which calls
 * get() on each provider every time it runs and sets the base-class fields first.
 */
package com.norvavel.develop.logic.view.homepage;

import android.support.v4.app.Fragment;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.base.BaseMainActivity_MembersInjector;
import com.norvavel.develop.logic.base.widget.version.VersionManager;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  private final Provider<VersionManager> mVersionManagerProvider;

  public MainActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<VersionManager> mVersionManagerProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
    this.mVersionManagerProvider = mVersionManagerProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<GlobalData> mGlobalDataProvider, Provider<VersionManager> mVersionManagerProvider) {
    return new MainActivity_MembersInjector(
        mBluetoothManagerProvider,
        mFragmentDispatchingAndroidInjectorProvider,
        mGlobalDataProvider,
        mVersionManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // MainActivity uses mBluetoothManager without declaring it, so the base injector's static
    // method assigns that inherited field; the fragment injector field is handled the same way.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseMainActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    // onCreate reads mGlobalData and mVersionManager right after super.onCreate, so both must be
    // set by then.
    injectMGlobalData(instance, mGlobalDataProvider.get());
    injectMVersionManager(instance, mVersionManagerProvider.get());
  }

  public static void injectMGlobalData(MainActivity instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }

  public static void injectMVersionManager(MainActivity instance, VersionManager mVersionManager) {
    instance.mVersionManager = mVersionManager;
  }
}
