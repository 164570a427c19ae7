/*
 * Fills the injected fields of GetTaskDetailActivity: the Bluetooth manager set through
 * BaseActivity_MembersInjector, then TaskService, GlobalData, Gson and FileUploadHelper. The
 * constructor and create only hold the five Providers. Values are pulled from them each time
 * injectMembers runs, in the order written. Each static inject method assigns one field and can
 * also be called on its own.
 */
package com.norvavel.develop.logic.view.task;

import com.google.gson.Gson;
import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetTaskDetailActivity_MembersInjector
    implements MembersInjector<GetTaskDetailActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<TaskService> mTaskServiceProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<FileUploadHelper> mUploadHelperProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved at construction.
   */
  public GetTaskDetailActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mTaskServiceProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<Gson> mGsonProvider,
      Provider<FileUploadHelper> mUploadHelperProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mTaskServiceProvider = mTaskServiceProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
    this.mGsonProvider = mGsonProvider;
    this.mUploadHelperProvider = mUploadHelperProvider;
  }

  public static MembersInjector<GetTaskDetailActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mTaskServiceProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<Gson> mGsonProvider,
      Provider<FileUploadHelper> mUploadHelperProvider) {
    return new GetTaskDetailActivity_MembersInjector(
        mBluetoothManagerProvider,
        mTaskServiceProvider,
        mGlobalDataProvider,
        mGsonProvider,
        mUploadHelperProvider);
  }

  /**
   * Base-class injection comes first, so the superclass field is set before the activity's own
   * fields; each Provider's get is called once per injection.
   */
  @Override
  public void injectMembers(GetTaskDetailActivity instance) {
    BaseActivity_MembersInjector.injectMBluetoothManager(
        instance, mBluetoothManagerProvider.get());
    injectMTaskService(instance, mTaskServiceProvider.get());
    injectMGlobalData(instance, mGlobalDataProvider.get());
    injectMGson(instance, mGsonProvider.get());
    injectMUploadHelper(instance, mUploadHelperProvider.get());
  }

  /**
   * Like the three setters after it, writes the field on the instance directly with no null check,
   * so passing null leaves the field null.
   */
  public static void injectMTaskService(
      GetTaskDetailActivity instance, TaskService mTaskService) {
    instance.mTaskService = mTaskService;
  }

  public static void injectMGlobalData(
      GetTaskDetailActivity instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }

  public static void injectMGson(
      GetTaskDetailActivity instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMUploadHelper(
      GetTaskDetailActivity instance, FileUploadHelper mUploadHelper) {
    instance.mUploadHelper = mUploadHelper;
  }
}
