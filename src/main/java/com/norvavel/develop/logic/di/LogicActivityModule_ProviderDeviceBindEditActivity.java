/*
 * Registers a subcomponent that injects DeviceBindEditActivity and binds its builder into the
 * activity injector map under that class. The injector picks this entry whenever a
 * DeviceBindEditActivity instance asks to be injected.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.bluetoothsetting.DeviceBindEditActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogicActivityModule_ProviderDeviceBindEditActivity.DeviceBindEditActivitySubcomponent.class)
public abstract class LogicActivityModule_ProviderDeviceBindEditActivity {
  private LogicActivityModule_ProviderDeviceBindEditActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(DeviceBindEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeviceBindEditActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DeviceBindEditActivitySubcomponent extends AndroidInjector<DeviceBindEditActivity> {
    /**
     * The builder receives the activity instance as its seed before build, so that instance is
     * bound inside the subcomponent during injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceBindEditActivity> {}
  }
}
