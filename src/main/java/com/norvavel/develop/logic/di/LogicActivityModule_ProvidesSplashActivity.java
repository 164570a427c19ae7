/*
 * Connects SplashActivity to subcomponent-based injection. Dagger generates the subcomponent named
 * in the module annotation, and @Binds turns its Builder into the activity's
 * AndroidInjector.Factory.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.users.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the SplashActivity subcomponent Builder into the activity map, keyed by
 * SplashActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesSplashActivity.SplashActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesSplashActivity {
  /**
   * Private, so the abstract module is never instantiated.
   */
  private LogicActivityModule_ProvidesSplashActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(SplashActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

  /**
   * Each injection creates its own subcomponent from the Builder.
   */
  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
