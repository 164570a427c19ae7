/*
 * Dagger Factory for BluetoothHttpService: get() pulls a Retrofit from the injected provider on
 * every call and passes it to ApiServiceModule.providesBluetoothService, so each call builds a new
 * service. proxyProvidesBluetoothService turns a null from the module method into a
 * NullPointerException carrying the shown message. create is the static entry point that builds
 * the factory around its provider.
 */
package com.norvavel.develop.transport.di;

import com.norvavel.develop.transport.data.remote.BluetoothHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceModule_ProvidesBluetoothServiceFactory implements Factory<BluetoothHttpService> {
    /**
     * Held as a Provider so that Retrofit is fetched on each get(), not when the factory is
     * constructed.
     */
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceModule_ProvidesBluetoothServiceFactory(
            Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public BluetoothHttpService get() {
        return provideInstance(retrofitProvider);
    }

    public static BluetoothHttpService provideInstance(Provider<Retrofit> retrofitProvider) {
        return proxyProvidesBluetoothService(retrofitProvider.get());
    }

    public static ApiServiceModule_ProvidesBluetoothServiceFactory create(
            Provider<Retrofit> retrofitProvider) {
        return new ApiServiceModule_ProvidesBluetoothServiceFactory(retrofitProvider);
    }

    public static BluetoothHttpService proxyProvidesBluetoothService(Retrofit retrofit) {
        return Preconditions.checkNotNull(
                ApiServiceModule.providesBluetoothService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
