/*
 * Fills PttBroadCastReceiver's package-private mGlobalData field from a Provider, which is why
 * that field cannot be private. Each injectMembers call takes a new value from the provider.
 */
package com.norvavel.develop.logic.base.widget;

import com.norvavel.develop.transport.data.pojo.GlobalData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PttBroadCastReceiver_MembersInjector implements MembersInjector<PttBroadCastReceiver> {
  private final Provider<GlobalData> mGlobalDataProvider;

  public PttBroadCastReceiver_MembersInjector(Provider<GlobalData> mGlobalDataProvider) {
    this.mGlobalDataProvider = mGlobalDataProvider;
  }

  public static MembersInjector<PttBroadCastReceiver> create(
      Provider<GlobalData> mGlobalDataProvider) {
    return new PttBroadCastReceiver_MembersInjector(mGlobalDataProvider);
  }

  @Override
  public void injectMembers(PttBroadCastReceiver instance) {
    injectMGlobalData(instance, mGlobalDataProvider.get());
  }

  public static void injectMGlobalData(PttBroadCastReceiver instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }
}
