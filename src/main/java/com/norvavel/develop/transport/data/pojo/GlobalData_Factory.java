/*
 * Builds GlobalData for injection by taking a User from the User provider and passing it to the
 * constructor. get and provideInstance ask the provider on every call, while newGlobalData takes a
 * ready User instead.
 */
package com.norvavel.develop.transport.data.pojo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalData_Factory implements Factory<GlobalData> {
  private final Provider<User> userProvider;

  public GlobalData_Factory(Provider<User> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public GlobalData get() {
    return provideInstance(userProvider);
  }

  public static GlobalData provideInstance(Provider<User> userProvider) {
    return new GlobalData(userProvider.get());
  }

  public static GlobalData_Factory create(Provider<User> userProvider) {
    return new GlobalData_Factory(userProvider);
  }

  public static GlobalData newGlobalData(User user) {
    return new GlobalData(user);
  }
}
