/*
 * Gives UpgradeDialogActivity its own Dagger subcomponent. Lookups by activity class go through
 * the map entry below and end at that subcomponent's builder, but only in components that install
 * this module.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.base.widget.version.UpgradeDialogActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the UpgradeDialogActivity subcomponent Builder into the activity map, keyed by
 * UpgradeDialogActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesUpgradeDialogActivity.UpgradeDialogActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesUpgradeDialogActivity {
  /**
   * Holds only abstract bindings, so no instance is ever made.
   */
  private LogicActivityModule_ProvidesUpgradeDialogActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(UpgradeDialogActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UpgradeDialogActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UpgradeDialogActivitySubcomponent extends AndroidInjector<UpgradeDialogActivity> {
    /**
     * Each build creates a new subcomponent for one dialog instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UpgradeDialogActivity> {}
  }
}
