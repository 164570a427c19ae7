/*
 * Dagger members injector that fills TaskDetailActivity's injected fields from providers.
 * injectMembers first sets the base-class bluetooth manager through BaseActivity_MembersInjector.
 * It then assigns the task service, global data and Gson, calling each provider's get() once per
 * injection. The static per-field methods write the activity's package-access fields directly, so
 * those fields cannot be made private without breaking this class.
 */
package com.norvavel.develop.logic.view.task;

import com.google.gson.Gson;
import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<TaskService> mTaskServiceProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  private final Provider<Gson> mGsonProvider;

  public TaskDetailActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mTaskServiceProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<Gson> mGsonProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mTaskServiceProvider = mTaskServiceProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
    this.mGsonProvider = mGsonProvider;
  }

  /**
   * Factory that takes the four providers in the same order as the constructor.
   */
  public static MembersInjector<TaskDetailActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mTaskServiceProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<Gson> mGsonProvider) {
    return new TaskDetailActivity_MembersInjector(
        mBluetoothManagerProvider, mTaskServiceProvider, mGlobalDataProvider, mGsonProvider);
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    // The bluetooth manager is a BaseActivity field, so its assignment is delegated to the base
    // class's injector before the subclass fields are set.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectMTaskService(instance, mTaskServiceProvider.get());
    injectMGlobalData(instance, mGlobalDataProvider.get());
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMTaskService(TaskDetailActivity instance, TaskService mTaskService) {
    instance.mTaskService = mTaskService;
  }

  public static void injectMGlobalData(TaskDetailActivity instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }

  public static void injectMGson(TaskDetailActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
