/*
 * Enters MainActivity into Dagger's activity-injector map through the subcomponent below.
 * Injecting a MainActivity looks up its key and gets the subcomponent builder. The builder is
 * seeded with the activity and builds an injector whose graph includes MainActivityModule.
 */
package com.norvavel.develop.architecture.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.homepage.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent that injects MainActivity. Unlike its siblings, the subcomponent
 * installs MainActivityModule, so the fragment injectors live inside it.
 */
@Module(subcomponents = AllActivityModule_ProviderMainActivity.MainActivitySubcomponent.class)
public abstract class AllActivityModule_ProviderMainActivity {
  /**
   * Holds only abstract bindings and is never instantiated.
   */
  private AllActivityModule_ProviderMainActivity() {}

  /**
   * Dagger never calls this method; it reads it to bind the builder as the map value under the
   * MainActivity key.
   */
  @Binds
  @IntoMap
  @ActivityKey(MainActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

  @Subcomponent(modules = MainActivityModule.class)
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
  }
}
