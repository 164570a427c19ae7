/*
 * Supplies SharedPreferences by getting the Application from its provider and passing it to
 * AppModule.preferenceProvider. create builds the factory, and get goes through the static
 * provideInstance. proxyPreferenceProvider adds a null check, so a null result fails at creation
 * instead of reaching an injection site.
 */
package com.norvavel.develop.logic.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates the SharedPreferences through AppModule.preferenceProvider. Every get() opens the store
 * again, so the single-instance behaviour comes from whatever wraps this factory.
 */
public final class AppModule_PreferenceProviderFactory implements Factory<SharedPreferences> {
  /**
   * The module instance whose preferenceProvider method builds the value.
   */
  private final AppModule module;

  /**
   * Asked for the application on every call; the factory itself caches nothing.
   */
  private final Provider<Application> applicationProvider;

  public AppModule_PreferenceProviderFactory(
      AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(module, applicationProvider);
  }

  public static SharedPreferences provideInstance(
      AppModule module, Provider<Application> applicationProvider) {
    // The application is fetched before the module is called, so a failure in that provider
    // surfaces before preferenceProvider runs.
    return proxyPreferenceProvider(module, applicationProvider.get());
  }

  public static AppModule_PreferenceProviderFactory create(
      AppModule module, Provider<Application> applicationProvider) {
    return new AppModule_PreferenceProviderFactory(module, applicationProvider);
  }

  public static SharedPreferences proxyPreferenceProvider(
      AppModule instance, Application application) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.preferenceProvider(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
