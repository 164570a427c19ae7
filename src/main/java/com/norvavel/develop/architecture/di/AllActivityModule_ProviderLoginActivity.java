/*
 * Declares a subcomponent for CreateTaskLoginActivity and adds its Builder, as an
 * AndroidInjector.Factory, to the activity-keyed map. The DispatchingAndroidInjector looks in that
 * map when this activity asks to be injected.
 */
package com.norvavel.develop.architecture.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.users.CreateTaskLoginActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivityModule_ProviderLoginActivity.CreateTaskLoginActivitySubcomponent.class)
public abstract class AllActivityModule_ProviderLoginActivity {
  /**
   * The private constructor keeps this module from being instantiated. It holds declarations only.
   */
  private AllActivityModule_ProviderLoginActivity() {}

  /**
   * Binds the Builder under the activity's class key. A second entry with the same key in this map
   * would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ActivityKey(CreateTaskLoginActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CreateTaskLoginActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CreateTaskLoginActivitySubcomponent extends AndroidInjector<CreateTaskLoginActivity> {
    /**
     * The Builder takes the activity instance as its seed before it creates the subcomponent that
     * injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateTaskLoginActivity> {}
  }
}
