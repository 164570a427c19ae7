/*
 * Builds the app's object graph with Dagger. The Builder takes the Application and fills in a
 * default DataModule and AppModule, and the constructor wires every provider once in initialize.
 * The network chain runs from the OkHttp client and Gson into one Retrofit, which yields the user,
 * task and Bluetooth HTTP services; the user service in turn feeds the cached User, GlobalData,
 * Bluetooth manager and version manager. Injecting ThisApplication hands it three dispatching
 * injectors keyed by Activity, BroadcastReceiver and Service class. Each lookup makes a fresh
 * builder, seeds it with the object, builds a subcomponent and calls inject, which writes fields
 * from the shared providers. MainActivity's subcomponent holds a further map keyed by Fragment
 * class for its five fragments.
 */
package com.norvavel.develop.architecture.di;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.norvavel.develop.architecture.ThisApplication;
import com.norvavel.develop.architecture.ThisApplication_MembersInjector;
import com.norvavel.develop.logic.base.BaseActivity_MembersInjector;
import com.norvavel.develop.logic.base.BaseMainActivity_MembersInjector;
import com.norvavel.develop.logic.base.widget.PttBroadCastReceiver;
import com.norvavel.develop.logic.base.widget.PttBroadCastReceiver_MembersInjector;
import com.norvavel.develop.logic.base.widget.PttReceiverCreateService;
import com.norvavel.develop.logic.base.widget.version.UpgradeDialogActivity;
import com.norvavel.develop.logic.base.widget.version.UpgradeDialogActivity_MembersInjector;
import com.norvavel.develop.logic.base.widget.version.VersionManager;
import com.norvavel.develop.logic.bluetooth.BluetoothScanService;
import com.norvavel.develop.logic.bluetooth.BluetoothScanService_MembersInjector;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.logic.di.AppModule;
import com.norvavel.develop.logic.di.AppModule_GetVersionManagerFactory;
import com.norvavel.develop.logic.di.AppModule_PreferenceProviderFactory;
import com.norvavel.develop.logic.di.AppModule_ProviderBluetoothManagerFactory;
import com.norvavel.develop.logic.di.LogicActivityModule_ProviderAllTaskListActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProviderBindDeviceDetailActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProviderBluetoothScanService;
import com.norvavel.develop.logic.di.LogicActivityModule_ProviderDeviceBindEditActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProviderDeviceBindingActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProviderDeviceListActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProviderDeviceRegisterActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProviderPttReceiverCreateService;
import com.norvavel.develop.logic.di.LogicActivityModule_ProviderTaskStatisticsActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProviderTaskTypeActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesChangeInfoActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesChooseHospitalActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesCreateTaskActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesDispatchActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesGetTaskDetailActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesPhotoActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesPttBroadCastReceiver;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesQRCodeScanActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesSettingActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesSignActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesSplashActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesTakeTaskPhotoActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesTaskDetailActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesUpgradeDialogActivity;
import com.norvavel.develop.logic.di.LogicActivityModule_ProvidesVoiceBackgroundInputActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.BindDeviceDetailActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.BindDeviceDetailActivity_MembersInjector;
import com.norvavel.develop.logic.view.bluetoothsetting.ChooseHospitalActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.ChooseHospitalActivity_MembersInjector;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceBindEditActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceBindingActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceBindingActivity_MembersInjector;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceListActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceListActivity_MembersInjector;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceRegisterActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.DeviceRegisterActivity_MembersInjector;
import com.norvavel.develop.logic.view.bluetoothsetting.QRCodeScanActivity;
import com.norvavel.develop.logic.view.bluetoothsetting.QRCodeScanActivity_MembersInjector;
import com.norvavel.develop.logic.view.homepage.CreateTaskHomepageFragment;
import com.norvavel.develop.logic.view.homepage.CreateTaskHomepageFragment_MembersInjector;
import com.norvavel.develop.logic.view.homepage.DispatchHomepageFragment;
import com.norvavel.develop.logic.view.homepage.DispatchHomepageFragment_MembersInjector;
import com.norvavel.develop.logic.view.homepage.GetTaskHomepageFragment;
import com.norvavel.develop.logic.view.homepage.GetTaskHomepageFragment_MembersInjector;
import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.logic.view.homepage.MainActivity_MembersInjector;
import com.norvavel.develop.logic.view.homepage.SettingActivity;
import com.norvavel.develop.logic.view.homepage.SettingActivity_MembersInjector;
import com.norvavel.develop.logic.view.homepage.WebviewFragment;
import com.norvavel.develop.logic.view.statistics.TaskStatisticsActivity;
import com.norvavel.develop.logic.view.statistics.TaskStatisticsActivity_MembersInjector;
import com.norvavel.develop.logic.view.task.AllTaskListActivity;
import com.norvavel.develop.logic.view.task.AllTaskListActivity_MembersInjector;
import com.norvavel.develop.logic.view.task.CreateTaskActivity;
import com.norvavel.develop.logic.view.task.CreateTaskActivity_MembersInjector;
import com.norvavel.develop.logic.view.task.DispatchActivity;
import com.norvavel.develop.logic.view.task.DispatchActivity_MembersInjector;
import com.norvavel.develop.logic.view.task.GetTaskDetailActivity;
import com.norvavel.develop.logic.view.task.GetTaskDetailActivity_MembersInjector;
import com.norvavel.develop.logic.view.task.PhotoActivity;
import com.norvavel.develop.logic.view.task.SignActivity;
import com.norvavel.develop.logic.view.task.SignActivity_MembersInjector;
import com.norvavel.develop.logic.view.task.TakeTaskPhotoActivity;
import com.norvavel.develop.logic.view.task.TakeTaskPhotoActivity_MembersInjector;
import com.norvavel.develop.logic.view.task.TaskDetailActivity;
import com.norvavel.develop.logic.view.task.TaskDetailActivity_MembersInjector;
import com.norvavel.develop.logic.view.task.TaskTypeActivity;
import com.norvavel.develop.logic.view.task.TaskTypeActivity_MembersInjector;
import com.norvavel.develop.logic.view.task.voice.VoiceBackgroundInputActivity;
import com.norvavel.develop.logic.view.task.voice.VoiceBackgroundInputActivity_MembersInjector;
import com.norvavel.develop.logic.view.users.BaseLoginActivity_MembersInjector;
import com.norvavel.develop.logic.view.users.ChangeInfoActivity;
import com.norvavel.develop.logic.view.users.ChangeInfoActivity_MembersInjector;
import com.norvavel.develop.logic.view.users.CreateTaskLoginActivity;
import com.norvavel.develop.logic.view.users.MineFragment;
import com.norvavel.develop.logic.view.users.MineFragment_MembersInjector;
import com.norvavel.develop.logic.view.users.SplashActivity;
import com.norvavel.develop.logic.view.users.SplashActivity_MembersInjector;
import com.norvavel.develop.logic.view.users.WebViewActivity;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.User;
import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.norvavel.develop.transport.data.remote.UserService;
import com.norvavel.develop.transport.di.ApiServiceModule_ProvidesBluetoothServiceFactory;
import com.norvavel.develop.transport.di.ApiServiceModule_ProvidesTaskServiceFactory;
import com.norvavel.develop.transport.di.ApiServiceModule_ProvidesUserServiceFactory;
import com.norvavel.develop.transport.di.DataModule;
import com.norvavel.develop.transport.di.DataModule_GetClientFactory;
import com.norvavel.develop.transport.di.DataModule_GetFileUploadFactory;
import com.norvavel.develop.transport.di.DataModule_GetGlobalDataFactory;
import com.norvavel.develop.transport.di.DataModule_GetGsonFactory;
import com.norvavel.develop.transport.di.DataModule_GetRetrofitFactory;
import com.norvavel.develop.transport.di.DataModule_GetUserFactory;
import com.norvavel.develop.transport.utils.retrofitconverter.CustomGsonConverterFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * One instance is one graph. Every provider wrapped in DoubleCheck keeps a single value for the
 * life of that instance, so all activities, fragments, services and the receiver injected through
 * it share the same Bluetooth manager, GlobalData, SharedPreferences, Gson and VersionManager.
 */
public final class DaggerThisAppComponent implements ThisAppComponent {
  /**
   * Wraps the Application passed to the Builder; it is not null, because Builder.build refuses to
   * run without one and application() rejects null.
   */
  private Provider<Application> applicationProvider;

  /**
   * Read only by getFileUploadHelper, which calls the module method directly instead of going
   * through a provider. It is assigned near the end of initialize, and that helper runs only
   * during later injections.
   */
  private DataModule dataModule;

  /**
   * Cached through DoubleCheck, so the Retrofit provider builds on one OkHttp client for the whole
   * component.
   */
  private Provider<OkHttpClient> getClientProvider;

  /**
   * Single cached Gson. It is handed both to the converter factory and directly to the task
   * detail, get-task detail and QR scan activities, so JSON they handle themselves goes through
   * the same Gson object the network converter was given.
   */
  private Provider<Gson> getGsonProvider;

  /**
   * Not cached on its own: each get() builds a converter factory around the cached Gson. Because
   * the Retrofit provider is cached, the Retrofit module method, and with it this factory, runs
   * once per component.
   */
  private CustomGsonConverterFactory_Factory customGsonConverterFactoryProvider;

  /**
   * Cached Retrofit. The three service factories and getUserService, getTaskService and
   * getBluetoothHttpService all read it, so the client and converter are built only on the first
   * read.
   */
  private Provider<Retrofit> getRetrofitProvider;

  /**
   * Unscoped: every get() runs the module method again against the cached Retrofit. It is a
   * dependency of the Bluetooth manager; activities get their Bluetooth HTTP service from
   * getBluetoothHttpService instead.
   */
  private ApiServiceModule_ProvidesBluetoothServiceFactory providesBluetoothServiceProvider;

  /**
   * Unscoped user-service factory, used as a dependency by the User and VersionManager providers;
   * activities and fragments get theirs from getUserService instead.
   */
  private ApiServiceModule_ProvidesUserServiceFactory providesUserServiceProvider;

  /**
   * Cached User built from the data module and the user service. GlobalData depends on it, so the
   * first GlobalData request also builds the User.
   */
  private Provider<User> getUserProvider;

  /**
   * Cached GlobalData. It goes to many activities, four of the five fragments, the receiver and
   * the Bluetooth manager, so every holder reads and writes one shared object.
   */
  private Provider<GlobalData> getGlobalDataProvider;

  /**
   * Cached SharedPreferences obtained through AppModule from the Application. It is shared by the
   * splash, setting, change-info and login activities, the mine fragment and the Bluetooth
   * manager.
   */
  private Provider<SharedPreferences> preferenceProvider;

  /**
   * Cached Bluetooth manager. Its first get() pulls in the Application, a Bluetooth HTTP service,
   * GlobalData (and so the User, user service and Retrofit) and SharedPreferences. Each activity's
   * base-class injection asks for it first, so the first activity injected pays for building most
   * of the graph.
   */
  private Provider<TransportBluetoothManager> providerBluetoothManagerProvider;

  /**
   * Cached version manager built from the Application and the user service factory; MainActivity
   * is the only holder here.
   */
  private Provider<VersionManager> getVersionManagerProvider;

  /**
   * Each builder provider below returns a new subcomponent builder on every get(), so each
   * injected object gets its own builder and seed. These providers are the values of the
   * class-keyed maps.
   */
  private Provider<LogicActivityModule_ProvidesSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  /**
   * Device screens from here down to the bind-detail one take the base-class Bluetooth manager
   * plus Bluetooth HTTP service, GlobalData or manager fields, as their inject methods show.
   */
  private Provider<LogicActivityModule_ProviderDeviceRegisterActivity.DeviceRegisterActivitySubcomponent.Builder>
      deviceRegisterActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProviderDeviceBindingActivity.DeviceBindingActivitySubcomponent.Builder>
      deviceBindingActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProviderDeviceListActivity.DeviceListActivitySubcomponent.Builder>
      deviceListActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProviderDeviceBindEditActivity.DeviceBindEditActivitySubcomponent.Builder>
      deviceBindEditActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProviderBindDeviceDetailActivity.BindDeviceDetailActivitySubcomponent.Builder>
      bindDeviceDetailActivitySubcomponentBuilderProvider;

  /**
   * Task screens from here on mostly take a task service built on the shared Retrofit.
   */
  private Provider<LogicActivityModule_ProviderTaskTypeActivity.TaskTypeActivitySubcomponent.Builder>
      taskTypeActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProviderAllTaskListActivity.AllTaskListActivitySubcomponent.Builder>
      allTaskListActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProviderTaskStatisticsActivity.TaskStatisticsActivitySubcomponent.Builder>
      taskStatisticsActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesCreateTaskActivity.CreateTaskActivitySubcomponent.Builder>
      createTaskActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesTaskDetailActivity.TaskDetailActivitySubcomponent.Builder>
      taskDetailActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesDispatchActivity.DispatchActivitySubcomponent.Builder>
      dispatchActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesTakeTaskPhotoActivity.TakeTaskPhotoActivitySubcomponent.Builder>
      takeTaskPhotoActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesPhotoActivity.PhotoActivitySubcomponent.Builder>
      photoActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesChooseHospitalActivity.ChooseHospitalActivitySubcomponent.Builder>
      chooseHospitalActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesUpgradeDialogActivity.UpgradeDialogActivitySubcomponent.Builder>
      upgradeDialogActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesSettingActivity.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesVoiceBackgroundInputActivity.VoiceBackgroundInputActivitySubcomponent.Builder>
      voiceBackgroundInputActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesQRCodeScanActivity.QRCodeScanActivitySubcomponent.Builder>
      qRCodeScanActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesSignActivity.SignActivitySubcomponent.Builder>
      signActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesGetTaskDetailActivity.GetTaskDetailActivitySubcomponent.Builder>
      getTaskDetailActivitySubcomponentBuilderProvider;

  private Provider<LogicActivityModule_ProvidesChangeInfoActivity.ChangeInfoActivitySubcomponent.Builder>
      changeInfoActivitySubcomponentBuilderProvider;

  /**
   * Main, WebView and login builder providers use nested types from AllActivityModule, unlike the
   * rest. Main's subcomponent is the only one here with a child injector map.
   */
  private Provider<AllActivityModule_ProviderMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<AllActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent.Builder>
      webViewActivitySubcomponentBuilderProvider;

  private Provider<AllActivityModule_ProviderLoginActivity.CreateTaskLoginActivitySubcomponent.Builder>
      createTaskLoginActivitySubcomponentBuilderProvider;

  /**
   * Service entry, paired with the Bluetooth scan service provider in the map built by
   * getMapOfClassOfAndProviderOfFactoryOf3.
   */
  private Provider<LogicActivityModule_ProviderPttReceiverCreateService.PttReceiverCreateServiceSubcomponent.Builder>
      pttReceiverCreateServiceSubcomponentBuilderProvider;

  /**
   * The only BroadcastReceiver entry, which is why its map is a singleton map rather than a
   * MapBuilder.
   */
  private Provider<LogicActivityModule_ProvidesPttBroadCastReceiver.PttBroadCastReceiverSubcomponent.Builder>
      pttBroadCastReceiverSubcomponentBuilderProvider;

  /**
   * Second service entry; its subcomponent writes the cached Bluetooth manager into the service.
   */
  private Provider<LogicActivityModule_ProviderBluetoothScanService.BluetoothScanServiceSubcomponent.Builder>
      bluetoothScanServiceSubcomponentBuilderProvider;

  /**
   * Private: instances come only from Builder.build, which has already checked the Application and
   * filled in default modules before initialize reads them.
   */
  private DaggerThisAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a new Builder on each call. Callers must pass the Application through application(...)
   * before build(), or build throws IllegalStateException.
   */
  public static ThisAppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new 25-entry map from activity class to builder provider on every call. The raw
   * Provider casts are needed because Java generics are invariant: a Provider of one nested
   * builder type is not a Provider<AndroidInjector.Factory<? extends Activity>>. SuppressWarnings
   * hides the resulting unchecked warning. Keys are exact classes, so an activity whose class has
   * no entry cannot be injected through the dispatching injector.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The size hint 25 matches the put calls below. Adding an activity means adding a put, a
    // builder provider field, its wiring in initialize and a builder and impl class.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(25)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(DeviceRegisterActivity.class, (Provider) deviceRegisterActivitySubcomponentBuilderProvider)
        .put(DeviceBindingActivity.class, (Provider) deviceBindingActivitySubcomponentBuilderProvider)
        .put(DeviceListActivity.class, (Provider) deviceListActivitySubcomponentBuilderProvider)
        .put(DeviceBindEditActivity.class, (Provider) deviceBindEditActivitySubcomponentBuilderProvider)
        .put(BindDeviceDetailActivity.class, (Provider) bindDeviceDetailActivitySubcomponentBuilderProvider)
        .put(TaskTypeActivity.class, (Provider) taskTypeActivitySubcomponentBuilderProvider)
        .put(AllTaskListActivity.class, (Provider) allTaskListActivitySubcomponentBuilderProvider)
        .put(TaskStatisticsActivity.class, (Provider) taskStatisticsActivitySubcomponentBuilderProvider)
        .put(CreateTaskActivity.class, (Provider) createTaskActivitySubcomponentBuilderProvider)
        .put(TaskDetailActivity.class, (Provider) taskDetailActivitySubcomponentBuilderProvider)
        .put(DispatchActivity.class, (Provider) dispatchActivitySubcomponentBuilderProvider)
        .put(TakeTaskPhotoActivity.class, (Provider) takeTaskPhotoActivitySubcomponentBuilderProvider)
        .put(PhotoActivity.class, (Provider) photoActivitySubcomponentBuilderProvider)
        .put(ChooseHospitalActivity.class, (Provider) chooseHospitalActivitySubcomponentBuilderProvider)
        .put(UpgradeDialogActivity.class, (Provider) upgradeDialogActivitySubcomponentBuilderProvider)
        .put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider)
        .put(
            VoiceBackgroundInputActivity.class,
            (Provider) voiceBackgroundInputActivitySubcomponentBuilderProvider)
        .put(QRCodeScanActivity.class, (Provider) qRCodeScanActivitySubcomponentBuilderProvider)
        .put(SignActivity.class, (Provider) signActivitySubcomponentBuilderProvider)
        .put(GetTaskDetailActivity.class, (Provider) getTaskDetailActivitySubcomponentBuilderProvider)
        .put(ChangeInfoActivity.class, (Provider) changeInfoActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(WebViewActivity.class, (Provider) webViewActivitySubcomponentBuilderProvider)
        .put(
            CreateTaskLoginActivity.class, (Provider) createTaskLoginActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps a fresh activity map in a dispatching injector. injectThisApplication calls this once,
   * and that injector serves all later activity injections; e.g. for a MainActivity the lookup key
   * is MainActivity.class.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Only one receiver type is registered, so an immutable singleton map is enough; registering a
   * second receiver means switching to MapBuilder as the other maps do.
   */
  private Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    return Collections
        .<Class<? extends BroadcastReceiver>,
            Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
                singletonMap(
            PttBroadCastReceiver.class, (Provider) pttBroadCastReceiverSubcomponentBuilderProvider);
  }

  /**
   * Dispatching injector for receivers, handed to ThisApplication along with the activity and
   * service injectors.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  /**
   * Two services are registered, BluetoothScanService and PttReceiverCreateService, with the same
   * raw casts as the activity map.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf3() {
    return MapBuilder
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
            newMapBuilder(2)
        .put(
            BluetoothScanService.class,
            (Provider) bluetoothScanServiceSubcomponentBuilderProvider)
        .put(
            PttReceiverCreateService.class,
            (Provider) pttReceiverCreateServiceSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Built fresh on each call; injectThisApplication calls it once.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf3());
  }

  /**
   * Not cached: each call runs ApiServiceModule's method again against the one cached Retrofit, so
   * each injection site gets whatever that call returns.
   */
  private UserService getUserService() {
    return ApiServiceModule_ProvidesUserServiceFactory
        .proxyProvidesUserService(getRetrofitProvider.get());
  }

  /**
   * Uncached like getUserService; it is called once per injection of each holder, e.g. the device
   * binding, device list, bind detail, choose hospital and QR scan activities.
   */
  private BluetoothHttpService getBluetoothHttpService() {
    return ApiServiceModule_ProvidesBluetoothServiceFactory
        .proxyProvidesBluetoothService(getRetrofitProvider.get());
  }

  /**
   * Uncached; one injection can call this more than once, e.g. directly and again inside
   * getFileUploadHelper.
   */
  private TaskService getTaskService() {
    return ApiServiceModule_ProvidesTaskServiceFactory
        .proxyProvidesTaskService(getRetrofitProvider.get());
  }

  /**
   * Also uncached: each call obtains a task service and passes it with the stored data module to
   * the upload helper module method. Every injected upload helper therefore comes from its own
   * module call.
   */
  private FileUploadHelper getFileUploadHelper() {
    return DataModule_GetFileUploadFactory.proxyGetFileUpload(dataModule, getTaskService());
  }

  /**
   * Order matters for the cached chain. Gson comes before the converter factory, client and
   * converter before Retrofit, Retrofit before the service factories, the user service before
   * User, User before GlobalData, and GlobalData and preferences before the Bluetooth manager.
   * Each create call stores the provider references as they stand at that moment, so a dependency
   * assigned later would be captured as null. The builder providers come first and have no such
   * need, since their get() bodies only construct a builder.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The anonymous providers are inner classes of this component, so the builders and impls they
    // lead to can reach its providers through DaggerThisAppComponent.this.
    this.splashActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesSplashActivity.SplashActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesSplashActivity.SplashActivitySubcomponent.Builder get() {
            return new SplashActivitySubcomponentBuilder();
          }
        };
    this.deviceRegisterActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProviderDeviceRegisterActivity.DeviceRegisterActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProviderDeviceRegisterActivity.DeviceRegisterActivitySubcomponent.Builder get() {
            return new DeviceRegisterActivitySubcomponentBuilder();
          }
        };
    this.deviceBindingActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProviderDeviceBindingActivity.DeviceBindingActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProviderDeviceBindingActivity.DeviceBindingActivitySubcomponent.Builder get() {
            return new DeviceBindingActivitySubcomponentBuilder();
          }
        };
    this.deviceListActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProviderDeviceListActivity.DeviceListActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProviderDeviceListActivity.DeviceListActivitySubcomponent.Builder get() {
            return new DeviceListActivitySubcomponentBuilder();
          }
        };
    this.deviceBindEditActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProviderDeviceBindEditActivity.DeviceBindEditActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProviderDeviceBindEditActivity.DeviceBindEditActivitySubcomponent.Builder get() {
            return new DeviceBindEditActivitySubcomponentBuilder();
          }
        };
    this.bindDeviceDetailActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProviderBindDeviceDetailActivity.BindDeviceDetailActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProviderBindDeviceDetailActivity.BindDeviceDetailActivitySubcomponent.Builder get() {
            return new BindDeviceDetailActivitySubcomponentBuilder();
          }
        };
    this.taskTypeActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProviderTaskTypeActivity.TaskTypeActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProviderTaskTypeActivity.TaskTypeActivitySubcomponent.Builder get() {
            return new TaskTypeActivitySubcomponentBuilder();
          }
        };
    this.allTaskListActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProviderAllTaskListActivity.AllTaskListActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProviderAllTaskListActivity.AllTaskListActivitySubcomponent.Builder get() {
            return new AllTaskListActivitySubcomponentBuilder();
          }
        };
    this.taskStatisticsActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProviderTaskStatisticsActivity.TaskStatisticsActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProviderTaskStatisticsActivity.TaskStatisticsActivitySubcomponent.Builder get() {
            return new TaskStatisticsActivitySubcomponentBuilder();
          }
        };
    this.createTaskActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesCreateTaskActivity.CreateTaskActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesCreateTaskActivity.CreateTaskActivitySubcomponent.Builder get() {
            return new CreateTaskActivitySubcomponentBuilder();
          }
        };
    this.taskDetailActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesTaskDetailActivity.TaskDetailActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesTaskDetailActivity.TaskDetailActivitySubcomponent.Builder get() {
            return new TaskDetailActivitySubcomponentBuilder();
          }
        };
    this.dispatchActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesDispatchActivity.DispatchActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesDispatchActivity.DispatchActivitySubcomponent.Builder get() {
            return new DispatchActivitySubcomponentBuilder();
          }
        };
    this.takeTaskPhotoActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesTakeTaskPhotoActivity.TakeTaskPhotoActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesTakeTaskPhotoActivity
              .TakeTaskPhotoActivitySubcomponent.Builder
              get() {
            return new TakeTaskPhotoActivitySubcomponentBuilder();
          }
        };
    this.photoActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesPhotoActivity.PhotoActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesPhotoActivity.PhotoActivitySubcomponent.Builder get() {
            return new PhotoActivitySubcomponentBuilder();
          }
        };
    this.chooseHospitalActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesChooseHospitalActivity.ChooseHospitalActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesChooseHospitalActivity
              .ChooseHospitalActivitySubcomponent.Builder
              get() {
            return new ChooseHospitalActivitySubcomponentBuilder();
          }
        };
    this.upgradeDialogActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesUpgradeDialogActivity.UpgradeDialogActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesUpgradeDialogActivity
              .UpgradeDialogActivitySubcomponent.Builder
              get() {
            return new UpgradeDialogActivitySubcomponentBuilder();
          }
        };
    this.settingActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesSettingActivity.SettingActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesSettingActivity.SettingActivitySubcomponent.Builder get() {
            return new SettingActivitySubcomponentBuilder();
          }
        };
    this.voiceBackgroundInputActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesVoiceBackgroundInputActivity.VoiceBackgroundInputActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesVoiceBackgroundInputActivity
              .VoiceBackgroundInputActivitySubcomponent.Builder
              get() {
            return new VoiceBackgroundInputActivitySubcomponentBuilder();
          }
        };
    this.qRCodeScanActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesQRCodeScanActivity.QRCodeScanActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesQRCodeScanActivity.QRCodeScanActivitySubcomponent.Builder get() {
            return new QRCodeScanActivitySubcomponentBuilder();
          }
        };
    this.signActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesSignActivity.SignActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesSignActivity.SignActivitySubcomponent.Builder get() {
            return new SignActivitySubcomponentBuilder();
          }
        };
    this.getTaskDetailActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesGetTaskDetailActivity.GetTaskDetailActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesGetTaskDetailActivity
              .GetTaskDetailActivitySubcomponent.Builder
              get() {
            return new GetTaskDetailActivitySubcomponentBuilder();
          }
        };
    this.changeInfoActivitySubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesChangeInfoActivity.ChangeInfoActivitySubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesChangeInfoActivity.ChangeInfoActivitySubcomponent.Builder get() {
            return new ChangeInfoActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<AllActivityModule_ProviderMainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public AllActivityModule_ProviderMainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.webViewActivitySubcomponentBuilderProvider =
        new Provider<AllActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent.Builder>() {
          @Override
          public AllActivityModule_ProvidesWebViewActivity
              .WebViewActivitySubcomponent.Builder
              get() {
            return new WebViewActivitySubcomponentBuilder();
          }
        };
    this.createTaskLoginActivitySubcomponentBuilderProvider =
        new Provider<AllActivityModule_ProviderLoginActivity.CreateTaskLoginActivitySubcomponent.Builder>() {
          @Override
          public AllActivityModule_ProviderLoginActivity
              .CreateTaskLoginActivitySubcomponent.Builder
              get() {
            return new CreateTaskLoginActivitySubcomponentBuilder();
          }
        };
    this.pttReceiverCreateServiceSubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProviderPttReceiverCreateService.PttReceiverCreateServiceSubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProviderPttReceiverCreateService
              .PttReceiverCreateServiceSubcomponent.Builder
              get() {
            return new PttReceiverCreateServiceSubcomponentBuilder();
          }
        };
    this.pttBroadCastReceiverSubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProvidesPttBroadCastReceiver.PttBroadCastReceiverSubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProvidesPttBroadCastReceiver
              .PttBroadCastReceiverSubcomponent.Builder
              get() {
            return new PttBroadCastReceiverSubcomponentBuilder();
          }
        };
    this.bluetoothScanServiceSubcomponentBuilderProvider =
        new Provider<LogicActivityModule_ProviderBluetoothScanService.BluetoothScanServiceSubcomponent.Builder>() {
          @Override
          public LogicActivityModule_ProviderBluetoothScanService.BluetoothScanServiceSubcomponent
              .Builder
              get() {
            return new BluetoothScanServiceSubcomponentBuilder();
          }
        };
    // InstanceFactory hands back the one Application given to the Builder on every get().
    this.applicationProvider = InstanceFactory.create(builder.application);
    // DoubleCheck memoizes the first result, so the module method runs once per component even
    // when several dependents or threads call get().
    this.getClientProvider =
        DoubleCheck.provider(DataModule_GetClientFactory.create(builder.dataModule));
    this.getGsonProvider =
        DoubleCheck.provider(DataModule_GetGsonFactory.create(builder.dataModule));
    // Created after getGsonProvider because create stores the provider reference it is given.
    this.customGsonConverterFactoryProvider =
        CustomGsonConverterFactory_Factory.create(getGsonProvider);
    // Retrofit depends on both the client and the converter factory. With DoubleCheck, three
    // service factories and three private getters reading it still cause one Retrofit build, not
    // six.
    this.getRetrofitProvider =
        DoubleCheck.provider(
            DataModule_GetRetrofitFactory.create(
                builder.dataModule, getClientProvider, customGsonConverterFactoryProvider));
    // Plain factories over the cached Retrofit; each get() runs the module method again.
    this.providesBluetoothServiceProvider =
        ApiServiceModule_ProvidesBluetoothServiceFactory.create(getRetrofitProvider);
    this.providesUserServiceProvider =
        ApiServiceModule_ProvidesUserServiceFactory.create(getRetrofitProvider);
    // User takes the user service factory created just above.
    this.getUserProvider =
        DoubleCheck.provider(
            DataModule_GetUserFactory.create(builder.dataModule, providesUserServiceProvider));
    // GlobalData is built from the cached User. A first GlobalData request triggers User, then a
    // user service, then Retrofit, with the cached ones built at most once.
    this.getGlobalDataProvider =
        DoubleCheck.provider(
            DataModule_GetGlobalDataFactory.create(builder.dataModule, getUserProvider));
    // Preferences come from AppModule and the Application, with no network dependency.
    this.preferenceProvider =
        DoubleCheck.provider(
            AppModule_PreferenceProviderFactory.create(builder.appModule, applicationProvider));
    // Assigned after all four of the providers it captures: application, the Bluetooth HTTP
    // service factory, GlobalData and preferences.
    this.providerBluetoothManagerProvider =
        DoubleCheck.provider(
            AppModule_ProviderBluetoothManagerFactory.create(
                builder.appModule,
                applicationProvider,
                providesBluetoothServiceProvider,
                getGlobalDataProvider,
                preferenceProvider));
    // Stored for getFileUploadHelper, the only reader of this field.
    this.dataModule = builder.dataModule;
    // Assigned last. Its dependencies, the Application and the user service factory, are already
    // set, and nothing else here depends on it.
    this.getVersionManagerProvider =
        DoubleCheck.provider(
            AppModule_GetVersionManagerFactory.create(
                builder.appModule, applicationProvider, providesUserServiceProvider));
  }

  /**
   * Entry point the application calls on itself. Without it, this component never fills
   * ThisApplication's three dispatching injector fields, and nothing can be routed to the
   * subcomponents below.
   */
  @Override
  public void inject(ThisApplication application) {
    injectThisApplication(application);
  }

  /**
   * Writes the activity, receiver and service dispatching injectors into the application. Each
   * getter builds a new map and injector, so a second call replaces them with new ones backed by
   * the same builder providers.
   */
  private ThisApplication injectThisApplication(ThisApplication instance) {
    ThisApplication_MembersInjector.injectMDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    ThisApplication_MembersInjector.injectMBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    ThisApplication_MembersInjector.injectMServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    return instance;
  }

  /**
   * Collects the Application. No module setters appear here, so build always creates DataModule
   * and AppModule with their no-argument constructors.
   */
  private static final class Builder implements ThisAppComponent.Builder {
    private AppModule appModule;

    private Application application;

    private DataModule dataModule;

    /**
     * Fills the two modules first, then requires the Application; a missing Application throws
     * IllegalStateException and no component is created.
     */
    @Override
    public ThisAppComponent build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerThisAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull rejects a null argument at once, so a null Application fails here
     * rather than in build. Returning this allows chaining into build().
     */
    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Per-activity builder. The dispatching injector seeds it with the activity and then builds it.
   * build throws IllegalStateException when no seed was set, and seedInstance rejects null. The
   * seed is only checked: the impl's constructor keeps nothing from the builder.
   */
  private final class SplashActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesSplashActivity.SplashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SplashActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Same seed-then-build contract as the splash builder, for DeviceRegisterActivity; a fresh one
   * is created per injected activity.
   */
  private final class DeviceRegisterActivitySubcomponentBuilder
      extends LogicActivityModule_ProviderDeviceRegisterActivity.DeviceRegisterActivitySubcomponent
          .Builder {
    private DeviceRegisterActivity seedInstance;

    @Override
    public LogicActivityModule_ProviderDeviceRegisterActivity.DeviceRegisterActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DeviceRegisterActivity.class.getCanonicalName() + " must be set");
      }
      return new DeviceRegisterActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceRegisterActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Seed-then-build builder for DeviceBindingActivity; the null check in build is the only use of
   * the seed.
   */
  private final class DeviceBindingActivitySubcomponentBuilder
      extends LogicActivityModule_ProviderDeviceBindingActivity.DeviceBindingActivitySubcomponent
          .Builder {
    private DeviceBindingActivity seedInstance;

    @Override
    public LogicActivityModule_ProviderDeviceBindingActivity.DeviceBindingActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DeviceBindingActivity.class.getCanonicalName() + " must be set");
      }
      return new DeviceBindingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceBindingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for DeviceListActivity; build fails with the class's canonical name in the message
   * when unseeded.
   */
  private final class DeviceListActivitySubcomponentBuilder
      extends LogicActivityModule_ProviderDeviceListActivity.DeviceListActivitySubcomponent
          .Builder {
    private DeviceListActivity seedInstance;

    @Override
    public LogicActivityModule_ProviderDeviceListActivity.DeviceListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DeviceListActivity.class.getCanonicalName() + " must be set");
      }
      return new DeviceListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for DeviceBindEditActivity; its impl reuses the binding screen's member injector.
   */
  private final class DeviceBindEditActivitySubcomponentBuilder
      extends LogicActivityModule_ProviderDeviceBindEditActivity.DeviceBindEditActivitySubcomponent
          .Builder {
    private DeviceBindEditActivity seedInstance;

    @Override
    public LogicActivityModule_ProviderDeviceBindEditActivity.DeviceBindEditActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DeviceBindEditActivity.class.getCanonicalName() + " must be set");
      }
      return new DeviceBindEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DeviceBindEditActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for BindDeviceDetailActivity, following the same seed rules.
   */
  private final class BindDeviceDetailActivitySubcomponentBuilder
      extends LogicActivityModule_ProviderBindDeviceDetailActivity
          .BindDeviceDetailActivitySubcomponent.Builder {
    private BindDeviceDetailActivity seedInstance;

    @Override
    public LogicActivityModule_ProviderBindDeviceDetailActivity.BindDeviceDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BindDeviceDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new BindDeviceDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BindDeviceDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for TaskTypeActivity; one is made per injection by its provider in initialize.
   */
  private final class TaskTypeActivitySubcomponentBuilder
      extends LogicActivityModule_ProviderTaskTypeActivity.TaskTypeActivitySubcomponent.Builder {
    private TaskTypeActivity seedInstance;

    @Override
    public LogicActivityModule_ProviderTaskTypeActivity.TaskTypeActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaskTypeActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskTypeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskTypeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for AllTaskListActivity.
   */
  private final class AllTaskListActivitySubcomponentBuilder
      extends LogicActivityModule_ProviderAllTaskListActivity.AllTaskListActivitySubcomponent
          .Builder {
    private AllTaskListActivity seedInstance;

    @Override
    public LogicActivityModule_ProviderAllTaskListActivity.AllTaskListActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            AllTaskListActivity.class.getCanonicalName() + " must be set");
      }
      return new AllTaskListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AllTaskListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for TaskStatisticsActivity.
   */
  private final class TaskStatisticsActivitySubcomponentBuilder
      extends LogicActivityModule_ProviderTaskStatisticsActivity.TaskStatisticsActivitySubcomponent
          .Builder {
    private TaskStatisticsActivity seedInstance;

    @Override
    public LogicActivityModule_ProviderTaskStatisticsActivity.TaskStatisticsActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaskStatisticsActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskStatisticsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskStatisticsActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for CreateTaskActivity.
   */
  private final class CreateTaskActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesCreateTaskActivity.CreateTaskActivitySubcomponent
          .Builder {
    private CreateTaskActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesCreateTaskActivity.CreateTaskActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CreateTaskActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateTaskActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateTaskActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for TaskDetailActivity.
   */
  private final class TaskDetailActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesTaskDetailActivity.TaskDetailActivitySubcomponent
          .Builder {
    private TaskDetailActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesTaskDetailActivity.TaskDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TaskDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new TaskDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TaskDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for DispatchActivity.
   */
  private final class DispatchActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesDispatchActivity.DispatchActivitySubcomponent.Builder {
    private DispatchActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesDispatchActivity.DispatchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DispatchActivity.class.getCanonicalName() + " must be set");
      }
      return new DispatchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DispatchActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for TakeTaskPhotoActivity.
   */
  private final class TakeTaskPhotoActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesTakeTaskPhotoActivity.TakeTaskPhotoActivitySubcomponent
          .Builder {
    private TakeTaskPhotoActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesTakeTaskPhotoActivity.TakeTaskPhotoActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            TakeTaskPhotoActivity.class.getCanonicalName() + " must be set");
      }
      return new TakeTaskPhotoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(TakeTaskPhotoActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for PhotoActivity, whose impl writes only the base-class field.
   */
  private final class PhotoActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesPhotoActivity.PhotoActivitySubcomponent.Builder {
    private PhotoActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesPhotoActivity.PhotoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(PhotoActivity.class.getCanonicalName() + " must be set");
      }
      return new PhotoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhotoActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for ChooseHospitalActivity.
   */
  private final class ChooseHospitalActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesChooseHospitalActivity.ChooseHospitalActivitySubcomponent
          .Builder {
    private ChooseHospitalActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesChooseHospitalActivity.ChooseHospitalActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChooseHospitalActivity.class.getCanonicalName() + " must be set");
      }
      return new ChooseHospitalActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChooseHospitalActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for UpgradeDialogActivity.
   */
  private final class UpgradeDialogActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesUpgradeDialogActivity.UpgradeDialogActivitySubcomponent
          .Builder {
    private UpgradeDialogActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesUpgradeDialogActivity.UpgradeDialogActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            UpgradeDialogActivity.class.getCanonicalName() + " must be set");
      }
      return new UpgradeDialogActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UpgradeDialogActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for SettingActivity.
   */
  private final class SettingActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesSettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesSettingActivity.SettingActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for VoiceBackgroundInputActivity.
   */
  private final class VoiceBackgroundInputActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesVoiceBackgroundInputActivity
          .VoiceBackgroundInputActivitySubcomponent.Builder {
    private VoiceBackgroundInputActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesVoiceBackgroundInputActivity
        .VoiceBackgroundInputActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            VoiceBackgroundInputActivity.class.getCanonicalName() + " must be set");
      }
      return new VoiceBackgroundInputActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VoiceBackgroundInputActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for QRCodeScanActivity.
   */
  private final class QRCodeScanActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesQRCodeScanActivity.QRCodeScanActivitySubcomponent
          .Builder {
    private QRCodeScanActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesQRCodeScanActivity.QRCodeScanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            QRCodeScanActivity.class.getCanonicalName() + " must be set");
      }
      return new QRCodeScanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(QRCodeScanActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for SignActivity.
   */
  private final class SignActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesSignActivity.SignActivitySubcomponent.Builder {
    private SignActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesSignActivity.SignActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SignActivity.class.getCanonicalName() + " must be set");
      }
      return new SignActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SignActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for GetTaskDetailActivity.
   */
  private final class GetTaskDetailActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesGetTaskDetailActivity.GetTaskDetailActivitySubcomponent
          .Builder {
    private GetTaskDetailActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesGetTaskDetailActivity.GetTaskDetailActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            GetTaskDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new GetTaskDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GetTaskDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for ChangeInfoActivity.
   */
  private final class ChangeInfoActivitySubcomponentBuilder
      extends LogicActivityModule_ProvidesChangeInfoActivity.ChangeInfoActivitySubcomponent
          .Builder {
    private ChangeInfoActivity seedInstance;

    @Override
    public LogicActivityModule_ProvidesChangeInfoActivity.ChangeInfoActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ChangeInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new ChangeInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ChangeInfoActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for WebViewActivity; like the main and login builders, its type comes from
   * AllActivityModule.
   */
  private final class WebViewActivitySubcomponentBuilder
      extends AllActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent.Builder {
    private WebViewActivity seedInstance;

    @Override
    public AllActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WebViewActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for MainActivity. Its build creates the one stateful subcomponent, which wires
   * fragment builder providers in its constructor.
   */
  private final class MainActivitySubcomponentBuilder
      extends AllActivityModule_ProviderMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public AllActivityModule_ProviderMainActivity.MainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Builder for CreateTaskLoginActivity, registered in the activity map under that class.
   */
  private final class CreateTaskLoginActivitySubcomponentBuilder
      extends AllActivityModule_ProviderLoginActivity.CreateTaskLoginActivitySubcomponent.Builder {
    private CreateTaskLoginActivity seedInstance;

    @Override
    public AllActivityModule_ProviderLoginActivity.CreateTaskLoginActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            CreateTaskLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new CreateTaskLoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CreateTaskLoginActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Service builder; it is reached through the service map, not the activity map, and has the same
   * null rules.
   */
  private final class PttReceiverCreateServiceSubcomponentBuilder
      extends LogicActivityModule_ProviderPttReceiverCreateService
          .PttReceiverCreateServiceSubcomponent.Builder {
    private PttReceiverCreateService seedInstance;

    @Override
    public LogicActivityModule_ProviderPttReceiverCreateService.PttReceiverCreateServiceSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PttReceiverCreateService.class.getCanonicalName() + " must be set");
      }
      return new PttReceiverCreateServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PttReceiverCreateService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Receiver builder, reached through the singleton receiver map.
   */
  private final class PttBroadCastReceiverSubcomponentBuilder
      extends LogicActivityModule_ProvidesPttBroadCastReceiver.PttBroadCastReceiverSubcomponent
          .Builder {
    private PttBroadCastReceiver seedInstance;

    @Override
    public LogicActivityModule_ProvidesPttBroadCastReceiver.PttBroadCastReceiverSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PttBroadCastReceiver.class.getCanonicalName() + " must be set");
      }
      return new PttBroadCastReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PttBroadCastReceiver arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Service builder for BluetoothScanService, the second entry of the service map.
   */
  private final class BluetoothScanServiceSubcomponentBuilder
      extends LogicActivityModule_ProviderBluetoothScanService.BluetoothScanServiceSubcomponent
          .Builder {
    private BluetoothScanService seedInstance;

    @Override
    public LogicActivityModule_ProviderBluetoothScanService.BluetoothScanServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BluetoothScanService.class.getCanonicalName() + " must be set");
      }
      return new BluetoothScanServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BluetoothScanService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injects SplashActivity. The BaseActivity field is written first and then the splash's own
   * fields, following Dagger's order of filling supertype members before subtype ones.
   */
  private final class SplashActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesSplashActivity.SplashActivitySubcomponent {
    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SplashActivity arg0) {
      injectSplashActivity(arg0);
    }

    /**
     * Trace for one splash launch: the activity map finds SplashActivity.class, a new builder is
     * seeded and built, and inject lands here. The Bluetooth manager, preferences and GlobalData
     * are the cached instances, while the user service is a fresh getUserService result.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      SplashActivity_MembersInjector.injectMUserService(
          instance, DaggerThisAppComponent.this.getUserService());
      SplashActivity_MembersInjector.injectMSharedPreferences(
          instance, DaggerThisAppComponent.this.preferenceProvider.get());
      SplashActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      return instance;
    }
  }

  /**
   * Writes both the BaseActivity field and DeviceRegisterActivity's own Bluetooth manager field.
   * The provider is cached, so both fields hold the same object.
   */
  private final class DeviceRegisterActivitySubcomponentImpl
      implements LogicActivityModule_ProviderDeviceRegisterActivity.DeviceRegisterActivitySubcomponent {
    private DeviceRegisterActivitySubcomponentImpl(
        DeviceRegisterActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(DeviceRegisterActivity arg0) {
      injectDeviceRegisterActivity(arg0);
    }

    /**
     * Two get() calls on one DoubleCheck provider return one instance, so no second manager is
     * built.
     */
    private DeviceRegisterActivity injectDeviceRegisterActivity(DeviceRegisterActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      DeviceRegisterActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects DeviceBindingActivity with GlobalData, a Bluetooth HTTP service and the manager.
   */
  private final class DeviceBindingActivitySubcomponentImpl
      implements LogicActivityModule_ProviderDeviceBindingActivity.DeviceBindingActivitySubcomponent {
    private DeviceBindingActivitySubcomponentImpl(
        DeviceBindingActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(DeviceBindingActivity arg0) {
      injectDeviceBindingActivity(arg0);
    }

    /**
     * The manager is read twice, for the base field and for mManager, and both reads return the
     * cached instance; the HTTP service is a new getBluetoothHttpService result.
     */
    private DeviceBindingActivity injectDeviceBindingActivity(DeviceBindingActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      DeviceBindingActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      DeviceBindingActivity_MembersInjector.injectMHttpService(
          instance, DaggerThisAppComponent.this.getBluetoothHttpService());
      DeviceBindingActivity_MembersInjector.injectMManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects DeviceListActivity with a Bluetooth HTTP service and the shared GlobalData on top of
   * the base-class manager.
   */
  private final class DeviceListActivitySubcomponentImpl
      implements LogicActivityModule_ProviderDeviceListActivity.DeviceListActivitySubcomponent {
    private DeviceListActivitySubcomponentImpl(DeviceListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(DeviceListActivity arg0) {
      injectDeviceListActivity(arg0);
    }

    private DeviceListActivity injectDeviceListActivity(DeviceListActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      DeviceListActivity_MembersInjector.injectMHttpService(
          instance, DaggerThisAppComponent.this.getBluetoothHttpService());
      DeviceListActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      return instance;
    }
  }

  /**
   * Uses DeviceBindingActivity's member injector, so the edit screen receives the same three
   * fields as the binding screen: GlobalData, HTTP service and manager.
   */
  private final class DeviceBindEditActivitySubcomponentImpl
      implements LogicActivityModule_ProviderDeviceBindEditActivity.DeviceBindEditActivitySubcomponent {
    private DeviceBindEditActivitySubcomponentImpl(
        DeviceBindEditActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(DeviceBindEditActivity arg0) {
      injectDeviceBindEditActivity(arg0);
    }

    private DeviceBindEditActivity injectDeviceBindEditActivity(DeviceBindEditActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      DeviceBindingActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      DeviceBindingActivity_MembersInjector.injectMHttpService(
          instance, DaggerThisAppComponent.this.getBluetoothHttpService());
      DeviceBindingActivity_MembersInjector.injectMManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects BindDeviceDetailActivity; its only own field is a Bluetooth HTTP service.
   */
  private final class BindDeviceDetailActivitySubcomponentImpl
      implements LogicActivityModule_ProviderBindDeviceDetailActivity.BindDeviceDetailActivitySubcomponent {
    private BindDeviceDetailActivitySubcomponentImpl(
        BindDeviceDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BindDeviceDetailActivity arg0) {
      injectBindDeviceDetailActivity(arg0);
    }

    private BindDeviceDetailActivity injectBindDeviceDetailActivity(
        BindDeviceDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      BindDeviceDetailActivity_MembersInjector.injectMService(
          instance, DaggerThisAppComponent.this.getBluetoothHttpService());
      return instance;
    }
  }

  /**
   * Injects TaskTypeActivity with a task service and the shared GlobalData.
   */
  private final class TaskTypeActivitySubcomponentImpl
      implements LogicActivityModule_ProviderTaskTypeActivity.TaskTypeActivitySubcomponent {
    private TaskTypeActivitySubcomponentImpl(TaskTypeActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TaskTypeActivity arg0) {
      injectTaskTypeActivity(arg0);
    }

    private TaskTypeActivity injectTaskTypeActivity(TaskTypeActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      TaskTypeActivity_MembersInjector.injectMTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
      TaskTypeActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      return instance;
    }
  }

  /**
   * Injects AllTaskListActivity with a task service only, besides the base field.
   */
  private final class AllTaskListActivitySubcomponentImpl
      implements LogicActivityModule_ProviderAllTaskListActivity.AllTaskListActivitySubcomponent {
    private AllTaskListActivitySubcomponentImpl(AllTaskListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AllTaskListActivity arg0) {
      injectAllTaskListActivity(arg0);
    }

    private AllTaskListActivity injectAllTaskListActivity(AllTaskListActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      AllTaskListActivity_MembersInjector.injectMTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
      return instance;
    }
  }

  /**
   * Injects TaskStatisticsActivity; its service field receives a task service.
   */
  private final class TaskStatisticsActivitySubcomponentImpl
      implements LogicActivityModule_ProviderTaskStatisticsActivity.TaskStatisticsActivitySubcomponent {
    private TaskStatisticsActivitySubcomponentImpl(
        TaskStatisticsActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TaskStatisticsActivity arg0) {
      injectTaskStatisticsActivity(arg0);
    }

    private TaskStatisticsActivity injectTaskStatisticsActivity(TaskStatisticsActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      TaskStatisticsActivity_MembersInjector.injectMService(
          instance, DaggerThisAppComponent.this.getTaskService());
      return instance;
    }
  }

  /**
   * Injects CreateTaskActivity with GlobalData, a task service and a user service; the two
   * services are built from the same cached Retrofit.
   */
  private final class CreateTaskActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesCreateTaskActivity.CreateTaskActivitySubcomponent {
    private CreateTaskActivitySubcomponentImpl(CreateTaskActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CreateTaskActivity arg0) {
      injectCreateTaskActivity(arg0);
    }

    private CreateTaskActivity injectCreateTaskActivity(CreateTaskActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      CreateTaskActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      CreateTaskActivity_MembersInjector.injectMTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
      CreateTaskActivity_MembersInjector.injectMUserService(
          instance, DaggerThisAppComponent.this.getUserService());
      return instance;
    }
  }

  /**
   * Injects TaskDetailActivity. The Gson written here is the cached instance, the same one the
   * Retrofit converter factory received.
   */
  private final class TaskDetailActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesTaskDetailActivity.TaskDetailActivitySubcomponent {
    private TaskDetailActivitySubcomponentImpl(TaskDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TaskDetailActivity arg0) {
      injectTaskDetailActivity(arg0);
    }

    private TaskDetailActivity injectTaskDetailActivity(TaskDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      TaskDetailActivity_MembersInjector.injectMTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
      TaskDetailActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      TaskDetailActivity_MembersInjector.injectMGson(
          instance, DaggerThisAppComponent.this.getGsonProvider.get());
      return instance;
    }
  }

  private final class DispatchActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesDispatchActivity.DispatchActivitySubcomponent {
    private DispatchActivitySubcomponentImpl(DispatchActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(DispatchActivity arg0) {
      injectDispatchActivity(arg0);
    }

    private DispatchActivity injectDispatchActivity(DispatchActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      DispatchActivity_MembersInjector.injectMTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
      return instance;
    }
  }

  /**
   * Injects TakeTaskPhotoActivity with GlobalData, an upload helper and a task service.
   */
  private final class TakeTaskPhotoActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesTakeTaskPhotoActivity.TakeTaskPhotoActivitySubcomponent {
    private TakeTaskPhotoActivitySubcomponentImpl(
        TakeTaskPhotoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(TakeTaskPhotoActivity arg0) {
      injectTakeTaskPhotoActivity(arg0);
    }

    /**
     * One injection runs the task-service module method twice: once inside getFileUploadHelper and
     * once for mTaskService.
     */
    private TakeTaskPhotoActivity injectTakeTaskPhotoActivity(TakeTaskPhotoActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      TakeTaskPhotoActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      TakeTaskPhotoActivity_MembersInjector.injectMUploadHelper(
          instance, DaggerThisAppComponent.this.getFileUploadHelper());
      TakeTaskPhotoActivity_MembersInjector.injectMTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
      return instance;
    }
  }

  /**
   * PhotoActivity receives only the base-class Bluetooth manager.
   */
  private final class PhotoActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesPhotoActivity.PhotoActivitySubcomponent {
    private PhotoActivitySubcomponentImpl(PhotoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PhotoActivity arg0) {
      injectPhotoActivity(arg0);
    }

    private PhotoActivity injectPhotoActivity(PhotoActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      return instance;
    }
  }

  /**
   * Injects ChooseHospitalActivity with a Bluetooth HTTP service and the shared GlobalData.
   */
  private final class ChooseHospitalActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesChooseHospitalActivity.ChooseHospitalActivitySubcomponent {
    private ChooseHospitalActivitySubcomponentImpl(
        ChooseHospitalActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ChooseHospitalActivity arg0) {
      injectChooseHospitalActivity(arg0);
    }

    private ChooseHospitalActivity injectChooseHospitalActivity(ChooseHospitalActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      ChooseHospitalActivity_MembersInjector.injectMHttpService(
          instance, DaggerThisAppComponent.this.getBluetoothHttpService());
      ChooseHospitalActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      return instance;
    }
  }

  /**
   * Injects UpgradeDialogActivity with a user service from getUserService; the cached
   * VersionManager goes only to MainActivity.
   */
  private final class UpgradeDialogActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesUpgradeDialogActivity.UpgradeDialogActivitySubcomponent {
    private UpgradeDialogActivitySubcomponentImpl(
        UpgradeDialogActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UpgradeDialogActivity arg0) {
      injectUpgradeDialogActivity(arg0);
    }

    private UpgradeDialogActivity injectUpgradeDialogActivity(UpgradeDialogActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      UpgradeDialogActivity_MembersInjector.injectMUserService(
          instance, DaggerThisAppComponent.this.getUserService());
      return instance;
    }
  }

  /**
   * Injects SettingActivity with the cached SharedPreferences, the same object the login, splash
   * and change-info screens receive.
   */
  private final class SettingActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesSettingActivity.SettingActivitySubcomponent {
    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SettingActivity arg0) {
      injectSettingActivity(arg0);
    }

    private SettingActivity injectSettingActivity(SettingActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      SettingActivity_MembersInjector.injectMSharedPreferences(
          instance, DaggerThisAppComponent.this.preferenceProvider.get());
      return instance;
    }
  }

  /**
   * Injects VoiceBackgroundInputActivity with an upload helper and a task service, so as with the
   * photo screen, two task-service module calls happen per injection.
   */
  private final class VoiceBackgroundInputActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesVoiceBackgroundInputActivity
          .VoiceBackgroundInputActivitySubcomponent {
    private VoiceBackgroundInputActivitySubcomponentImpl(
        VoiceBackgroundInputActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(VoiceBackgroundInputActivity arg0) {
      injectVoiceBackgroundInputActivity(arg0);
    }

    private VoiceBackgroundInputActivity injectVoiceBackgroundInputActivity(
        VoiceBackgroundInputActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      VoiceBackgroundInputActivity_MembersInjector.injectMUploadHelper(
          instance, DaggerThisAppComponent.this.getFileUploadHelper());
      VoiceBackgroundInputActivity_MembersInjector.injectMTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
      return instance;
    }
  }

  /**
   * Injects QRCodeScanActivity with four fields on top of the base one: GlobalData, a Bluetooth
   * HTTP service, a task service and the cached Gson.
   */
  private final class QRCodeScanActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesQRCodeScanActivity.QRCodeScanActivitySubcomponent {
    private QRCodeScanActivitySubcomponentImpl(QRCodeScanActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(QRCodeScanActivity arg0) {
      injectQRCodeScanActivity(arg0);
    }

    private QRCodeScanActivity injectQRCodeScanActivity(QRCodeScanActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      QRCodeScanActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      QRCodeScanActivity_MembersInjector.injectMBluetoothHttpService(
          instance, DaggerThisAppComponent.this.getBluetoothHttpService());
      QRCodeScanActivity_MembersInjector.injectTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
      QRCodeScanActivity_MembersInjector.injectGson(
          instance, DaggerThisAppComponent.this.getGsonProvider.get());
      return instance;
    }
  }

  /**
   * SignActivity's only own field is the shared GlobalData.
   */
  private final class SignActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesSignActivity.SignActivitySubcomponent {
    private SignActivitySubcomponentImpl(SignActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SignActivity arg0) {
      injectSignActivity(arg0);
    }

    private SignActivity injectSignActivity(SignActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      SignActivity_MembersInjector.injectGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      return instance;
    }
  }

  /**
   * Injects GetTaskDetailActivity with a task service, GlobalData, the cached Gson and an upload
   * helper.
   */
  private final class GetTaskDetailActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesGetTaskDetailActivity.GetTaskDetailActivitySubcomponent {
    private GetTaskDetailActivitySubcomponentImpl(
        GetTaskDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(GetTaskDetailActivity arg0) {
      injectGetTaskDetailActivity(arg0);
    }

    /**
     * Task-service module calls per injection: two, one direct and one inside getFileUploadHelper.
     */
    private GetTaskDetailActivity injectGetTaskDetailActivity(GetTaskDetailActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      GetTaskDetailActivity_MembersInjector.injectMTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
      GetTaskDetailActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      GetTaskDetailActivity_MembersInjector.injectMGson(
          instance, DaggerThisAppComponent.this.getGsonProvider.get());
      GetTaskDetailActivity_MembersInjector.injectMUploadHelper(
          instance, DaggerThisAppComponent.this.getFileUploadHelper());
      return instance;
    }
  }

  /**
   * Injects ChangeInfoActivity with GlobalData, a user service and the cached SharedPreferences.
   */
  private final class ChangeInfoActivitySubcomponentImpl
      implements LogicActivityModule_ProvidesChangeInfoActivity.ChangeInfoActivitySubcomponent {
    private ChangeInfoActivitySubcomponentImpl(ChangeInfoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ChangeInfoActivity arg0) {
      injectChangeInfoActivity(arg0);
    }

    private ChangeInfoActivity injectChangeInfoActivity(ChangeInfoActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      ChangeInfoActivity_MembersInjector.injectGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      ChangeInfoActivity_MembersInjector.injectUserService(
          instance, DaggerThisAppComponent.this.getUserService());
      ChangeInfoActivity_MembersInjector.injectSharedPreferences(
          instance, DaggerThisAppComponent.this.preferenceProvider.get());
      return instance;
    }
  }

  /**
   * Unlike the other subcomponents, this one has state: five fragment builder providers created in
   * its constructor. Each MainActivity instance gets its own fragment map, and fragments are
   * injected through the injector written into the activity, not through the application's maps.
   */
  private final class MainActivitySubcomponentImpl
      implements AllActivityModule_ProviderMainActivity.MainActivitySubcomponent {
    /**
     * The fields below are filled in initialize; as with the app-level builder providers, each
     * get() returns a new builder.
     */
    private Provider<MainActivityModule_ProviderHomepageFragment.CreateTaskHomepageFragmentSubcomponent.Builder>
        createTaskHomepageFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProviderMineFragment.MineFragmentSubcomponent.Builder>
        mineFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProviderWebviewFragment.WebviewFragmentSubcomponent.Builder>
        webviewFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvidesGetTaskHomepageFragment.GetTaskHomepageFragmentSubcomponent.Builder>
        getTaskHomepageFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityModule_ProvidesDispatchHomepageFragment.DispatchHomepageFragmentSubcomponent.Builder>
        dispatchHomepageFragmentSubcomponentBuilderProvider;

    /**
     * Runs initialize before any inject call, so the fragment map never sees unset providers.
     */
    @SuppressWarnings("unchecked")
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Five-entry map from fragment class to builder provider, using the same raw casts and
     * exact-class keys as the activity map. It is rebuilt on each call.
     */
    @SuppressWarnings("unchecked")
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(5)
          .put(
              CreateTaskHomepageFragment.class,
              (Provider) createTaskHomepageFragmentSubcomponentBuilderProvider)
          .put(MineFragment.class, (Provider) mineFragmentSubcomponentBuilderProvider)
          .put(WebviewFragment.class, (Provider) webviewFragmentSubcomponentBuilderProvider)
          .put(
              GetTaskHomepageFragment.class,
              (Provider) getTaskHomepageFragmentSubcomponentBuilderProvider)
          .put(
              DispatchHomepageFragment.class,
              (Provider) dispatchHomepageFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new fragment dispatching injector over the map; injectMainActivity calls it once
     * per activity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The builder argument is unused; only the five providers are set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      // Inner classes of this subcomponent, so the fragment builders and impls they return reach
      // app-level providers through DaggerThisAppComponent.this.
      this.createTaskHomepageFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ProviderHomepageFragment.CreateTaskHomepageFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ProviderHomepageFragment.CreateTaskHomepageFragmentSubcomponent
                    .Builder
                get() {
              return new CreateTaskHomepageFragmentSubcomponentBuilder();
            }
          };
      this.mineFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ProviderMineFragment.MineFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ProviderMineFragment.MineFragmentSubcomponent.Builder get() {
              return new MineFragmentSubcomponentBuilder();
            }
          };
      this.webviewFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityModule_ProviderWebviewFragment.WebviewFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ProviderWebviewFragment.WebviewFragmentSubcomponent.Builder
                get() {
              return new WebviewFragmentSubcomponentBuilder();
            }
          };
      this.getTaskHomepageFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ProvidesGetTaskHomepageFragment.GetTaskHomepageFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ProvidesGetTaskHomepageFragment.GetTaskHomepageFragmentSubcomponent
                    .Builder
                get() {
              return new GetTaskHomepageFragmentSubcomponentBuilder();
            }
          };
      this.dispatchHomepageFragmentSubcomponentBuilderProvider =
          new Provider<MainActivityModule_ProvidesDispatchHomepageFragment.DispatchHomepageFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityModule_ProvidesDispatchHomepageFragment
                    .DispatchHomepageFragmentSubcomponent.Builder
                get() {
              return new DispatchHomepageFragmentSubcomponentBuilder();
            }
          };
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    /**
     * The BaseActivity field is written first, then BaseMainActivity's fragment injector, then
     * MainActivity's own fields, again in supertype-before-subtype order. GlobalData and
     * VersionManager are the cached instances.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      BaseMainActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      MainActivity_MembersInjector.injectMVersionManager(
          instance, DaggerThisAppComponent.this.getVersionManagerProvider.get());
      return instance;
    }

    /**
     * Fragment builder: seeded by the fragment injector and built at once. It enforces a non-null
     * seed just as the activity builders do.
     */
    private final class CreateTaskHomepageFragmentSubcomponentBuilder
        extends MainActivityModule_ProviderHomepageFragment.CreateTaskHomepageFragmentSubcomponent
            .Builder {
      private CreateTaskHomepageFragment seedInstance;

      @Override
      public MainActivityModule_ProviderHomepageFragment.CreateTaskHomepageFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              CreateTaskHomepageFragment.class.getCanonicalName() + " must be set");
        }
        return new CreateTaskHomepageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(CreateTaskHomepageFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for MineFragment, nested in the main subcomponent so it exists only per MainActivity
     * injection.
     */
    private final class MineFragmentSubcomponentBuilder
        extends MainActivityModule_ProviderMineFragment.MineFragmentSubcomponent.Builder {
      private MineFragment seedInstance;

      @Override
      public MainActivityModule_ProviderMineFragment.MineFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(MineFragment.class.getCanonicalName() + " must be set");
        }
        return new MineFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MineFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for WebviewFragment; still requires a seed although its impl writes nothing.
     */
    private final class WebviewFragmentSubcomponentBuilder
        extends MainActivityModule_ProviderWebviewFragment.WebviewFragmentSubcomponent.Builder {
      private WebviewFragment seedInstance;

      @Override
      public MainActivityModule_ProviderWebviewFragment.WebviewFragmentSubcomponent build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              WebviewFragment.class.getCanonicalName() + " must be set");
        }
        return new WebviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(WebviewFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for GetTaskHomepageFragment.
     */
    private final class GetTaskHomepageFragmentSubcomponentBuilder
        extends MainActivityModule_ProvidesGetTaskHomepageFragment.GetTaskHomepageFragmentSubcomponent
            .Builder {
      private GetTaskHomepageFragment seedInstance;

      @Override
      public MainActivityModule_ProvidesGetTaskHomepageFragment.GetTaskHomepageFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              GetTaskHomepageFragment.class.getCanonicalName() + " must be set");
        }
        return new GetTaskHomepageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(GetTaskHomepageFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Builder for DispatchHomepageFragment.
     */
    private final class DispatchHomepageFragmentSubcomponentBuilder
        extends MainActivityModule_ProvidesDispatchHomepageFragment.DispatchHomepageFragmentSubcomponent
            .Builder {
      private DispatchHomepageFragment seedInstance;

      @Override
      public MainActivityModule_ProvidesDispatchHomepageFragment.DispatchHomepageFragmentSubcomponent
          build() {
        if (seedInstance == null) {
          throw new IllegalStateException(
              DispatchHomepageFragment.class.getCanonicalName() + " must be set");
        }
        return new DispatchHomepageFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DispatchHomepageFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Injects CreateTaskHomepageFragment. Fragments get no base-class Bluetooth manager here, only
     * their own fields.
     */
    private final class CreateTaskHomepageFragmentSubcomponentImpl
        implements MainActivityModule_ProviderHomepageFragment.CreateTaskHomepageFragmentSubcomponent {
      private CreateTaskHomepageFragmentSubcomponentImpl(
        CreateTaskHomepageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(CreateTaskHomepageFragment arg0) {
        injectCreateTaskHomepageFragment(arg0);
      }

      /**
       * Four fields: a task service, GlobalData, a user service and an upload helper. The helper
       * makes a second task-service module call, for two per injection.
       */
      private CreateTaskHomepageFragment injectCreateTaskHomepageFragment(
        CreateTaskHomepageFragment instance) {
        CreateTaskHomepageFragment_MembersInjector.injectMTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
        CreateTaskHomepageFragment_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
        CreateTaskHomepageFragment_MembersInjector.injectMUserService(
          instance, DaggerThisAppComponent.this.getUserService());
        CreateTaskHomepageFragment_MembersInjector.injectMUploadHelper(
          instance, DaggerThisAppComponent.this.getFileUploadHelper());
        return instance;
      }
    }

    /**
     * Injects MineFragment with the shared GlobalData and SharedPreferences.
     */
    private final class MineFragmentSubcomponentImpl
        implements MainActivityModule_ProviderMineFragment.MineFragmentSubcomponent {
      private MineFragmentSubcomponentImpl(MineFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MineFragment arg0) {
        injectMineFragment(arg0);
      }

      private MineFragment injectMineFragment(MineFragment instance) {
        MineFragment_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
        MineFragment_MembersInjector.injectMSharedPreferences(
          instance, DaggerThisAppComponent.this.preferenceProvider.get());
        return instance;
      }
    }

    /**
     * Kept in the fragment map so that lookups for WebviewFragment find a factory; the builder
     * still demands a non-null seed.
     */
    private final class WebviewFragmentSubcomponentImpl
        implements MainActivityModule_ProviderWebviewFragment.WebviewFragmentSubcomponent {
      private WebviewFragmentSubcomponentImpl(WebviewFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(WebviewFragment arg0) {
        // This component declares no injection members.
      }
    }

    /**
     * Injects GetTaskHomepageFragment with a task service and the shared GlobalData.
     */
    private final class GetTaskHomepageFragmentSubcomponentImpl
        implements MainActivityModule_ProvidesGetTaskHomepageFragment.GetTaskHomepageFragmentSubcomponent {
      private GetTaskHomepageFragmentSubcomponentImpl(
        GetTaskHomepageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(GetTaskHomepageFragment arg0) {
        injectGetTaskHomepageFragment(arg0);
      }

      private GetTaskHomepageFragment injectGetTaskHomepageFragment(
        GetTaskHomepageFragment instance) {
        GetTaskHomepageFragment_MembersInjector.injectMTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
        GetTaskHomepageFragment_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
        return instance;
      }
    }

    /**
     * Injects DispatchHomepageFragment with a task service and the shared GlobalData, the same
     * pair as the get-task fragment.
     */
    private final class DispatchHomepageFragmentSubcomponentImpl
        implements MainActivityModule_ProvidesDispatchHomepageFragment.DispatchHomepageFragmentSubcomponent {
      private DispatchHomepageFragmentSubcomponentImpl(
        DispatchHomepageFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(DispatchHomepageFragment arg0) {
        injectDispatchHomepageFragment(arg0);
      }

      private DispatchHomepageFragment injectDispatchHomepageFragment(
        DispatchHomepageFragment instance) {
        DispatchHomepageFragment_MembersInjector.injectMTaskService(
          instance, DaggerThisAppComponent.this.getTaskService());
        DispatchHomepageFragment_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
        return instance;
      }
    }
  }

  /**
   * WebViewActivity receives only the base-class Bluetooth manager.
   */
  private final class WebViewActivitySubcomponentImpl
      implements AllActivityModule_ProvidesWebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(WebViewActivity arg0) {
      injectWebViewActivity(arg0);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      return instance;
    }
  }

  /**
   * Fills the login activity through BaseLoginActivity's member injector after the BaseActivity
   * field, so the fields come from its base classes rather than its own.
   */
  private final class CreateTaskLoginActivitySubcomponentImpl
      implements AllActivityModule_ProviderLoginActivity.CreateTaskLoginActivitySubcomponent {
    private CreateTaskLoginActivitySubcomponentImpl(
        CreateTaskLoginActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(CreateTaskLoginActivity arg0) {
      injectCreateTaskLoginActivity(arg0);
    }

    /**
     * GlobalData and SharedPreferences are the cached instances, shared with the rest of the app;
     * the user service is a new getUserService result.
     */
    private CreateTaskLoginActivity injectCreateTaskLoginActivity(CreateTaskLoginActivity instance) {
      BaseActivity_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      BaseLoginActivity_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      BaseLoginActivity_MembersInjector.injectMUserService(
          instance, DaggerThisAppComponent.this.getUserService());
      BaseLoginActivity_MembersInjector.injectMSharedPreferences(
          instance, DaggerThisAppComponent.this.preferenceProvider.get());
      return instance;
    }
  }

  /**
   * Registered in the service map so lookups for PttReceiverCreateService find a factory; inject
   * leaves the instance untouched.
   */
  private final class PttReceiverCreateServiceSubcomponentImpl
      implements LogicActivityModule_ProviderPttReceiverCreateService.PttReceiverCreateServiceSubcomponent {
    private PttReceiverCreateServiceSubcomponentImpl(
        PttReceiverCreateServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(PttReceiverCreateService arg0) {
      // This component declares no injection members.
    }
  }

  /**
   * Receiver subcomponent: it writes only GlobalData and no Bluetooth manager, since that base
   * field belongs to activities.
   */
  private final class PttBroadCastReceiverSubcomponentImpl
      implements LogicActivityModule_ProvidesPttBroadCastReceiver.PttBroadCastReceiverSubcomponent {
    private PttBroadCastReceiverSubcomponentImpl(
        PttBroadCastReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(PttBroadCastReceiver arg0) {
      injectPttBroadCastReceiver(arg0);
    }

    private PttBroadCastReceiver injectPttBroadCastReceiver(PttBroadCastReceiver instance) {
      PttBroadCastReceiver_MembersInjector.injectMGlobalData(
          instance, DaggerThisAppComponent.this.getGlobalDataProvider.get());
      return instance;
    }
  }

  /**
   * Service subcomponent; the manager written here is the same cached instance every activity's
   * base field holds.
   */
  private final class BluetoothScanServiceSubcomponentImpl
      implements LogicActivityModule_ProviderBluetoothScanService.BluetoothScanServiceSubcomponent {
    private BluetoothScanServiceSubcomponentImpl(
        BluetoothScanServiceSubcomponentBuilder builder) {}

    @Override
    public void inject(BluetoothScanService arg0) {
      injectBluetoothScanService(arg0);
    }

    private BluetoothScanService injectBluetoothScanService(BluetoothScanService instance) {
      BluetoothScanService_MembersInjector.injectMBluetoothManager(
          instance, DaggerThisAppComponent.this.providerBluetoothManagerProvider.get());
      return instance;
    }
  }
}
