/*
 * Supplies a User to Dagger by calling the DataModule's getUser method with a UserService taken
 * from its provider. get passes through the static provideInstance, which fetches the service and
 * hands it to proxyGetUser, where a null result is rejected; create only wraps the module and
 * provider in a new factory.
 */
package com.norvavel.develop.transport.di;

import com.norvavel.develop.transport.data.pojo.User;
import com.norvavel.develop.transport.data.remote.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetUserFactory implements Factory<User> {
  private final DataModule module;

  private final Provider<UserService> serviceProvider;

  public DataModule_GetUserFactory(DataModule module, Provider<UserService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public User get() {
    return provideInstance(module, serviceProvider);
  }

  public static User provideInstance(DataModule module, Provider<UserService> serviceProvider) {
    // The provider is asked again on every call, so whether each User shares one service depends
    // on how that provider is scoped.
    return proxyGetUser(module, serviceProvider.get());
  }

  public static DataModule_GetUserFactory create(
      DataModule module, Provider<UserService> serviceProvider) {
    return new DataModule_GetUserFactory(module, serviceProvider);
  }

  public static User proxyGetUser(DataModule instance, UserService service) {
    // checkNotNull throws with this message when getUser returns null, so get never hands null to
    // its callers.
    return Preconditions.checkNotNull(
        instance.getUser(service),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
