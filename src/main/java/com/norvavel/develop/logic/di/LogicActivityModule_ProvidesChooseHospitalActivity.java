/*
 * Connects ChooseHospitalActivity to subcomponent-based injection. Naming the subcomponent in the
 * module annotation lets Dagger generate it, and the abstract @Binds method exposes its Builder as
 * an AndroidInjector.Factory.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.bluetoothsetting.ChooseHospitalActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the ChooseHospitalActivity subcomponent Builder into the activity map, keyed by
 * ChooseHospitalActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesChooseHospitalActivity.ChooseHospitalActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesChooseHospitalActivity {
  /**
   * The private constructor and abstract class mean Dagger reads only the annotations.
   */
  private LogicActivityModule_ProvidesChooseHospitalActivity() {}

  /**
   * A second map entry under the same class key would fail the Dagger build.
   */
  @Binds
  @IntoMap
  @ActivityKey(ChooseHospitalActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ChooseHospitalActivitySubcomponent.Builder builder);

  /**
   * Each injection gets a new subcomponent, built by the Builder around the instance being
   * injected.
   */
  @Subcomponent
  public interface ChooseHospitalActivitySubcomponent extends AndroidInjector<ChooseHospitalActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ChooseHospitalActivity> {}
  }
}
