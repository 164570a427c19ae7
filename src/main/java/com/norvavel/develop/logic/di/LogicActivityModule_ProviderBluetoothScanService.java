/*
 * Lets BluetoothScanService be members-injected by binding its subcomponent builder into the
 * injector map for services, keyed by the service's class.
 */
package com.norvavel.develop.logic.di;

import android.app.Service;

import com.norvavel.develop.logic.bluetooth.BluetoothScanService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogicActivityModule_ProviderBluetoothScanService.BluetoothScanServiceSubcomponent.class)
public abstract class LogicActivityModule_ProviderBluetoothScanService {
  private LogicActivityModule_ProviderBluetoothScanService() {}

  /**
   * ServiceKey, together with the Service-bounded factory type, places this entry in the map
   * consulted when a service is injected, not an activity.
   */
  @Binds
  @IntoMap
  @ServiceKey(BluetoothScanService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(BluetoothScanServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface BluetoothScanServiceSubcomponent extends AndroidInjector<BluetoothScanService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BluetoothScanService> {}
  }
}
