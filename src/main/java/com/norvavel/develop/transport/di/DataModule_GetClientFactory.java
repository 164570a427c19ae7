/*
 * Dagger factory that hands out the OkHttpClient of a DataModule: get and provideInstance both
 * reach proxyGetClient. That method asks the module on every call, with no caching here, and
 * throws a NullPointerException carrying the message below if the module returns null.
 */
package com.norvavel.develop.transport.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class DataModule_GetClientFactory implements Factory<OkHttpClient> {
    private final DataModule module;

    public DataModule_GetClientFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module);
    }

    public static OkHttpClient provideInstance(DataModule module) {
        return proxyGetClient(module);
    }

    public static DataModule_GetClientFactory create(DataModule module) {
        return new DataModule_GetClientFactory(module);
    }

    public static OkHttpClient proxyGetClient(DataModule instance) {
        return Preconditions.checkNotNull(
                instance.getClient(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
