/*
 * Gives VoiceBackgroundInputActivity its own Dagger subcomponent. The activity-class key below is
 * how an injection lookup reaches this subcomponent's builder, and that key is present only where
 * this module is installed.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.task.voice.VoiceBackgroundInputActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the VoiceBackgroundInputActivity subcomponent Builder into the activity map, keyed by
 * VoiceBackgroundInputActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesVoiceBackgroundInputActivity.VoiceBackgroundInputActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesVoiceBackgroundInputActivity {
  /**
   * Only abstract bindings live here, so the class is never instantiated.
   */
  private LogicActivityModule_ProvidesVoiceBackgroundInputActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(VoiceBackgroundInputActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(VoiceBackgroundInputActivitySubcomponent.Builder builder);

  /**
   * Each build makes a separate subcomponent that injects one activity instance.
   */
  @Subcomponent
  public interface VoiceBackgroundInputActivitySubcomponent extends AndroidInjector<VoiceBackgroundInputActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<VoiceBackgroundInputActivity> {}
  }
}
