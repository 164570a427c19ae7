/*
 * Produces VersionManager instances by resolving the Application and UserService providers and
 * handing them to AppModule.getVersionManager. get delegates to the static provideInstance, which
 * resolves both providers on each request. It then calls proxyGetVersionManager, which rejects a
 * null result.
 */
package com.norvavel.develop.logic.di;

import android.app.Application;

import com.norvavel.develop.logic.base.widget.version.VersionManager;
import com.norvavel.develop.transport.data.remote.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_GetVersionManagerFactory implements Factory<VersionManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<UserService> serviceProvider;

  public AppModule_GetVersionManagerFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<UserService> serviceProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public VersionManager get() {
    // Nothing is cached here, so each call reaches the module method, which returns a new
    // VersionManager.
    return provideInstance(module, applicationProvider, serviceProvider);
  }

  public static VersionManager provideInstance(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<UserService> serviceProvider) {
    return proxyGetVersionManager(module, applicationProvider.get(), serviceProvider.get());
  }

  public static AppModule_GetVersionManagerFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<UserService> serviceProvider) {
    // Only stores the references; no provider is resolved until get is called.
    return new AppModule_GetVersionManagerFactory(module, applicationProvider, serviceProvider);
  }

  public static VersionManager proxyGetVersionManager(
      AppModule instance, Application application, UserService userService) {
    // A null from the module method throws a NullPointerException with this message instead of
    // reaching the injection site, because the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.getVersionManager(application, userService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
