/*
 * Adds TaskTypeActivity to the activity injector map by binding its subcomponent builder under the
 * activity's class. An injection request from that activity builds the subcomponent and fills its
 * fields.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.task.TaskTypeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = LogicActivityModule_ProviderTaskTypeActivity.TaskTypeActivitySubcomponent.class)
public abstract class LogicActivityModule_ProviderTaskTypeActivity {
  private LogicActivityModule_ProviderTaskTypeActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TaskTypeActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TaskTypeActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface TaskTypeActivitySubcomponent extends AndroidInjector<TaskTypeActivity> {
    /**
     * The builder takes the activity instance as its seed before build, so the instance is bound
     * within the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TaskTypeActivity> {}
  }
}
