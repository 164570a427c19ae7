/*
 * Dagger factory for FileUploadHelper: get builds a new helper on every call, taking a TaskService
 * from the provider each time.
 */
package com.norvavel.develop.transport.data.pojo.http;

import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUploadHelper_Factory implements Factory<FileUploadHelper> {
  private final Provider<TaskService> serviceProvider;

  public FileUploadHelper_Factory(Provider<TaskService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FileUploadHelper get() {
    return provideInstance(serviceProvider);
  }

  public static FileUploadHelper provideInstance(Provider<TaskService> serviceProvider) {
    return new FileUploadHelper(serviceProvider.get());
  }

  public static FileUploadHelper_Factory create(Provider<TaskService> serviceProvider) {
    return new FileUploadHelper_Factory(serviceProvider);
  }

  /**
   * Builds a helper directly from a service, without a provider.
   */
  public static FileUploadHelper newFileUploadHelper(TaskService service) {
    return new FileUploadHelper(service);
  }
}
