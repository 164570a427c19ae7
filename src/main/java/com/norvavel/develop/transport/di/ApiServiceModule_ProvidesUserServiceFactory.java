/*
 * Dagger Factory for UserService: each get() fetches Retrofit from its provider and calls
 * ApiServiceModule.providesUserService, so every call yields a new service and nothing is cached
 * here. proxyProvidesUserService rejects a null result with a NullPointerException carrying the
 * shown message. create wraps the given provider in a new factory.
 */
package com.norvavel.develop.transport.di;

import com.norvavel.develop.transport.data.remote.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidesUserServiceFactory implements Factory<UserService> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceModule_ProvidesUserServiceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public UserService get() {
        return provideInstance(retrofitProvider);
    }

    public static UserService provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvidesUserService(retrofitProvider.get());
    }

    public static ApiServiceModule_ProvidesUserServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new ApiServiceModule_ProvidesUserServiceFactory(retrofitProvider);
    }

    public static UserService proxyProvidesUserService(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                ApiServiceModule.providesUserService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
