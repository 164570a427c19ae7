/*
 * Declares one subcomponent for each of five fragments. This module is listed only on
 * MainActivity's subcomponent, so these fragment bindings exist only inside that subcomponent. The
 * fragments can therefore use MainActivity's bindings, but they get injected only through an
 * injector that comes from it. Each method's return type names the fragment to be injected.
 */
package com.norvavel.develop.architecture.di;

import com.norvavel.develop.logic.view.homepage.CreateTaskHomepageFragment;
import com.norvavel.develop.logic.view.homepage.DispatchHomepageFragment;
import com.norvavel.develop.logic.view.homepage.GetTaskHomepageFragment;
import com.norvavel.develop.logic.view.homepage.WebviewFragment;
import com.norvavel.develop.logic.view.users.MineFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * <br>Description  : MainActivity依赖注入
 */
@Module
public abstract class MainActivityModule {

    @ContributesAndroidInjector
    abstract DispatchHomepageFragment providesDispatchHomepageFragment();

    @ContributesAndroidInjector
    abstract GetTaskHomepageFragment providesGetTaskHomepageFragment();

    @ContributesAndroidInjector
    abstract CreateTaskHomepageFragment providerHomepageFragment();

    @ContributesAndroidInjector
    abstract WebviewFragment providerWebviewFragment();

    @ContributesAndroidInjector
    abstract MineFragment providerMineFragment();
}
