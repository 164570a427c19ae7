/*
 * Writes a Gson from a provider into the package-visible mGson field of an existing
 * CustomGsonConverterFactory. injectMembers fetches the Gson on each call and delegates to the
 * static injectMGson, which the matching factory also calls right after construction.
 */
package com.norvavel.develop.transport.utils.retrofitconverter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomGsonConverterFactory_MembersInjector implements MembersInjector<CustomGsonConverterFactory> {
  private final Provider<Gson> mGsonProvider;

  public CustomGsonConverterFactory_MembersInjector(Provider<Gson> mGsonProvider) {
    this.mGsonProvider = mGsonProvider;
  }

  public static MembersInjector<CustomGsonConverterFactory> create(Provider<Gson> mGsonProvider) {
    return new CustomGsonConverterFactory_MembersInjector(mGsonProvider);
  }

  @Override
  public void injectMembers(CustomGsonConverterFactory instance) {
    injectMGson(instance, mGsonProvider.get());
  }

  public static void injectMGson(CustomGsonConverterFactory instance, Gson mGson) {
    // This is a direct field write, so mGson must stay visible within this package.
    instance.mGson = mGson;
  }
}
