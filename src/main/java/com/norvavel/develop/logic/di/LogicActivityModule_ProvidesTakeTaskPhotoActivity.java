/*
 * Connects TakeTaskPhotoActivity to subcomponent-based injection. Dagger generates the
 * subcomponent named in the module annotation, and @Binds exposes its Builder as the activity's
 * AndroidInjector.Factory in the activity map.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.task.TakeTaskPhotoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the TakeTaskPhotoActivity subcomponent Builder into the activity map, keyed by
 * TakeTaskPhotoActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesTakeTaskPhotoActivity.TakeTaskPhotoActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesTakeTaskPhotoActivity {
  /**
   * Never instantiated; Dagger reads only the annotations.
   */
  private LogicActivityModule_ProvidesTakeTaskPhotoActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(TakeTaskPhotoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(TakeTaskPhotoActivitySubcomponent.Builder builder);

  /**
   * One new subcomponent is built for every instance injected through this entry.
   */
  @Subcomponent
  public interface TakeTaskPhotoActivitySubcomponent extends AndroidInjector<TakeTaskPhotoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<TakeTaskPhotoActivity> {}
  }
}
