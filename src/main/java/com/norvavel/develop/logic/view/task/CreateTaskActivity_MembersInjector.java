/*
 * Dagger members injector that fills the @Inject fields of CreateTaskActivity from four providers
 * handed in at construction. injectMembers first sets the Bluetooth manager through BaseActivity's
 * injector, then the activity's own GlobalData, TaskService and UserService fields. Each provider
 * is read once per injection call, so the activity gets whatever instance its provider yields at
 * that time.
 */
package com.norvavel.develop.logic.view.task;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.norvavel.develop.transport.data.remote.UserService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateTaskActivity_MembersInjector implements MembersInjector<CreateTaskActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  private final Provider<TaskService> mTaskServiceProvider;

  private final Provider<UserService> mUserServiceProvider;

  public CreateTaskActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<TaskService> mTaskServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
    this.mTaskServiceProvider = mTaskServiceProvider;
    this.mUserServiceProvider = mUserServiceProvider;
  }

  /**
   * Factory used by the generated component; it only wraps the providers and does not call them.
   */
  public static MembersInjector<CreateTaskActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<TaskService> mTaskServiceProvider,
      Provider<UserService> mUserServiceProvider) {
    return new CreateTaskActivity_MembersInjector(
        mBluetoothManagerProvider,
        mGlobalDataProvider,
        mTaskServiceProvider,
        mUserServiceProvider);
  }

  @Override
  public void injectMembers(CreateTaskActivity instance) {
    BaseActivity_MembersInjector.injectMBluetoothManager(
        instance, mBluetoothManagerProvider.get());
    injectMGlobalData(instance, mGlobalDataProvider.get());
    injectMTaskService(instance, mTaskServiceProvider.get());
    injectMUserService(instance, mUserServiceProvider.get());
  }

  /**
   * Assigns the package-private field directly, which only works because the injector lives in the
   * activity's package.
   */
  public static void injectMGlobalData(CreateTaskActivity instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }

  public static void injectMTaskService(CreateTaskActivity instance, TaskService mTaskService) {
    instance.mTaskService = mTaskService;
  }

  public static void injectMUserService(CreateTaskActivity instance, UserService mUserService) {
    instance.mUserService = mUserService;
  }
}
