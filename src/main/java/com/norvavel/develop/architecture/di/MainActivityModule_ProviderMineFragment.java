/*
 * Creates an injection subcomponent for MineFragment and places its Builder in the
 * support-fragment map under MineFragment's class, where the dispatching fragment injector looks
 * it up.
 */
package com.norvavel.develop.architecture.di;

import android.support.v4.app.Fragment;

import com.norvavel.develop.logic.view.users.MineFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ProviderMineFragment.MineFragmentSubcomponent.class)
public abstract class MainActivityModule_ProviderMineFragment {
  private MainActivityModule_ProviderMineFragment() {}

  /**
   * The key has to be unique within the fragment map. Declaring it twice would make the graph fail
   * to build.
   */
  @Binds
  @IntoMap
  @FragmentKey(MineFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(MineFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MineFragmentSubcomponent extends AndroidInjector<MineFragment> {
    /**
     * Receives the MineFragment instance as its seed and builds the subcomponent that injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MineFragment> {}
  }
}
