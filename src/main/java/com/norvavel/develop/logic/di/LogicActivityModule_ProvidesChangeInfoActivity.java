/*
 * Makes ChangeInfoActivity injectable by binding its subcomponent builder into the activity
 * injector map, keyed by the activity's class. The injector uses this entry to build a
 * subcomponent for each ChangeInfoActivity that asks to be injected.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.users.ChangeInfoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogicActivityModule_ProvidesChangeInfoActivity.ChangeInfoActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesChangeInfoActivity {
  /**
   * The private constructor means the class is used only for its annotations.
   */
  private LogicActivityModule_ProvidesChangeInfoActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(ChangeInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChangeInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ChangeInfoActivitySubcomponent extends AndroidInjector<ChangeInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChangeInfoActivity> {}
  }
}
