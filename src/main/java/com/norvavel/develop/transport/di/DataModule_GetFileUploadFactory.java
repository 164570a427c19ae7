/*
 * Dagger Factory for FileUploadHelper: get() takes a TaskService from its provider and calls
 * getFileUpload on the held DataModule. Because that binding is unscoped, every call produces a
 * new helper. A null from the module method is turned into a NullPointerException with the shown
 * message, and create builds the factory from the module and the provider.
 */
package com.norvavel.develop.transport.di;

import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;
import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetFileUploadFactory implements Factory<FileUploadHelper> {
    /**
     * Kept because getFileUpload is an instance method of DataModule, unlike the static providers
     * in ApiServiceModule.
     */
    private final DataModule module;
    private final Provider<TaskService> taskServiceProvider;

    public DataModule_GetFileUploadFactory(
            DataModule module,
            Provider<TaskService> taskServiceProvider) {
        this.module = module;
        this.taskServiceProvider = taskServiceProvider;
    }

    @Override
    public FileUploadHelper get() {
        return provideInstance(module, taskServiceProvider);
    }

    public static FileUploadHelper provideInstance(
            DataModule module,
            Provider<TaskService> taskServiceProvider) {
        return proxyGetFileUpload(module, taskServiceProvider.get());
    }

    public static DataModule_GetFileUploadFactory create(
            DataModule module,
            Provider<TaskService> taskServiceProvider) {
        return new DataModule_GetFileUploadFactory(module, taskServiceProvider);
    }

    public static FileUploadHelper proxyGetFileUpload(DataModule instance,
            TaskService taskService) {
        return Preconditions.checkNotNull(
                instance.getFileUpload(taskService),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
