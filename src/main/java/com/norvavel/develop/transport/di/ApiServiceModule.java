/*
 * Dagger module that turns the shared Retrofit instance into implementations of the three service
 * interfaces. The providers are unscoped, so every injection calls retrofit.create again and
 * receives a new service object.
 */
package com.norvavel.develop.transport.di;

import com.norvavel.develop.transport.data.remote.BluetoothHttpService;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.norvavel.develop.transport.data.remote.UserService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class ApiServiceModule {


    @Provides
    static UserService providesUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Provides
    static BluetoothHttpService providesBluetoothService(Retrofit retrofit) {
        return retrofit.create(BluetoothHttpService.class);
    }

    @Provides
    static TaskService providesTaskService(Retrofit retrofit) {
        return retrofit.create(TaskService.class);
    }
}
