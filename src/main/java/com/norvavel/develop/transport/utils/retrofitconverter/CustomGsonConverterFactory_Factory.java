/*
 * Builds CustomGsonConverterFactory instances for Dagger: each get call constructs a new object
 * and then writes a Gson from the provider into its mGson field through the members injector.
 * newCustomGsonConverterFactory only constructs the object and does no injection.
 */
package com.norvavel.develop.transport.utils.retrofitconverter;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomGsonConverterFactory_Factory implements Factory<CustomGsonConverterFactory> {
  private final Provider<Gson> mGsonProvider;

  public CustomGsonConverterFactory_Factory(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  @Override
  public CustomGsonConverterFactory get() {
    return provideInstance(mGsonProvider);
  }

  public static CustomGsonConverterFactory provideInstance(Provider<Gson> mGsonProvider) {
    CustomGsonConverterFactory instance = new CustomGsonConverterFactory();
    // The Gson is written to the field only after the constructor has finished, so it is set by
    // the time the instance is returned.
    CustomGsonConverterFactory_MembersInjector.injectMGson(instance, mGsonProvider.get());
    return instance;
  }

  public static CustomGsonConverterFactory_Factory create(Provider<Gson> mGsonProvider) {
    return new CustomGsonConverterFactory_Factory(mGsonProvider);
  }

  /**
   * Unlike provideInstance, this skips the mGson assignment, so a caller must inject the Gson
   * itself.
   */
  public static CustomGsonConverterFactory newCustomGsonConverterFactory() {
    return new CustomGsonConverterFactory();
  }
}
