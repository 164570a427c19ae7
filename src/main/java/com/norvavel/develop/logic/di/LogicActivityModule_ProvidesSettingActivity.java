/*
 * Connects SettingActivity to subcomponent-based injection. Dagger generates the subcomponent
 * named in the module annotation, and @Binds makes its Builder the activity's
 * AndroidInjector.Factory.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.homepage.SettingActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the SettingActivity subcomponent Builder into the activity map, keyed by
 * SettingActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesSettingActivity.SettingActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesSettingActivity {
  /**
   * Never instantiated; only the annotations are read.
   */
  private LogicActivityModule_ProvidesSettingActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SettingActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SettingActivitySubcomponent.Builder builder);

  /**
   * The Builder yields a fresh subcomponent per injected instance.
   */
  @Subcomponent
  public interface SettingActivitySubcomponent extends AndroidInjector<SettingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingActivity> {}
  }
}
