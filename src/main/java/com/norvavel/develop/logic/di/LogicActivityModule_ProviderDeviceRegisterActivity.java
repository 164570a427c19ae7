/*
 * Makes DeviceRegisterActivity injectable by binding its subcomponent builder into the activity
 * injector map, keyed by the activity's class. Each injection request for that activity builds a
 * new subcomponent from this builder.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.bluetoothsetting.DeviceRegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogicActivityModule_ProviderDeviceRegisterActivity.DeviceRegisterActivitySubcomponent.class)
public abstract class LogicActivityModule_ProviderDeviceRegisterActivity {
  private LogicActivityModule_ProviderDeviceRegisterActivity() {}

  /**
   * IntoMap with ActivityKey adds this one entry to the shared activity map. Each activity class
   * may appear only once as a key across all of these modules.
   */
  @Binds
  @IntoMap
  @ActivityKey(DeviceRegisterActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeviceRegisterActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DeviceRegisterActivitySubcomponent extends AndroidInjector<DeviceRegisterActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceRegisterActivity> {}
  }
}
