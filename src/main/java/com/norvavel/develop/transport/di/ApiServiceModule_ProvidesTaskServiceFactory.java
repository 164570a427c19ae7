/*
 * Dagger Factory for TaskService: each get() fetches Retrofit from its provider and calls
 * ApiServiceModule.providesTaskService, so every call yields a new service and nothing is cached
 * here. proxyProvidesTaskService rejects a null result with a NullPointerException carrying the
 * shown message. create wraps the given provider in a new factory.
 */
package com.norvavel.develop.transport.di;

import com.norvavel.develop.transport.data.remote.TaskService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidesTaskServiceFactory implements Factory<TaskService> {
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceModule_ProvidesTaskServiceFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public TaskService get() {
        return provideInstance(retrofitProvider);
    }

    public static TaskService provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvidesTaskService(retrofitProvider.get());
    }

    public static ApiServiceModule_ProvidesTaskServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new ApiServiceModule_ProvidesTaskServiceFactory(retrofitProvider);
    }

    public static TaskService proxyProvidesTaskService(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                ApiServiceModule.providesTaskService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
