/*
 * Fills the injected fields of a ChangeInfoActivity through Dagger's MembersInjector contract. It
 * holds one Provider for the Bluetooth manager declared in BaseActivity and one for each of the
 * activity's three fields. injectMembers takes one value from each provider and sets the base
 * class field first, through BaseActivity's injector. The static inject methods assign the
 * package-private fields of ChangeInfoActivity directly, which is why those fields are not
 * private.
 */
package com.norvavel.develop.logic.view.users;

import android.content.SharedPreferences;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeInfoActivity_MembersInjector
    implements MembersInjector<ChangeInfoActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<GlobalData> globalDataProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Keeps the providers as they are given; none is called until injectMembers.
   */
  public ChangeInfoActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<GlobalData> globalDataProvider,
      Provider<UserService> userServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.globalDataProvider = globalDataProvider;
    this.userServiceProvider = userServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<ChangeInfoActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<GlobalData> globalDataProvider,
      Provider<UserService> userServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new ChangeInfoActivity_MembersInjector(mBluetoothManagerProvider, globalDataProvider, userServiceProvider, sharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ChangeInfoActivity instance) {
    // The inherited Bluetooth manager field is set through the base class's injector before the
    // activity's own fields.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectGlobalData(instance, globalDataProvider.get());
    injectUserService(instance, userServiceProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  /**
   * Direct assignment to the field; it can be called without an injector instance.
   */
  public static void injectGlobalData(ChangeInfoActivity instance, GlobalData globalData) {
    instance.globalData = globalData;
  }

  public static void injectUserService(ChangeInfoActivity instance, UserService userService) {
    instance.userService = userService;
  }

  public static void injectSharedPreferences(ChangeInfoActivity instance,
      SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
