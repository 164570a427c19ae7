/*
 * Registers a subcomponent for GetTaskHomepageFragment. Binding its Builder into the
 * support-fragment factory map under this class makes the fragment injectable through the injector
 * of MainActivity's subcomponent, where this module is installed.
 */
package com.norvavel.develop.architecture.di;

import android.support.v4.app.Fragment;

import com.norvavel.develop.logic.view.homepage.GetTaskHomepageFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ProvidesGetTaskHomepageFragment.GetTaskHomepageFragmentSubcomponent.class)
public abstract class MainActivityModule_ProvidesGetTaskHomepageFragment {
  /**
   * Holds declarations only, so the module is never instantiated.
   */
  private MainActivityModule_ProvidesGetTaskHomepageFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(GetTaskHomepageFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GetTaskHomepageFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface GetTaskHomepageFragmentSubcomponent extends AndroidInjector<GetTaskHomepageFragment> {
    /**
     * Receives the GetTaskHomepageFragment instance as its seed before building the subcomponent
     * that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GetTaskHomepageFragment> {}
  }
}
