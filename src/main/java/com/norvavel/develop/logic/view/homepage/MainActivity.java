/*
 * Main screen after login, holding a homepage fragment chosen for the user plus a MineFragment.
 * onCreate opens login when no user is stored, binds the push account and checks the version.
 * getFragmentList picks a native homepage by role type when appId is 2, or a WebviewFragment with
 * the user's url otherwise. init subscribes to RxBus refresh and logout events until DESTROY and
 * checks notification settings; it reads showAddTaskButton, which only addHomepageFragment sets,
 * so the fragment list must be built before init. Each resume re-checks Bluetooth, and the back
 * key asks before exiting the whole app.
 */
package com.norvavel.develop.logic.view.homepage;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationManagerCompat;
import android.view.KeyEvent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.architecture.ThisApplication;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseMainActivity;
import com.norvavel.develop.logic.base.widget.DialogUtils;
import com.norvavel.develop.logic.base.widget.version.VersionManager;
import com.norvavel.develop.logic.databinding.ActivityMainBinding;
import com.norvavel.develop.logic.view.task.CreateTaskActivity;
import com.norvavel.develop.logic.view.users.CreateTaskLoginActivity;
import com.norvavel.develop.logic.view.users.MineFragment;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.UserPojo;
import com.norvavel.develop.transport.data.remote.ApiPath;
import com.norvavel.develop.transport.utils.rxbus.RxBus;
import com.norvavel.develop.transport.utils.rxbus.event.LogoutEvent;
import com.norvavel.develop.transport.utils.rxbus.event.RefreshListEvent;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MainActivity extends BaseMainActivity {
    /**
     * Request code for the enable-Bluetooth prompt; onActivityResult matches on it to handle the
     * answer.
     */
    public static final int BLUE_OPEN_REQUEST_CODE = 102;

    /**
     * Set once the enable prompt has been answered, so bluetoothOpen does not ask again on later
     * resumes, even if Bluetooth is still off.
     */
    private boolean firstRequestBluetoothPermission;
    /**
     * Homepage chosen in addHomepageFragment; each RefreshListEvent calls its getData.
     */
    private IHomepageFragment mHomepageFragment;

    @Inject
    GlobalData mGlobalData;
    @Inject
    VersionManager mVersionManager;

    /**
     * Set only for role "1"; init reads it to show the create-task button.
     */
    private boolean showAddTaskButton;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, opens the login screen and finishes this activity.
        if (mGlobalData.getUser().getUser() == null) {
            CreateTaskLoginActivity.start(this);
            finish();
        }
        bindPushAccount(mGlobalData.getUser().getAccount());
        mVersionManager.getVersion(this, this);
    }

    @Override
    protected List<Fragment> getFragmentList() {
        List<Fragment> fragmentList = new ArrayList<>();
        UserPojo user = mGlobalData.getUser().getUser();
        // appId 2 gets a native homepage chosen by role. Any other appId gets a WebviewFragment
        // whose bundle carries the user's url under the key "url".
        if (user.getAppId() == 2) {
            addHomepageFragment(fragmentList, user);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("url", user.getUrl());
            fragmentList.add(WebviewFragment.newInstance(bundle));
        }
        return fragmentList;

    }

    private void addHomepageFragment(List<Fragment> fragmentList, UserPojo user) {
        // Role "1" gets DispatchHomepageFragment, the create-task button and a GPS check; "2" gets
        // CreateTaskHomepageFragment; "3" gets GetTaskHomepageFragment. Any other role adds no
        // homepage fragment.
        switch (user.getRoleType()) {
            case "1":
                mHomepageFragment = DispatchHomepageFragment.newInstance();
                fragmentList.add(mHomepageFragment);
                showAddTaskButton = true;
                openGps();
                break;
            case "2":
                mHomepageFragment = CreateTaskHomepageFragment.newInstance();
                fragmentList.add(mHomepageFragment);
                break;
            case "3":
                mHomepageFragment = GetTaskHomepageFragment.newInstance();
                fragmentList.add(mHomepageFragment);
                break;
            default:
                break;
        }
    }

    @Override
    protected MineFragment getMineFragment() {
        return MineFragment.newInstance();
    }


    /**
     * Prompts only when the GPS provider is off. Confirming opens the system location settings; if
     * starting that fails, the exception is only printed.
     */
    private void openGps() {
        if (!checkGpsIsOpen()) {
            DialogUtils.display(this, "定位未开启", "蓝牙扫描需要开启定位,是否前往开启？", (dialog, which) -> {
                try {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    protected void init(ActivityMainBinding binding) {
        // Both subscriptions end at DESTROY through bindUntilEvent, so the bus stops delivering
        // events to this activity once it is destroyed.
        RxBus.getInstance().observer(RefreshListEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(refreshListEvent -> {
                    // Forwards each list refresh request to the current homepage fragment's
                    // getData.
                    mHomepageFragment.getData();
                });

        RxBus.getInstance().observer(LogoutEvent.class)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(logoutEvent -> unbindPushAccount());
        if (showAddTaskButton) {
            binding.btnCreateTask.setVisibility(View.VISIBLE);
            binding.btnCreateTask.setOnClickListener(v -> {
                CreateTaskActivity.startWithDispatch(MainActivity.this);
            });
        }
        requestNotificationPermission();
    }


    /**
     * Runs two checks. If notifications are off for the whole app, it offers the app notification
     * settings. If they are on, Android O and later also check the app's normal channel and offer
     * that channel's settings when its importance is NONE.
     */
    private void requestNotificationPermission() {
        boolean enableNotification = NotificationManagerCompat.from(this).areNotificationsEnabled();
        if (!enableNotification) {
            alertOpenNotificationSetting("打开通知可以实时获取到任务信息,是否前往开启？", false);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                NotificationChannel channel = mNotificationManager.getNotificationChannel(ThisApplication.NORMAL_NOTIFICATION_ID);
                if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                    alertOpenNotificationSetting("打开通知渠道才能正常收取通知", true);
                }
            }
        }
    }

    /**
     * On Android O and later, channelSetting picks the channel screen over the app notification
     * screen. From Lollipop up to below O, the app details page opens with package extras. If
     * starting the intent throws, a toast explains the manual path and the general settings screen
     * opens instead.
     */
    private void alertOpenNotificationSetting(String text, boolean channelSetting) {
        DialogUtils.display(this, "通知未开启", text, (dialog, which) -> {
            Intent intent;
            try {
                intent = new Intent();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
                    if (channelSetting) {
                        intent.setAction(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
                        intent.putExtra(Settings.EXTRA_CHANNEL_ID, ThisApplication.NORMAL_NOTIFICATION_ID);
                    } else {
                        intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    }
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    intent.putExtra("app_package", getPackageName());
                    intent.putExtra("app_uid", getApplicationInfo().uid);
                }
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showShort("您的手机无法直接跳转至应用详情界面，请点击应用，找到本应用点击通知设置");
                intent = new Intent();
                intent.setAction(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
    }


    /**
     * Runs on every resume. Unsupported hardware shows an error dialog. Bluetooth that is off gets
     * an enable request unless one was already answered. Bluetooth that is on starts a scan.
     */
    private void bluetoothOpen() {
        if (mBluetoothManager.isSupport()) {
            if (!mBluetoothManager.isEnable()) {
                if (!firstRequestBluetoothPermission) {
                    mBluetoothManager.openWithNotify(this, BLUE_OPEN_REQUEST_CODE);
                }
            } else {
                mBluetoothManager.scan();
            }
        } else {
            DialogUtils.display(this, R.string.error_tip, R.string.no_support_bluetooth_error);
        }
    }

    private boolean checkGpsIsOpen() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bluetoothOpen();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BLUE_OPEN_REQUEST_CODE) {
            // Recorded for any answer, so the enable prompt is not shown again. A refusal shows an
            // error dialog; acceptance starts a scan.
            firstRequestBluetoothPermission = true;
            if (resultCode != RESULT_OK) {
                DialogUtils.display(this, R.string.error_tip, R.string.not_open_bluetooth_error);
            } else {
                mBluetoothManager.scan();
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            flag = true;
            DialogUtils.display(this, "退出", "确认退出吗？", (dialog, which) -> {
                dialog.dismiss();
                ApiPath.COMMON_URL = "";
                ApiPath.TOKEN = "";
                mBluetoothManager.cancelScan();
                AppUtils.exitApp();
            });
        }
        return flag;
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }
}
