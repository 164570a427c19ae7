/*
 * Sets up injection for DispatchHomepageFragment with a subcomponent of its own. The Builder is
 * bound as the AndroidInjector.Factory stored in the support-fragment map under this fragment's
 * class, so the dispatching injector can look it up when the fragment is injected.
 */
package com.norvavel.develop.architecture.di;

import android.support.v4.app.Fragment;

import com.norvavel.develop.logic.view.homepage.DispatchHomepageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ProvidesDispatchHomepageFragment.DispatchHomepageFragmentSubcomponent.class)
public abstract class MainActivityModule_ProvidesDispatchHomepageFragment {
  /**
   * The private constructor means this class is only ever read as a module and never created.
   */
  private MainActivityModule_ProvidesDispatchHomepageFragment() {}

  /**
   * One map entry for each fragment class. Any duplicate key would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @FragmentKey(DispatchHomepageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DispatchHomepageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface DispatchHomepageFragmentSubcomponent extends AndroidInjector<DispatchHomepageFragment> {
    /**
     * Seeded with the fragment instance, then builds its subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DispatchHomepageFragment> {}
  }
}
