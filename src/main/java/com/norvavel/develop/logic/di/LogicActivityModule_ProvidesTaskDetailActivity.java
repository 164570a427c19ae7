/*
 * Gives TaskDetailActivity its own Dagger subcomponent. A lookup by activity class reaches that
 * subcomponent's builder through the map entry below, and the entry exists only in components that
 * install this module.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.task.TaskDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the TaskDetailActivity subcomponent Builder into the activity map, keyed by
 * TaskDetailActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesTaskDetailActivity.TaskDetailActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesTaskDetailActivity {
  /**
   * Only abstract bindings live here, so the class is never instantiated.
   */
  private LogicActivityModule_ProvidesTaskDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TaskDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskDetailActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TaskDetailActivitySubcomponent extends AndroidInjector<TaskDetailActivity> {
    /**
     * Each build makes a fresh subcomponent that injects one activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskDetailActivity> {}
  }
}
