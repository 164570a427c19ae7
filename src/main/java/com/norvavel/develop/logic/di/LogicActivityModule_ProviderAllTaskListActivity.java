/*
 * Makes AllTaskListActivity injectable by binding a subcomponent builder into the activity
 * injector map under that activity's class. When the activity requests injection, the builder is
 * found by class, a subcomponent is built for that one instance, and the activity's fields are
 * filled.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.task.AllTaskListActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogicActivityModule_ProviderAllTaskListActivity.AllTaskListActivitySubcomponent.class)
public abstract class LogicActivityModule_ProviderAllTaskListActivity {
  /**
   * The private constructor means the class is used only for its annotations.
   */
  private LogicActivityModule_ProviderAllTaskListActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(AllTaskListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AllTaskListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AllTaskListActivitySubcomponent extends AndroidInjector<AllTaskListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AllTaskListActivity> {}
  }
}
