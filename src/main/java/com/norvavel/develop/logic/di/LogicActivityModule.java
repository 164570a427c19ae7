/*
 * Declares which activities, services and broadcast receiver can receive members injection through
 * the Android injector. Each @ContributesAndroidInjector method stands for one subcomponent for
 * its return type. The matching LogicActivityModule_<method name> module defines that subcomponent
 * and binds its builder into a map keyed by the component's class. When a component requests
 * injection, its class is looked up in that map, a subcomponent is built, and its fields are
 * filled. The methods are abstract and are never called, so their names only shape the names of
 * those modules.
 */
package com.norvavel.develop.logic.di;

import com.norvavel.develop.logic.base.widget.PttBroadCastReceiver;
import com.norvavel.develop.logic.base.widget.PttReceiverCreateService;
import com.norvavel.develop.logic.base.widget.version.UpgradeDialogActivity;
import com.norvavel.develop.logic.bluetooth.BluetoothScanService;
import com.norvavel.develop.logic.view.bluetoothsetting.BindDeviceDetailActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.ChooseHospitalActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceBindEditActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceBindingActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceListActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceRegisterActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.QRCodeScanActivity;
import com.norvavel.develop.logic.view.homepage.SettingActivity;
import com.norvavel.develop.logic.view.statistics.TaskStatisticsActivity;
import com.norvavel.develop.logic.view.task.AllTaskListActivity;
import com.norvavel.develop.logic.view.task.CreateTaskActivity;
import com.norvavel.develop.logic.view.task.DispatchActivity;
import com.norvavel.develop.logic.view.task.GetTaskDetailActivity;
import com.norvavel.develop.logic.view.task.PhotoActivity;
import com.norvavel.develop.logic.view.task.SignActivity;
import com.norvavel.develop.logic.view.task.TakeTaskPhotoActivity;
import com.norvavel.develop.logic.view.task.TaskDetailActivity;
import com.norvavel.develop.logic.view.task.TaskTypeActivity;
import com.norvavel.develop.logic.view.task.voice.VoiceBackgroundInputActivity;
import com.norvavel.develop.logic.view.users.ChangeInfoActivity;
import com.norvavel.develop.logic.view.users.SplashActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * This module must be among a component's modules for any of these injectors to exist.
 */
@dagger.Module
public abstract class LogicActivityModule {

    @ContributesAndroidInjector
    abstract SplashActivity providesSplashActivity();

    @ContributesAndroidInjector
    abstract SettingActivity providesSettingActivity();

    @ContributesAndroidInjector
    abstract TaskStatisticsActivity providerTaskStatisticsActivity();

    @ContributesAndroidInjector
    abstract AllTaskListActivity providerAllTaskListActivity();

    @ContributesAndroidInjector
    abstract ChooseHospitalActivity providesChooseHospitalActivity();

    @ContributesAndroidInjector
    abstract QRCodeScanActivity providesQRCodeScanActivity();

    @ContributesAndroidInjector
    abstract DeviceBindingActivity providerDeviceBindingActivity();

    @ContributesAndroidInjector
    abstract DeviceListActivity providerDeviceListActivity();

    @ContributesAndroidInjector
    abstract DeviceBindEditActivity providerDeviceBindEditActivity();

    /**
     * Services are keyed with ServiceKey instead of ActivityKey, as
     * LogicActivityModule_ProviderBluetoothScanService shows, so they land in the map used for
     * services.
     */
    @ContributesAndroidInjector
    abstract BluetoothScanService providerBluetoothScanService();

    @ContributesAndroidInjector
    abstract DeviceRegisterActivity providerDeviceRegisterActivity();

    @ContributesAndroidInjector
    abstract BindDeviceDetailActivity providerBindDeviceDetailActivity();

    @ContributesAndroidInjector
    abstract CreateTaskActivity providesCreateTaskActivity();

    @ContributesAndroidInjector
    abstract TakeTaskPhotoActivity providesTakeTaskPhotoActivity();

    @ContributesAndroidInjector
    abstract PhotoActivity providesPhotoActivity();

    @ContributesAndroidInjector
    abstract VoiceBackgroundInputActivity providesVoiceBackgroundInputActivity();

    @ContributesAndroidInjector
    abstract GetTaskDetailActivity providesGetTaskDetailActivity();

    /**
     * A broadcast receiver, so its injector goes into the receiver map, separate from the activity
     * and service maps.
     */
    @ContributesAndroidInjector
    abstract PttBroadCastReceiver providesPttBroadCastReceiver();

    @ContributesAndroidInjector
    abstract ChangeInfoActivity providesChangeInfoActivity();

    @ContributesAndroidInjector
    abstract DispatchActivity providesDispatchActivity();

    @ContributesAndroidInjector
    abstract TaskDetailActivity providesTaskDetailActivity();

    @ContributesAndroidInjector
    abstract SignActivity providesSignActivity();

    @ContributesAndroidInjector
    abstract TaskTypeActivity providerTaskTypeActivity();

    /**
     * Another service, keyed the same way as BluetoothScanService.
     */
    @ContributesAndroidInjector
    abstract PttReceiverCreateService providerPttReceiverCreateService();

    /**
     * A component class without a method here has no factory in the map, and asking the injector
     * to inject it fails at runtime.
     */
    @ContributesAndroidInjector
    abstract UpgradeDialogActivity providesUpgradeDialogActivity();
}
