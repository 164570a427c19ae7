/*
 * Fills the injected fields of a CreateTaskLoginActivity through Dagger's MembersInjector
 * contract. It declares no inject methods of its own: every assignment goes through BaseActivity's
 * and BaseLoginActivity's static inject methods, which shows that the activity's injected fields
 * are all inherited. The four providers match BaseLoginActivity's injector one for one, and
 * injectMembers takes one value from each, base class first.
 */
package com.norvavel.develop.logic.view.users;

import android.content.SharedPreferences;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTaskLoginActivity_MembersInjector
    implements MembersInjector<CreateTaskLoginActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  private final Provider<UserService> mUserServiceProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * Keeps the providers as they are given; values are taken only in injectMembers.
   */
  public CreateTaskLoginActivity_MembersInjector(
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
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CreateTaskLoginActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<UserService> mUserServiceProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new CreateTaskLoginActivity_MembersInjector(mBluetoothManagerProvider, mGlobalDataProvider, mUserServiceProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(CreateTaskLoginActivity instance) {
    // The order is base class first, then the three fields inherited from BaseLoginActivity, the
    // same order BaseLoginActivity's own injector uses.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    BaseLoginActivity_MembersInjector.injectMGlobalData(instance, mGlobalDataProvider.get());
    BaseLoginActivity_MembersInjector.injectMUserService(instance, mUserServiceProvider.get());
    BaseLoginActivity_MembersInjector.injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }
}
