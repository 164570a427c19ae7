/*
 * Dagger Factory for GlobalData: get() fetches a User from its provider and calls getGlobalData on
 * the held DataModule, and checkNotNull rejects a null result with the shown message. Nothing is
 * cached here; each get() invokes the module method again and builds a new GlobalData. create
 * builds the factory from the module and the provider.
 */
package com.norvavel.develop.transport.di;

import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_GetGlobalDataFactory implements Factory<GlobalData> {
    private final DataModule module;
    private final Provider<User> userProvider;

    public DataModule_GetGlobalDataFactory(
            DataModule module,
            Provider<User> userProvider) {
        this.module = module;
        this.userProvider = userProvider;
    }

    @Override
    public GlobalData get() {
        return provideInstance(module, userProvider);
    }

    public static GlobalData provideInstance(
            DataModule module,
            Provider<User> userProvider) {
        return proxyGetGlobalData(module, userProvider.get());
    }

    public static DataModule_GetGlobalDataFactory create(
            DataModule module,
            Provider<User> userProvider) {
        return new DataModule_GetGlobalDataFactory(module, userProvider);
    }

    public static GlobalData proxyGetGlobalData(DataModule instance, User user) {
        return Preconditions.checkNotNull(
                instance.getGlobalData(user),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
