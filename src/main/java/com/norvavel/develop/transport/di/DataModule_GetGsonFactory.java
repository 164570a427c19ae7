/*
 * Dagger factory for the Gson of a DataModule, built through create with the module. Every get
 * goes through proxyGetGson, which calls the module again and throws a NullPointerException with
 * the message below when the module yields null.
 */
package com.norvavel.develop.transport.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataModule_GetGsonFactory implements Factory<Gson> {
    private final DataModule module;

    public DataModule_GetGsonFactory(DataModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideInstance(module);
    }

    public static Gson provideInstance(DataModule module) {
        return proxyGetGson(module);
    }

    public static DataModule_GetGsonFactory create(DataModule module) {
        return new DataModule_GetGsonFactory(module);
    }

    public static Gson proxyGetGson(DataModule instance) {
        return Preconditions.checkNotNull(
                instance.getGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
