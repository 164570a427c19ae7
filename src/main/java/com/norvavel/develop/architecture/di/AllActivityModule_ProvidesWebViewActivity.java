/*
 * Gives WebViewActivity its own injection subcomponent. The Builder is registered as the factory
 * under WebViewActivity's class key, so the application's dispatching injector can find it when
 * this activity asks to be injected.
 */
package com.norvavel.develop.architecture.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.users.WebViewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AllActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent.class)
public abstract class AllActivityModule_ProvidesWebViewActivity {
  private AllActivityModule_ProvidesWebViewActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(WebViewActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WebViewActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WebViewActivitySubcomponent extends AndroidInjector<WebViewActivity> {
    /**
     * Receives the WebViewActivity instance as its seed and then creates the subcomponent that
     * injects it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WebViewActivity> {}
  }
}
