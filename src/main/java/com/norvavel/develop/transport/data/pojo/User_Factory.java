/*
 * Builds User for injection by taking a UserService from its provider and passing it to the
 * constructor. get and provideInstance ask the provider for a service on each call. newUser uses a
 * given service directly, and create wraps a provider in a new factory.
 */
package com.norvavel.develop.transport.data.pojo;

import com.norvavel.develop.transport.data.remote.UserService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class User_Factory implements Factory<User> {
  private final Provider<UserService> userServiceProvider;

  public User_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public User get() {
    return provideInstance(userServiceProvider);
  }

  public static User provideInstance(Provider<UserService> userServiceProvider) {
    return new User(userServiceProvider.get());
  }

  public static User_Factory create(Provider<UserService> userServiceProvider) {
    return new User_Factory(userServiceProvider);
  }

  public static User newUser(UserService userService) {
    return new User(userService);
  }
}
