/*
 * Dagger members injector for UpgradeDialogActivity. It holds one provider per injected field and,
 * in injectMembers, queries each provider once. It fills the base activity's bluetooth manager
 * first, then the activity's own UserService field.
 */
package com.norvavel.develop.logic.base.widget.version;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.remote.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpgradeDialogActivity_MembersInjector implements MembersInjector<UpgradeDialogActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<UserService> mUserServiceProvider;

  public UpgradeDialogActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<UserService> mUserServiceProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  public static MembersInjector<UpgradeDialogActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<UserService> mUserServiceProvider) {
    return new UpgradeDialogActivity_MembersInjector(mBluetoothManagerProvider, mUserServiceProvider);
  }

  @Override
  public void injectMembers(UpgradeDialogActivity instance) {
    // The base class's field is set first, then the subclass's own field.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Static so other injection code can set the field directly. The field has package visibility,
   * which this class can reach because it shares the package.
   */
  public static void injectMUserService(
      UpgradeDialogActivity instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
