/*
 * Connects PhotoActivity to subcomponent-based injection. Dagger generates the subcomponent named
 * in the module annotation, and @Binds turns its Builder into the activity's
 * AndroidInjector.Factory.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.task.PhotoActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the PhotoActivity subcomponent Builder into the activity map, keyed by
 * PhotoActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesPhotoActivity.PhotoActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesPhotoActivity {
  /**
   * Blocks instantiation; Dagger reads only the annotations.
   */
  private LogicActivityModule_ProvidesPhotoActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(PhotoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PhotoActivitySubcomponent.Builder builder);

  /**
   * A fresh subcomponent is built for every injected instance.
   */
  @Subcomponent
  public interface PhotoActivitySubcomponent extends AndroidInjector<PhotoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PhotoActivity> {}
  }
}
