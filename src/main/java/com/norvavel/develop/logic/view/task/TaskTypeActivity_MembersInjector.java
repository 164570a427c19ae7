/*
 * Fills the injected fields of TaskTypeActivity from three providers. injectMembers first sets the
 * inherited bluetooth manager through BaseActivity_MembersInjector. It then sets mTaskService and
 * mGlobalData through the static inject methods, which assign the package-private fields directly.
 * Each provider's get is called once per injection. Injection has to finish before onCreate
 * reaches getData, which uses mTaskService.
 */
package com.norvavel.develop.logic.view.task;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskTypeActivity_MembersInjector
    implements MembersInjector<TaskTypeActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<TaskService> mTaskServiceProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  public TaskTypeActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mTaskServiceProvider,
      Provider<GlobalData> mGlobalDataProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mTaskServiceProvider = mTaskServiceProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
  }

  public static MembersInjector<TaskTypeActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mTaskServiceProvider,
      Provider<GlobalData> mGlobalDataProvider) {
    return new TaskTypeActivity_MembersInjector(
        mBluetoothManagerProvider, mTaskServiceProvider, mGlobalDataProvider);
  }

  @Override
  public void injectMembers(TaskTypeActivity instance) {
    // The base class field is filled first, through the base injector, so the instance is also
    // complete as a BaseActivity.
    BaseActivity_MembersInjector.injectMBluetoothManager(
        instance, mBluetoothManagerProvider.get());
    injectMTaskService(instance, mTaskServiceProvider.get());
    injectMGlobalData(instance, mGlobalDataProvider.get());
  }

  /**
   * Public and static so the field can be set on an existing instance without going through a
   * provider.
   */
  public static void injectMTaskService(TaskTypeActivity instance, TaskService mTaskService) {
    instance.mTaskService = mTaskService;
  }

  public static void injectMGlobalData(TaskTypeActivity instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }
}
