/*
 * Registers a subcomponent for CreateTaskHomepageFragment. Its Builder goes into the fragment map
 * keyed by the support Fragment class, so FragmentKey from the support package is needed rather
 * than the framework one.
 */
package com.norvavel.develop.architecture.di;

import android.support.v4.app.Fragment;

import com.norvavel.develop.logic.view.homepage.CreateTaskHomepageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ProviderHomepageFragment.CreateTaskHomepageFragmentSubcomponent.class)
public abstract class MainActivityModule_ProviderHomepageFragment {
  /**
   * Instantiation is blocked because the module holds only abstract declarations.
   */
  private MainActivityModule_ProviderHomepageFragment() {}

  /**
   * Adds the Builder as the factory for CreateTaskHomepageFragment. The method name differs from
   * the fragment's name, but only the key matters for lookup.
   */
  @Binds
  @IntoMap
  @FragmentKey(CreateTaskHomepageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CreateTaskHomepageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CreateTaskHomepageFragmentSubcomponent extends AndroidInjector<CreateTaskHomepageFragment> {
    /**
     * Seeded with the fragment instance before the subcomponent that injects it is built.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateTaskHomepageFragment> {}
  }
}
