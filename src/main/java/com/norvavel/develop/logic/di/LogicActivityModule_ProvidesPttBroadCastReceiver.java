/*
 * Connects PttBroadCastReceiver to subcomponent-based injection. Dagger generates the subcomponent
 * named in the module annotation, and @Binds exposes its Builder as an AndroidInjector.Factory in
 * the broadcast receiver map, not the activity map.
 */
package com.norvavel.develop.logic.di;

import android.content.BroadcastReceiver;

import com.norvavel.develop.logic.base.widget.PttBroadCastReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the PttBroadCastReceiver subcomponent Builder into the broadcast receiver map, keyed by
 * PttBroadCastReceiver.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesPttBroadCastReceiver.PttBroadCastReceiverSubcomponent.class)
public abstract class LogicActivityModule_ProvidesPttBroadCastReceiver {
  /**
   * Never instantiated; Dagger uses only the annotations.
   */
  private LogicActivityModule_ProvidesPttBroadCastReceiver() {}

  /**
   * BroadcastReceiverKey places this entry in the receiver map. A duplicate key there fails the
   * build.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(PttBroadCastReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(PttBroadCastReceiverSubcomponent.Builder builder);

  /**
   * Each receiver instance injected gets its own new subcomponent from the Builder.
   */
  @Subcomponent
  public interface PttBroadCastReceiverSubcomponent extends AndroidInjector<PttBroadCastReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PttBroadCastReceiver> {}
  }
}
