/*
 * Fills the two injected fields of a MineFragment through Dagger's MembersInjector contract,
 * taking one value from each Provider in injectMembers. Unlike the activity injectors, it makes no
 * base class injector call, so no field of BaseFragment is set here. The static inject methods
 * assign the fragment's package-private fields directly.
 */
package com.norvavel.develop.logic.view.users;

import android.content.SharedPreferences;

import com.norvavel.develop.transport.data.pojo.GlobalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<GlobalData> mGlobalDataProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  /**
   * Keeps the providers as they are given; nothing is requested until injectMembers.
   */
  public MineFragment_MembersInjector(Provider<GlobalData> mGlobalDataProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mGlobalDataProvider = mGlobalDataProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MineFragment> create(Provider<GlobalData> mGlobalDataProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new MineFragment_MembersInjector(mGlobalDataProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    // Only the fragment's own two fields are set; no base class injector is called first.
    injectMGlobalData(instance, mGlobalDataProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMGlobalData(MineFragment instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }

  public static void injectMSharedPreferences(MineFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
