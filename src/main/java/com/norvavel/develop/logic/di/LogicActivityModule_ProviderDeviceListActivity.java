/*
 * Adds DeviceListActivity to the activity injector map by binding its subcomponent builder under
 * the activity's class key. Injection of a DeviceListActivity instance then builds that
 * subcomponent and fills the instance's fields.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.bluetoothsetting.DeviceListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogicActivityModule_ProviderDeviceListActivity.DeviceListActivitySubcomponent.class)
public abstract class LogicActivityModule_ProviderDeviceListActivity {
  private LogicActivityModule_ProviderDeviceListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(DeviceListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DeviceListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DeviceListActivitySubcomponent extends AndroidInjector<DeviceListActivity> {
    /**
     * The builder is seeded with the activity instance before build, making that instance
     * available inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DeviceListActivity> {}
  }
}
