/*
 * Makes TaskStatisticsActivity injectable by binding its subcomponent builder into the activity
 * injector map under that activity's class. When the activity requests injection, the builder is
 * looked up by class and builds a subcomponent for that instance.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.statistics.TaskStatisticsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogicActivityModule_ProviderTaskStatisticsActivity.TaskStatisticsActivitySubcomponent.class)
public abstract class LogicActivityModule_ProviderTaskStatisticsActivity {
  private LogicActivityModule_ProviderTaskStatisticsActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TaskStatisticsActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskStatisticsActivitySubcomponent.Builder builder);

  /**
   * The subcomponent injects exactly one TaskStatisticsActivity; a new one is created for each
   * activity instance.
   */
  @Subcomponent
  public interface TaskStatisticsActivitySubcomponent extends AndroidInjector<TaskStatisticsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskStatisticsActivity> {}
  }
}
