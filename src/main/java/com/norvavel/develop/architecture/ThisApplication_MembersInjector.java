/*
 * Fills ThisApplication's three injector fields from three providers that are passed to the
 * constructor or to create. injectMembers fetches one value from each provider, in the order
 * activity, broadcast receiver, service, and passes each value to a static setter. Each setter
 * writes one package-private field directly, so a setter can also be called on its own to set a
 * single field.
 */
package com.norvavel.develop.architecture;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ThisApplication_MembersInjector implements MembersInjector<ThisApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      mBroadcastReceiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> mServiceInjectorProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public ThisApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> mBroadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mServiceInjectorProvider) {
    this.mDispatchingAndroidInjectorProvider = mDispatchingAndroidInjectorProvider;
    this.mBroadcastReceiverInjectorProvider = mBroadcastReceiverInjectorProvider;
    this.mServiceInjectorProvider = mServiceInjectorProvider;
  }

  /**
   * Does the same as the constructor, offered as a static factory.
   */
  public static MembersInjector<ThisApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> mDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> mBroadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mServiceInjectorProvider) {
    return new ThisApplication_MembersInjector(
        mDispatchingAndroidInjectorProvider,
        mBroadcastReceiverInjectorProvider,
        mServiceInjectorProvider);
  }

  /**
   * Each call invokes get() again, so repeated calls may store new instances, depending on the
   * provider. A null value is stored without any check.
   */
  @Override
  public void injectMembers(ThisApplication instance) {
    injectMDispatchingAndroidInjector(instance, mDispatchingAndroidInjectorProvider.get());
    injectMBroadcastReceiverInjector(instance, mBroadcastReceiverInjectorProvider.get());
    injectMServiceInjector(instance, mServiceInjectorProvider.get());
  }

  /**
   * A plain field assignment with no validation, which overwrites any value already set.
   */
  public static void injectMDispatchingAndroidInjector(
      ThisApplication instance,
      DispatchingAndroidInjector<Activity> mDispatchingAndroidInjector) {
    instance.mDispatchingAndroidInjector = mDispatchingAndroidInjector;
  }

  public static void injectMBroadcastReceiverInjector(
      ThisApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> mBroadcastReceiverInjector) {
    instance.mBroadcastReceiverInjector = mBroadcastReceiverInjector;
  }

  public static void injectMServiceInjector(
      ThisApplication instance, DispatchingAndroidInjector<Service> mServiceInjector) {
    instance.mServiceInjector = mServiceInjector;
  }
}
