/*
 * Connects SignActivity to subcomponent-based injection. Dagger generates the subcomponent named
 * in the module annotation, and @Binds exposes its Builder as an AndroidInjector.Factory.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.task.SignActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the SignActivity subcomponent Builder into the activity map, keyed by
 * SignActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesSignActivity.SignActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesSignActivity {
  /**
   * Blocks instantiation; Dagger uses only the annotations.
   */
  private LogicActivityModule_ProvidesSignActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SignActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SignActivitySubcomponent.Builder builder);

  /**
   * A new subcomponent is built around each instance being injected.
   */
  @Subcomponent
  public interface SignActivitySubcomponent extends AndroidInjector<SignActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SignActivity> {}
  }
}
