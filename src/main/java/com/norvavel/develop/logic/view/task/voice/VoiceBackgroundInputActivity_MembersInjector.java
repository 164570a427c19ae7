/*
 * Dagger member injector for VoiceBackgroundInputActivity. It holds one provider per injected
 * field. On injectMembers it first fills the base activity's Bluetooth manager through
 * BaseActivity_MembersInjector, then the upload helper and the task service. The static inject
 * methods each set one field directly, which works because those activity fields are
 * package-private and in the same package.
 */
package com.norvavel.develop.logic.view.task.voice;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceBackgroundInputActivity_MembersInjector
    implements MembersInjector<VoiceBackgroundInputActivity> {
  /**
   * Supplies a field of the base activity, not one declared in VoiceBackgroundInputActivity
   * itself.
   */
  private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;

  private final Provider<FileUploadHelper> mUploadHelperProvider;

  private final Provider<TaskService> mTaskServiceProvider;

  public VoiceBackgroundInputActivity_MembersInjector(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<FileUploadHelper> mUploadHelperProvider,
      Provider<TaskService> mTaskServiceProvider) {
    this.mBluetoothManagerProvider = mBluetoothManagerProvider;
    this.mUploadHelperProvider = mUploadHelperProvider;
    this.mTaskServiceProvider = mTaskServiceProvider;
  }

  public static MembersInjector<VoiceBackgroundInputActivity> create(
      Provider<TransportBluetoothManager> mBluetoothManagerProvider,
      Provider<FileUploadHelper> mUploadHelperProvider,
      Provider<TaskService> mTaskServiceProvider) {
    return new VoiceBackgroundInputActivity_MembersInjector(
        mBluetoothManagerProvider, mUploadHelperProvider, mTaskServiceProvider);
  }

  @Override
  public void injectMembers(VoiceBackgroundInputActivity instance) {
    // Each provider's get is called once per injectMembers call, so a provider that creates new
    // instances gives each activity its own.
    BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
    injectMUploadHelper(instance, mUploadHelperProvider.get());
    injectMTaskService(instance, mTaskServiceProvider.get());
  }

  public static void injectMUploadHelper(
      VoiceBackgroundInputActivity instance, FileUploadHelper mUploadHelper) {
    instance.mUploadHelper = mUploadHelper;
  }

  public static void injectMTaskService(
      VoiceBackgroundInputActivity instance, TaskService mTaskService) {
    instance.mTaskService = mTaskService;
  }
}
