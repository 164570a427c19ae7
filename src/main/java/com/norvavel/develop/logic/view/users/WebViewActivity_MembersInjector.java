/*
 * Injects a WebViewActivity. The activity declares no injected fields of its own, so the only work
 * is passing the Bluetooth manager from its provider to the BaseActivity injector. create is a
 * static equivalent of the constructor.
 */
package com.norvavel.develop.logic.view.users;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  public WebViewActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider) {
    return new WebViewActivity_MembersInjector(mBluetoothManagerProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // The provider is asked again each time an activity is injected.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
  }
}
