/*
 * Sets the five injected fields of QRCodeScanActivity from their providers. The Bluetooth manager
 * goes to the BaseActivity field through BaseActivity_MembersInjector. The global data, Bluetooth
 * HTTP service, task service and Gson go to this activity's own fields. Each provider's get() is
 * called once per injectMembers call, so the object stored depends on how that provider supplies
 * it.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import com.google.gson.Gson;
import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QRCodeScanActivity_MembersInjector
    implements MembersInjector<QRCodeScanActivity> {
  /**
   * Used only for the base class field; the activity as shown declares no Bluetooth manager of its
   * own.
   */
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<GlobalData> mGlobalDataProvider;

  private final Provider<BluetoothHttpService> mBluetoothHttpServiceProvider;

  private final Provider<TaskService> taskServiceProvider;

  private final Provider<Gson> gsonProvider;

  public QRCodeScanActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<BluetoothHttpService> mBluetoothHttpServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<Gson> gsonProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mGlobalDataProvider = mGlobalDataProvider;
    this.mBluetoothHttpServiceProvider = mBluetoothHttpServiceProvider;
    this.taskServiceProvider = taskServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that forwards the five providers, in constructor order, to a new injector.
   */
  public static MembersInjector<QRCodeScanActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<GlobalData> mGlobalDataProvider,
      Provider<BluetoothHttpService> mBluetoothHttpServiceProvider,
      Provider<TaskService> taskServiceProvider,
      Provider<Gson> gsonProvider) {
    return new QRCodeScanActivity_MembersInjector(
        mBluetoothManagerProvider,
        mGlobalDataProvider,
        mBluetoothHttpServiceProvider,
        taskServiceProvider,
        gsonProvider);
  }

  @Override
  public void injectMembers(QRCodeScanActivity instance) {
    // All five fields are read later by the activity: gson in finish(), and the two services and
    // the global data in the scan handlers.
    BaseActivity_MembersInjector.injectMBluetoothManager(
        instance, mBluetoothManagerProvider.get());
    injectMGlobalData(instance, mGlobalDataProvider.get());
    injectMBluetoothHttpService(instance, mBluetoothHttpServiceProvider.get());
    injectTaskService(instance, taskServiceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * This and the setters below write package-visible fields directly, so those fields cannot be
   * made private without breaking this class.
   */
  public static void injectMGlobalData(QRCodeScanActivity instance, GlobalData mGlobalData) {
    instance.mGlobalData = mGlobalData;
  }

  public static void injectMBluetoothHttpService(
      QRCodeScanActivity instance, BluetoothHttpService mBluetoothHttpService) {
    instance.mBluetoothHttpService = mBluetoothHttpService;
  }

  public static void injectTaskService(QRCodeScanActivity instance, TaskService taskService) {
    instance.taskService = taskService;
  }

  public static void injectGson(QRCodeScanActivity instance, Gson gson) {
    instance.gson = gson;
  }
}
