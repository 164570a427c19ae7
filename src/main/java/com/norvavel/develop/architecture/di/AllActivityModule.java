/*
 * Dagger module that pulls in LogicActivityModule and declares a subcomponent for each of three
 * activities. Only MainActivity's subcomponent also includes MainActivityModule, which is what
 * lets its fragments be injected. The abstract methods are never called, because Dagger reads only
 * their return types.
 */
package com.norvavel.develop.architecture.di;

import com.norvavel.develop.logic.di.LogicActivityModule;
import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.logic.view.users.CreateTaskLoginActivity;
import com.norvavel.develop.logic.view.users.WebViewActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = LogicActivityModule.class)
public abstract class AllActivityModule{

    @ContributesAndroidInjector
    abstract CreateTaskLoginActivity providerLoginActivity();

    @ContributesAndroidInjector
    abstract WebViewActivity providesWebViewActivity();

    @ContributesAndroidInjector(modules = {MainActivityModule.class})
    abstract MainActivity providerMainActivity();
}
