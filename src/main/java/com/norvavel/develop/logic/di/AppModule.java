/*
 * Supplies the app-wide shared preferences, Bluetooth manager and version manager to the
 * dependency graph. It also pulls in DataModule and ApiServiceModule, whose bindings provide the
 * services and GlobalData these methods take as parameters. Every method is singleton-scoped, so
 * each object is built once and the same instance reaches every injection site.
 */
package com.norvavel.develop.logic.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.norvavel.develop.logic.base.widget.version.VersionManager;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;
import com.norvavel.develop.transport.data.remote.UserService;
import com.norvavel.develop.transport.di.ApiServiceModule;
import com.norvavel.develop.transport.di.DataModule;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = {DataModule.class, ApiServiceModule.class})
public class AppModule {

    @Provides
    @Singleton
    SharedPreferences preferenceProvider(Application application) {
        // The application context keeps the preferences tied to the app rather than to one
        // activity, and MODE_PRIVATE limits the "center.sp" file to this app.
        return application.getApplicationContext().getSharedPreferences("center.sp", Context.MODE_PRIVATE);
    }

    @Provides
    @Singleton
    TransportBluetoothManager providerBluetoothManager(Application application, BluetoothHttpService service, GlobalData globalData, SharedPreferences sharedPreferences) {
        return new TransportBluetoothManager(application.getApplicationContext(), service, globalData, sharedPreferences);
    }

    @Provides
    @Singleton
    VersionManager getVersionManager(Application application, UserService userService) {
        return new VersionManager(application.getApplicationContext(), userService);
    }
}
