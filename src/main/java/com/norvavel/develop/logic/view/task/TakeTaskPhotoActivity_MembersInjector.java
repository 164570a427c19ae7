/*
 * Fills the activity's injected fields from Dagger providers, including the bluetooth manager
 * declared on BaseActivity.
 */
package com.norvavel.develop.logic.view.task;

import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeTaskPhotoActivity_MembersInjector implements MembersInjector<TakeTaskPhotoActivity> {
    private final Provider<TransportBluetoothManager> mBluetoothManagerProvider;
    private final Provider<GlobalData> mGlobalDataProvider;
    private final Provider<FileUploadHelper> mUploadHelperProvider;
    private final Provider<TaskService> mTaskServiceProvider;

    /**
     * Holds one provider per injected field; no instance is fetched until injectMembers runs.
     */
    public TakeTaskPhotoActivity_MembersInjector(
            Provider<TransportBluetoothManager> mBluetoothManagerProvider,
            Provider<GlobalData> mGlobalDataProvider,
            Provider<FileUploadHelper> mUploadHelperProvider,
            Provider<TaskService> mTaskServiceProvider) {
        this.mBluetoothManagerProvider = mBluetoothManagerProvider;
        this.mGlobalDataProvider = mGlobalDataProvider;
        this.mUploadHelperProvider = mUploadHelperProvider;
        this.mTaskServiceProvider = mTaskServiceProvider;
    }

    public static MembersInjector<TakeTaskPhotoActivity> create(
            Provider<TransportBluetoothManager> mBluetoothManagerProvider,
            Provider<GlobalData> mGlobalDataProvider,
            Provider<FileUploadHelper> mUploadHelperProvider,
            Provider<TaskService> mTaskServiceProvider) {
        return new TakeTaskPhotoActivity_MembersInjector(
                mBluetoothManagerProvider,
                mGlobalDataProvider,
                mUploadHelperProvider,
                mTaskServiceProvider);
    }

    @Override
    public void injectMembers(TakeTaskPhotoActivity instance) {
        // The base-class field is set first, through BaseActivity's own injector, and then this
        // class's three fields. Each call asks every provider for an instance again, so whether
        // instances are shared is decided by the providers.
        BaseActivity_MembersInjector.injectMBluetoothManager(instance, mBluetoothManagerProvider.get());
        injectMGlobalData(instance, mGlobalDataProvider.get());
        injectMUploadHelper(instance, mUploadHelperProvider.get());
        injectMTaskService(instance, mTaskServiceProvider.get());
    }

    /**
     * These static setters assign the package-private fields directly, which is why those fields
     * in TakeTaskPhotoActivity are not private.
     */
    public static void injectMGlobalData(TakeTaskPhotoActivity instance, GlobalData mGlobalData) {
        instance.mGlobalData = mGlobalData;
    }

    public static void injectMUploadHelper(TakeTaskPhotoActivity instance,
                                           FileUploadHelper mUploadHelper) {
        instance.mUploadHelper = mUploadHelper;
    }

    public static void injectMTaskService(TakeTaskPhotoActivity instance, TaskService mTaskService) {
        instance.mTaskService = mTaskService;
    }
}
