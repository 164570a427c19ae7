/*
 * Makes DeviceBindingActivity injectable: its subcomponent builder is bound into the activity
 * injector map, keyed by the activity's class. Looking up that class yields the factory that
 * builds the subcomponent and fills the activity's fields.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.bluetoothsetting.DeviceBindingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogicActivityModule_ProviderDeviceBindingActivity.DeviceBindingActivitySubcomponent.class)
public abstract class LogicActivityModule_ProviderDeviceBindingActivity {
  private LogicActivityModule_ProviderDeviceBindingActivity() {}

  /**
   * Binding the builder as the factory lets the map entry create a subcomponent per activity
   * instance without a separate provider method.
   */
  @Binds
  @IntoMap
  @ActivityKey(DeviceBindingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeviceBindingActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DeviceBindingActivitySubcomponent extends AndroidInjector<DeviceBindingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceBindingActivity> {}
  }
}
