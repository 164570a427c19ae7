/*
 * Makes BindDeviceDetailActivity injectable. The @Binds method files the nested subcomponent's
 * builder into the activity injector map, keyed by the activity's class, and the subcomponent
 * performs field injection for a single activity instance.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.bluetoothsetting.BindDeviceDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogicActivityModule_ProviderBindDeviceDetailActivity.BindDeviceDetailActivitySubcomponent.class)
public abstract class LogicActivityModule_ProviderBindDeviceDetailActivity {
  private LogicActivityModule_ProviderBindDeviceDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(BindDeviceDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BindDeviceDetailActivitySubcomponent.Builder builder);

  /**
   * A fresh subcomponent is built for each injection, so anything it scopes lives only as long as
   * that one activity.
   */
  @Subcomponent
  public interface BindDeviceDetailActivitySubcomponent extends AndroidInjector<BindDeviceDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BindDeviceDetailActivity> {}
  }
}
