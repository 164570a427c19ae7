/*
 * Injects a DispatchActivity with Dagger. injectMembers first fills the base activity's Bluetooth
 * manager through BaseActivity_MembersInjector, then the activity's own TaskService field, asking
 * each Provider again on every call.
 */
package com.norvavel.develop.logic.view.task;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchActivity_MembersInjector
    implements MembersInjector<DispatchActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<TaskService> mTaskServiceProvider;

  /**
   * Only stores the two providers; nothing is resolved until injectMembers runs.
   */
  public DispatchActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mTaskServiceProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mTaskServiceProvider = mTaskServiceProvider;
  }

  public static MembersInjector<DispatchActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mTaskServiceProvider) {
    return new DispatchActivity_MembersInjector(
        mBluetoothManagerProvider, mTaskServiceProvider);
  }

  @Override
  public void injectMembers(DispatchActivity instance) {
    BaseActivity_MembersInjector.injectMBluetoothManager(
        instance, mBluetoothManagerProvider.get());
    injectMTaskService(instance, mTaskServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, so this setter must live in the activity's package.
   */
  public static void injectMTaskService(
      DispatchActivity instance, TaskService mTaskService) {
    instance.mTaskService = mTaskService;
  }
}
