/*
 * Dagger MembersInjector that fills the injected fields of AllTaskListActivity. injectMembers sets
 * the inherited Bluetooth manager through BaseActivity_MembersInjector first, then the activity's
 * TaskService, taking one value from each provider per call. Whether those values are shared or
 * new objects depends on the providers' bindings.
 */
package com.norvavel.develop.logic.view.task;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllTaskListActivity_MembersInjector implements MembersInjector<AllTaskListActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<TaskService> mTaskServiceProvider;

  public AllTaskListActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mTaskServiceProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mTaskServiceProvider = mTaskServiceProvider;
  }

  public static MembersInjector<AllTaskListActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mTaskServiceProvider) {
    return new AllTaskListActivity_MembersInjector(mBluetoothManagerProvider, mTaskServiceProvider);
  }

  @Override
  public void injectMembers(AllTaskListActivity instance) {
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectMTaskService(instance, mTaskServiceProvider.get());
  }

  /**
   * Writes the package-private field directly, which is possible because this class lives in the
   * same package as the activity.
   */
  public static void injectMTaskService(AllTaskListActivity instance, TaskService mTaskService) {
    instance.mTaskService = mTaskService;
  }
}
