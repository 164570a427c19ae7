/*
 * Fills the injected fields of a BaseLoginActivity through Dagger's MembersInjector contract. It
 * holds one Provider for each field, including the Bluetooth manager that belongs to BaseActivity,
 * and injectMembers takes one value from each provider and assigns it. The base class field is set
 * through BaseActivity's injector before this class's own fields. The static inject methods write
 * the package-private fields directly and are reused by the injectors of subclasses.
 */
package com.norvavel.develop.logic.view.users;

import android.content.SharedPreferences;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLoginActivity_MembersInjector
    implements MembersInjector<BaseLoginActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * Keeps the four providers as they are given; nothing is requested from them until injectMembers
   * runs.
   */
  public BaseLoginActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  /**
   * Static factory that does the same as the constructor; it returns the MembersInjector
   * interface.
   */
  public static MembersInjector<BaseLoginActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new BaseLoginActivity_MembersInjector(mBluetoothManagerProvider, mGlobalDataProvider, mUserServiceProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseLoginActivity instance) {
    // The inherited field is set first through the base class's own injector, then the three
    // fields declared in BaseLoginActivity.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectMGlobalData(instance, mGlobalDataProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  /**
   * Static and public so that a subclass injector can set this field without creating this
   * injector.
   */
  public static void injectMGlobalData(BaseLoginActivity instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }

  public static void injectMUserService(BaseLoginActivity instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMSharedPreferences(BaseLoginActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
