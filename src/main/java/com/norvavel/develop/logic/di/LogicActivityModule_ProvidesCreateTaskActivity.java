/*
 * Connects CreateTaskActivity to subcomponent-based injection. The module annotation names the
 * subcomponent so Dagger generates it, and @Binds exposes its Builder as an
 * AndroidInjector.Factory.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.task.CreateTaskActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the CreateTaskActivity subcomponent Builder into the activity map, keyed by
 * CreateTaskActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesCreateTaskActivity.CreateTaskActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesCreateTaskActivity {
  /**
   * Never instantiated; Dagger uses only the annotations.
   */
  private LogicActivityModule_ProvidesCreateTaskActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(CreateTaskActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CreateTaskActivitySubcomponent.Builder builder);

  /**
   * A new subcomponent is created from the Builder for each instance injected.
   */
  @Subcomponent
  public interface CreateTaskActivitySubcomponent extends AndroidInjector<CreateTaskActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CreateTaskActivity> {}
  }
}
