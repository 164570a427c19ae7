/*
 * Connects DispatchActivity to subcomponent-based injection. The subcomponent listed in the module
 * annotation is generated by Dagger, and the @Binds method offers its Builder as the activity's
 * AndroidInjector.Factory.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.task.DispatchActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the DispatchActivity subcomponent Builder into the activity map, keyed by
 * DispatchActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesDispatchActivity.DispatchActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesDispatchActivity {
  /**
   * Private, so the abstract module cannot be instantiated.
   */
  private LogicActivityModule_ProvidesDispatchActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(DispatchActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(DispatchActivitySubcomponent.Builder builder);

  /**
   * Each injection builds a fresh subcomponent around the instance passed in.
   */
  @Subcomponent
  public interface DispatchActivitySubcomponent extends AndroidInjector<DispatchActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DispatchActivity> {}
  }
}
