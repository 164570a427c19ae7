/*
 * Dagger Factory for Retrofit: get() resolves an OkHttpClient and a CustomGsonConverterFactory
 * from their providers, then calls getRetrofit on the held DataModule. Nothing is cached here, so
 * each get() builds a new Retrofit. A null return becomes a NullPointerException with the shown
 * message, and create is the static entry point that assembles the factory.
 */
package com.norvavel.develop.transport.di;

import com.norvavel.develop.transport.utils.retrofitconverter.CustomGsonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DataModule_GetRetrofitFactory implements Factory<Retrofit> {
    private final DataModule module;
    private final Provider<OkHttpClient> clientProvider;
    private final Provider<CustomGsonConverterFactory> factoryProvider;

    public DataModule_GetRetrofitFactory(
            DataModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<CustomGsonConverterFactory> factoryProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public Retrofit get() {
        return provideInstance(module, clientProvider, factoryProvider);
    }

    public static Retrofit provideInstance(
            DataModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<CustomGsonConverterFactory> factoryProvider) {
        // The client is obtained before the converter factory; because both come from providers,
        // their own bindings decide whether instances are shared between Retrofit builds.
        return proxyGetRetrofit(module, clientProvider.get(), factoryProvider.get());
    }

    public static DataModule_GetRetrofitFactory create(
            DataModule module,
            Provider<OkHttpClient> clientProvider,
            Provider<CustomGsonConverterFactory> factoryProvider) {
        return new DataModule_GetRetrofitFactory(module, clientProvider, factoryProvider);
    }

    public static Retrofit proxyGetRetrofit(
            DataModule instance,
            OkHttpClient client,
            CustomGsonConverterFactory customGsonConverterFactory) {
        return Preconditions.checkNotNull(
                instance.getRetrofit(client, customGsonConverterFactory),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
