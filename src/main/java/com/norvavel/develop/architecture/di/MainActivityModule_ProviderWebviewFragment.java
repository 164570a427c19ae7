/*
 * Declares the injection subcomponent for WebviewFragment and binds its Builder into the
 * support-fragment factory map under WebviewFragment's class. This fragment type is different from
 * WebViewActivity, which has its own entry in the activity map.
 */
package com.norvavel.develop.architecture.di;

import android.support.v4.app.Fragment;

import com.norvavel.develop.logic.view.homepage.WebviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ProviderWebviewFragment.WebviewFragmentSubcomponent.class)
public abstract class MainActivityModule_ProviderWebviewFragment {
  private MainActivityModule_ProviderWebviewFragment() {}

  /**
   * Uses the support FragmentKey, so this entry lands in the map for support fragments only.
   */
  @Binds
  @IntoMap
  @FragmentKey(WebviewFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(WebviewFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface WebviewFragmentSubcomponent extends AndroidInjector<WebviewFragment> {
    /**
     * Seeded with the WebviewFragment instance and then used to build the subcomponent that
     * injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebviewFragment> {}
  }
}
