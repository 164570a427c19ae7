/*
 * Registers PttReceiverCreateService for members injection by binding its subcomponent builder
 * into the service injector map, keyed by the service's class. The service's injection request is
 * answered by building this subcomponent and filling its fields.
 */
package com.norvavel.develop.logic.di;

import android.app.Service;

import com.norvavel.develop.logic.base.widget.PttReceiverCreateService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogicActivityModule_ProviderPttReceiverCreateService.PttReceiverCreateServiceSubcomponent.class)
public abstract class LogicActivityModule_ProviderPttReceiverCreateService {
  private LogicActivityModule_ProviderPttReceiverCreateService() {}

  /**
   * ServiceKey places the entry in the map for services, matching the Service-bounded factory type
   * declared here.
   */
  @Binds
  @IntoMap
  @ServiceKey(PttReceiverCreateService.class)
  abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(PttReceiverCreateServiceSubcomponent.Builder builder);

  @Subcomponent
  public interface PttReceiverCreateServiceSubcomponent extends AndroidInjector<PttReceiverCreateService> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PttReceiverCreateService> {}
  }
}
