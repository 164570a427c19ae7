/*
 * Root singleton component that brings together the activity subcomponents,
 * AndroidInjectionModule, which supplies the dispatching injectors' factory maps, and AppModule.
 * ThisApplication builds it once in onCreate and passes itself in to have its fields filled.
 */
package com.norvavel.develop.architecture.di;

import android.app.Application;

import com.norvavel.develop.architecture.ThisApplication;
import com.norvavel.develop.logic.di.AppModule;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AllActivityModule.class,
        AndroidInjectionModule.class,
        AppModule.class
})
public interface ThisAppComponent {
    void inject(ThisApplication thisApplication);

    @Component.Builder
    interface Builder {
        /**
         * Binds the given object as Application. build() throws if this call was skipped.
         */
        @BindsInstance
        Builder application(Application application);
        ThisAppComponent build();
    }
}
