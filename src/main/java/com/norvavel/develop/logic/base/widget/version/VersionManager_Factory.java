/*
 * Dagger factory for VersionManager. get builds a new VersionManager on every call from the
 * current values of the context and UserService providers, so any sharing of instances has to come
 * from scoping around this factory. newVersionManager builds one from values already in hand.
 */
package com.norvavel.develop.logic.base.widget.version;

import android.content.Context;

import com.norvavel.develop.transport.data.remote.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionManager_Factory implements Factory<VersionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  public VersionManager_Factory(
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public VersionManager get() {
    return provideInstance(contextProvider, userServiceProvider);
  }

  /**
   * Shared by get; each call pulls both providers once.
   */
  public static VersionManager provideInstance(
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    return new VersionManager(contextProvider.get(), userServiceProvider.get());
  }

  public static VersionManager_Factory create(
      Provider<Context> contextProvider, Provider<UserService> userServiceProvider) {
    return new VersionManager_Factory(contextProvider, userServiceProvider);
  }

  public static VersionManager newVersionManager(
      Context context, UserService userService) {
    return new VersionManager(context, userService);
  }
}
