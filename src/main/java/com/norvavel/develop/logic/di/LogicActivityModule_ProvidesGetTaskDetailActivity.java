/*
 * Connects GetTaskDetailActivity to subcomponent-based injection. Dagger generates the
 * subcomponent named in the module annotation, and @Binds exposes its Builder as an
 * AndroidInjector.Factory in the activity map.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.task.GetTaskDetailActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the GetTaskDetailActivity subcomponent Builder into the activity map, keyed by
 * GetTaskDetailActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesGetTaskDetailActivity.GetTaskDetailActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesGetTaskDetailActivity {
  /**
   * Never instantiated; only the annotations matter to Dagger.
   */
  private LogicActivityModule_ProvidesGetTaskDetailActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(GetTaskDetailActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(GetTaskDetailActivitySubcomponent.Builder builder);

  /**
   * The Builder creates one new subcomponent per injected instance.
   */
  @Subcomponent
  public interface GetTaskDetailActivitySubcomponent extends AndroidInjector<GetTaskDetailActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GetTaskDetailActivity> {}
  }
}
