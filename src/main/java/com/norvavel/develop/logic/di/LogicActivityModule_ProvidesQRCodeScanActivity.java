/*
 * Connects QRCodeScanActivity to subcomponent-based injection. Dagger generates the subcomponent
 * listed in the module annotation, and @Binds exposes its Builder as the activity's
 * AndroidInjector.Factory.
 */
package com.norvavel.develop.logic.di;

import android.app.Activity;

import com.norvavel.develop.logic.view.bluetoothsetting.QRCodeScanActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the QRCodeScanActivity subcomponent Builder into the activity map, keyed by
 * QRCodeScanActivity.class, so an injection request for it finds this factory.
 */
@dagger.Module(subcomponents = LogicActivityModule_ProvidesQRCodeScanActivity.QRCodeScanActivitySubcomponent.class)
public abstract class LogicActivityModule_ProvidesQRCodeScanActivity {
  /**
   * Private, so the abstract module is never instantiated.
   */
  private LogicActivityModule_ProvidesQRCodeScanActivity() {}

  @Binds
  @IntoMap
  @ActivityKey(QRCodeScanActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(QRCodeScanActivitySubcomponent.Builder builder);

  /**
   * A new subcomponent is created for each injected instance.
   */
  @Subcomponent
  public interface QRCodeScanActivitySubcomponent extends AndroidInjector<QRCodeScanActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QRCodeScanActivity> {}
  }
}
