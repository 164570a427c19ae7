/*
 * Dagger MembersInjector that fills the injected fields of TaskStatisticsActivity. injectMembers
 * sets the Bluetooth manager inherited from BaseActivity through BaseActivity_MembersInjector,
 * then the activity's own TaskService. Each call asks both providers with get(), so whether a
 * fresh or shared object is set depends on how those providers are bound.
 */
package com.norvavel.develop.logic.view.statistics;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskStatisticsActivity_MembersInjector implements MembersInjector<TaskStatisticsActivity> {
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<TaskService> mServiceProvider;

  public TaskStatisticsActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mServiceProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mServiceProvider = mServiceProvider;
  }

  public static MembersInjector<TaskStatisticsActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<TaskService> mServiceProvider) {
    return new TaskStatisticsActivity_MembersInjector(mBluetoothManagerProvider, mServiceProvider);
  }

  @Override
  public void injectMembers(TaskStatisticsActivity instance) {
    // The base class field is filled first, then the subclass field.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectMService(instance, mServiceProvider.get());
  }

  /**
   * Assigns the field directly; this works because mService is package-private and this class sits
   * in the same package.
   */
  public static void injectMService(TaskStatisticsActivity instance, TaskService mService) {
    instance.mService = mService;
  }
}
