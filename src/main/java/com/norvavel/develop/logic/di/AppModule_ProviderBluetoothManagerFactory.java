/*
 * Produces TransportBluetoothManager by resolving four providers (application,
 * BluetoothHttpService, GlobalData and SharedPreferences) and passing their values to
 * AppModule.providerBluetoothManager. create and the constructor only store the module and
 * providers, so nothing is resolved before get. get routes through provideInstance, which calls
 * each provider once per request, and then through proxyProviderBluetoothManager, which checks
 * that the result is not null. The class caches no instance, so each get ends in the module
 * method, which constructs a new manager.
 */
package com.norvavel.develop.logic.di;

import android.app.Application;
import android.content.SharedPreferences;

import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProviderBluetoothManagerFactory implements Factory<TransportBluetoothManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<BluetoothHttpService> serviceProvider;

  private final Provider<GlobalData> globalDataProvider;

  /**
   * Within AppModule, the SharedPreferences binding is preferenceProvider, so the manager receives
   * the singleton "center.sp" preferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProviderBluetoothManagerFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<BluetoothHttpService> serviceProvider,
      Provider<GlobalData> globalDataProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.serviceProvider = serviceProvider;
    this.globalDataProvider = globalDataProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public TransportBluetoothManager get() {
    return provideInstance(
        module,
        applicationProvider,
        serviceProvider,
        globalDataProvider,
        sharedPreferencesProvider);
  }

  public static TransportBluetoothManager provideInstance(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<BluetoothHttpService> serviceProvider,
      Provider<GlobalData> globalDataProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The providers are resolved in argument order: application first, then the HTTP service,
    // GlobalData and preferences. Any creation side effects of those dependencies happen in that
    // order.
    return proxyProviderBluetoothManager(
        module,
        applicationProvider.get(),
        serviceProvider.get(),
        globalDataProvider.get(),
        sharedPreferencesProvider.get());
  }

  public static AppModule_ProviderBluetoothManagerFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<BluetoothHttpService> serviceProvider,
      Provider<GlobalData> globalDataProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProviderBluetoothManagerFactory(
        module,
        applicationProvider,
        serviceProvider,
        globalDataProvider,
        sharedPreferencesProvider);
  }

  public static TransportBluetoothManager proxyProviderBluetoothManager(
      AppModule instance,
      Application application,
      BluetoothHttpService bluetoothHttpService,
      GlobalData globalData,
      SharedPreferences sharedPreferences) {
    // As with the version manager, a null from the module method becomes a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.providerBluetoothManager(
            application, bluetoothHttpService, globalData, sharedPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
