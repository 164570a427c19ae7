/*
 * Fills the injected fields of a SplashActivity from four providers. injectMembers first hands the
 * Bluetooth manager to the BaseActivity injector, then sets the user service, shared preferences
 * and global data in that order. Each provider is asked once per injectMembers call, so whether
 * instances are shared depends on how those providers are scoped. The static inject methods set a
 * single field, which works because the fields are package-visible and this class sits in the same
 * package.
 */
package com.norvavel.develop.logic.view.users;

import android.content.SharedPreferences;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Feeds only the inherited BaseActivity field, not any field declared in SplashActivity.
   */
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  public SplashActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<GlobalData> mGlobalDataProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mUserServiceProvider = mUserServiceProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
  }

  /**
   * Static equivalent of the constructor; the argument order must match it.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<GlobalData> mGlobalDataProvider) {
    return new SplashActivity_MembersInjector(mBluetoothManagerProvider, mUserServiceProvider, mSharedPreferencesProvider, mGlobalDataProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class field is set first, through BaseActivity's own injector.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMGlobalData(instance, mGlobalDataProvider.get());
  }

  /**
   * Writes the field directly, with no provider involved.
   */
  public static void injectMUserService(SplashActivity instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }

  public static void injectMSharedPreferences(SplashActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMGlobalData(SplashActivity instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }
}
