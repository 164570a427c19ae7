/*
 * Wraps the Bluetooth adapter: support and on/off checks, starting and stopping
 * BluetoothScanService, the LE scan that service runs, and a GATT write chain that sets a tag's
 * name and beacon fields. Each accepted sighting becomes a TransportBluetoothDevice that is added
 * to deviceCache and sent on RxBus. The service's timer later passes each cached device to
 * reportTasks, which checks the report switch, the user's role and the estimated distance before
 * posting to BluetoothHttpService. Settings come from the SharedPreferences keys time, switch,
 * distinct and voice.
 */
package com.norvavel.develop.logic.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice;
import com.norvavel.develop.transport.data.pojo.UserPojo;
import com.norvavel.develop.transport.data.pojo.bluetoothpojo.BluetoothRefreshEvent;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.remote.BluetoothHttpService;
import com.norvavel.develop.transport.utils.HexUtils;
import com.norvavel.develop.transport.utils.rxbus.RxBus;

import io.reactivex.subjects.PublishSubject;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 蓝牙配置类
 */

public class TransportBluetoothManager {

    /**
     * Compared upper-cased against scan record text in scanInService, and placed first, as stored
     * in lower case, in the beacon command built by getUUIDWriteValue.
     */
    public static final String COMPANY_ID = "ccab";
    public static final int MANUFACTURER_ID = 76;
    private BluetoothHttpService mBluetoothHttpService;

    private PublishSubject<TransportBluetoothDevice> mDevicePublishSubject = PublishSubject.create();
    private PublishSubject<TransportBluetoothDevice> mDeviceScanSubject = PublishSubject.create();

    private BluetoothAdapter mAdapter;
    /**
     * SERVICE_UUID names the GATT service that serviceDiscover looks up; WRITE_UUID names the
     * characteristic inside it that receives the text commands.
     */
    public static final String SERVICE_UUID = "6E400001-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String SERVICE_UUID_2 = "6E400002-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String SERVICE_UUID_3 = "6E400003-B5A3-F393-E0A9-E50E24DCCA9E";
    public static final String WRITE_UUID = "6E400004-B5A3-F393-E0A9-E50E24DCCA9E";

    /**
     * Commands go out as plain text; onCharacteristicWrite tells the name step from the beacon
     * step by which EDIT_ prefix the written value starts with.
     */
    public static final String QUERY_NAME_COMMAND = "AT+NAME?";
    public static final String EDIT_NAME_COMMAND = "AT+NAME=";
    public static final String QUERY_SERIAL_COMMAND = "AT+BEACON?";
    public static final String EDIT_SERIAL_COMMAND = "AT+BEACON=";
    public static final byte EDIT_NAME_PREFIX = (byte) 0x11;
    public static final byte EDIT_UUID_PREFIX = (byte) 0x12;
    private Context mContext;
    private Handler mHandler;
    private SharedPreferences mSharedPreferences;
    private GlobalData mGlobalData;

    /**
     * Reads the default adapter once; it is null on hardware without Bluetooth, which isSupport
     * checks before any adapter call. The no-argument Handler binds to the constructing thread's
     * looper, and the delayed steps in connect run there.
     */
    public TransportBluetoothManager(Context context, BluetoothHttpService bluetoothHttpService, GlobalData globalData, SharedPreferences sharedPreferences) {
        mContext = context;
        mBluetoothHttpService = bluetoothHttpService;
        mGlobalData = globalData;
        mSharedPreferences = sharedPreferences;
        mAdapter = BluetoothAdapter.getDefaultAdapter();
        mHandler = new Handler();
    }

    public boolean isSupport() {
        // API 18 is the minimum for BLE scanning and GATT; isEnable, open and close all return
        // false when this check fails.
        return mAdapter != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public boolean isSupportWithTip() {
        if (!isSupport()) {
            ToastUtils.showShort(R.string.logic_device_unsupport_bluetooth);
            return false;
        }
        return true;
    }

    public boolean isEnable() {
        return isSupport() ? mAdapter.isEnabled() : false;
    }

    public boolean open() {
        // enable() only starts turning the adapter on; true means the request was accepted, not
        // that the adapter is already on.
        return isSupport() ? mAdapter.enable() : false;
    }

    public void openWithNotify(Activity activity,int requstCode){
        // Does not check isSupport; the user's answer arrives in the activity's onActivityResult
        // under requstCode.
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        activity.startActivityForResult(enableBtIntent, requstCode);
    }

    public boolean close() {
        return isSupport() ? mAdapter.disable() : false;
    }

    /**
     * Chain: connect, discover services, write the name command, and after that write succeeds
     * wait 3000 ms and write the beacon command; after the beacon write succeeds, disconnect and
     * restart the scan 1000 ms later. autoConnect is false, so one direct connection attempt is
     * made.
     */
    public void connect(@NonNull BluetoothDevice device, final String name, final String uuid) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            device.connectGatt(mContext, false, new BluetoothGattCallback() {

                @Override
                public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                    // A disconnect, or any non-success status (a failed or dropped connection),
                    // closes gatt and sends a refresh event.
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        //蓝牙已连接，搜索蓝牙下的服务
                        if (newState == BluetoothGatt.STATE_CONNECTED) {
                            ToastUtils.showShort(R.string.connect_success);
                            gatt.discoverServices();
                        } else if (newState == BluetoothGatt.STATE_DISCONNECTED) {
                            //蓝牙断开，释放BluetoothGatt资源
                            RxBus.getInstance().send(new BluetoothRefreshEvent());
                            gatt.close();
                        }
                    } else {
                        //连接失败或异常断开，同样释放BluetoothGatt资源
                        RxBus.getInstance().send(new BluetoothRefreshEvent());
                        gatt.close();
                    }
                }

                @Override
                public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                    //服务已发现，写入名称
                    String value = getWriteValue(name);
                    // A failed discovery status makes serviceDiscover write nothing, so the chain
                    // stops here and the connection is left open.
                    serviceDiscover(gatt, status, value);
                }

                @Override
                public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                    super.onCharacteristicWrite(gatt, characteristic, status);
                    byte[] value = characteristic.getValue();
                    String result = new String(value);
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        if (value != null && value.length > 0) {
                            if (result.startsWith(EDIT_NAME_COMMAND)) {
                                ToastUtils.showShort("名称写入成功");
                                // status is GATT_SUCCESS inside this branch, so passing it on lets
                                // serviceDiscover's status check pass; the delayed write runs on
                                // mHandler's thread rather than the GATT callback thread.
                                mHandler.postDelayed(() -> {
                                    String uuidValue = getUUIDWriteValue(uuid);
                                    serviceDiscover(gatt, status, uuidValue);
                                }, 3000);
                            } else if (result.startsWith(EDIT_SERIAL_COMMAND)) {
                                ToastUtils.showShort("UUID写入成功");
                                // Once the beacon value is written the link is dropped, the
                                // current scan is stopped, and scanInService runs again after 1000
                                // ms with a new callback.
                                gatt.disconnect();
                                cancelScanInService();
                                mHandler.postDelayed(()->{
                                    scanInService();
                                },1000);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * 十六进制命令转成ByteArray，首字节为前缀
     */
    private byte[] getValueBytes(byte prefix, String uuid) {
        byte[] serialBytes = HexUtils.hexStringToByteArray(uuid);
        // The result is one byte longer than the decoded hex, with prefix at index 0 and the
        // decoded bytes shifted one place right.
        byte[] value = new byte[serialBytes.length + 1];
        value[0] = prefix;
        System.arraycopy(serialBytes, 0, value, 1, serialBytes.length);
        return value;
    }

    /**
     * 获取写入名称的字符串
     */
    private String getWriteValue(String name) {
        // For the name Tag1 the written text is AT+NAME=Tag1.
        return EDIT_NAME_COMMAND + name;
    }

    /**
     * 获取写入UUID的字符串
     */
    private String getUUIDWriteValue(String uuid) {
        // For a uuid U the text is AT+BEACON=ccab,1800,1286,C2,U,0,1000.
        return EDIT_SERIAL_COMMAND + COMPANY_ID + ",1800,1286,C2," + uuid + ",0,1000";
    }

    /**
     * @param gatt   服务gatt对象
     * @param status status状态
     * @param command 写入的字符
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    private void serviceDiscover(BluetoothGatt gatt, int status, String command) {
        // Writes nothing if discovery failed or the device lacks SERVICE_UUID; otherwise the write
        // is queued and its outcome arrives later in onCharacteristicWrite.
        if (status == BluetoothGatt.GATT_SUCCESS) {
            //成功获取服务列表
            BluetoothGattService mGattService = gatt.getService(UUID.fromString(SERVICE_UUID));
            if (mGattService != null) {
                //获取服务下的写入特征
                BluetoothGattCharacteristic characteristic = mGattService.getCharacteristic(UUID.fromString(WRITE_UUID));
                //设置特征和值后，执行写入操作
                characteristic.setValue(command);
                // A false return means the write never started, so no onCharacteristicWrite
                // follows and the chain stops.
                if (!gatt.writeCharacteristic(characteristic)) {
                    ToastUtils.showShort("写入失败");
                }
            }
        }
    }

    public void cancelScan() {
        // BluetoothScanService is stopped whether or not the adapter is still enabled.
        if (isSupport()) {
            Intent intent = new Intent(mContext, BluetoothScanService.class);
            mContext.stopService(intent);
        }
    }

    private ScanCallback mCallback;
    private TransportBluetoothDevice mTranDevice;

    public void onDestroy() {
    }

    public void scan() {
        // open() does not wait for the adapter, so the service can start before the adapter is on.
        // On 8.0+ startForegroundService obliges BluetoothScanService to call startForeground,
        // which its onCreate does.
        if(!isEnable()){
            open();
        }
        if (isSupport()) {
            Intent intent = new Intent(mContext, BluetoothScanService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(intent);
            } else {
                mContext.startService(intent);
            }
        }
    }

    private BluetoothAdapter.LeScanCallback mLeScanCallback;

    /**
     * BluetoothScanService.onDestroy and a finished beacon write both call this. It stops only the
     * scan tied to the current mLeScanCallback.
     */
    void cancelScanInService() {
        mAdapter.stopLeScan(mLeScanCallback);
        onDestroy();
    }

    void scanInService() {
        // Each call replaces mLeScanCallback with a new callback.
        mLeScanCallback = (device, rssi, scanRecord) -> {
            if (device != null && device.getName() != null) {
                String scanRecordHex = HexUtils.bytesToHex(scanRecord);
                // A length above 14 keeps substring(10, 14) in range. It takes the four hex
                // characters at indexes 10 to 13, and a match needs them upper-case because only
                // COMPANY_ID is upper-cased.
                if (scanRecordHex.length() > 14) {
                    String companyId = scanRecordHex.substring(10, 14);
                    // A name starting with RF qualifies on its own, whatever the record holds;
                    // every accepted sighting gets the fixed power 99.
                    if (device.getName().startsWith("RF") || companyId.equals(COMPANY_ID.toUpperCase())) {
                        getDevice(device, rssi, "99");
                    }
                }

            }
        };
        mAdapter.startLeScan(mLeScanCallback);
    }

    /**
     * Filled from the scan callback and drained by BluetoothScanService's report timer.
     * getDeviceCache returns this live set, not a copy. A new object is built per sighting, so
     * repeats collapse only if TransportBluetoothDevice defines equality.
     */
    private Set<TransportBluetoothDevice> deviceCache = new HashSet<>();

    public Set<TransportBluetoothDevice> getDeviceCache() {
        return deviceCache;
    }

    public void clearDeviceCache() {
        deviceCache.clear();
    }

    private void getDevice(BluetoothDevice device, int rssi, String power) {
        // Overwritten on every sighting; it holds only the latest device.
        mTranDevice = new TransportBluetoothDevice();
        mTranDevice.setDevice(device);
        mTranDevice.setPower(power);
        mTranDevice.setRssi(rssi);
        //由去掉冒号的MAC地址生成uuid
        String uuid = device.getAddress().replace(":", "");
        String data = HexUtils.stringToHex(uuid);
        mTranDevice.setUuid(data);
        Log.e("reportTask", "getDevice: " + device.getName());
        deviceCache.add(mTranDevice);
        // The register and binding screens list what they observe on the bus.
        RxBus.getInstance().send(mTranDevice);
    }

    /**
     * 获取上报所需的接口时间
     */
    public int getReportTime() {
        // A missing key gives 10 seconds; text that is not an integer, such as abc, falls back to
        // 2 seconds.
        String savedTime = mSharedPreferences.getString("time", "10");
        int time;
        try {
            time = Integer.parseInt(savedTime);
        } catch (NumberFormatException e) {
            time = 2;
        }
        return time;
    }


    public void reportTasks(TransportBluetoothDevice device) {
        // Does nothing when isCanReport returns null; otherwise posts one request on the IO
        // scheduler and plays the sound on each successful response.
        String appID = isCanReport(device);
        if (appID != null) {
            RequestParams params = new RequestParams.Builder()
                    .addParam("requestType", "reportTask")
                    .addDataParam("taskId", "")
                    .addDataParam("deviceUuid", device.getUuid())
                    .addDataParam("appId", appID)
                    .build();
            mBluetoothHttpService.reportTasks(params.getParams())
                    .compose(SchedulersCompat.applyIoSchedulers())
                    .subscribe(new BaseObserver<JSONObject>() {
                        @Override
                        public void onNext(JSONObject jsonObject) {
                            //播放提示音
                            sendSound(mContext);
                        }
                    });
        }
    }

    private void sendSound(Context mContext) {
        // voice defaults to false, so no sound plays unless it was switched on.
        boolean voice = mSharedPreferences.getBoolean("voice", false);
        if (voice) {
            Uri mUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);//获取系统通知铃声
            Ringtone mRingtone = RingtoneManager.getRingtone(mContext, mUri);
            mRingtone.play();
        }
    }

    /**
     * 判断是否需要进行上报。
     *
     * @return 当可以上报时返回appId，否则是null
     */
    private String isCanReport(TransportBluetoothDevice device) {
        String appId = null;
        // With switch off, appId stays null and nothing is reported.
        boolean reportSwitch = mSharedPreferences.getBoolean("switch", true);
        if (reportSwitch) {
            UserPojo user = mGlobalData.getUser().getUser();
            String roleType = "";
            if (user != null) {
                appId = String.valueOf(user.getAppId());
                roleType = user.getRoleType();
            }
            // Reporting needs a logged-in user with a non-empty appId and roleType 3; a null user
            // leaves appId null and fails here.
            if (TextUtils.isEmpty(appId) || !"3".equals(roleType)) {
                return null;
            }
            //获取需要保存的距离
            String distinctStr = mSharedPreferences.getString("distinct", "2");
            int rssi = device.getRssi();
            //计算实际距离
            double realDis = Math.pow(10, (Math.abs(rssi) - 59) / (10.0f * 2));
            double settingDis;
            try {
                settingDis = Double.parseDouble(distinctStr);
            } catch (NumberFormatException e) {
                // An unparsable distinct value falls back to 0.2, which lets through only devices
                // with |rssi| up to about 45.
                settingDis = 0.2;
            }
            //实际距离大于设置距离时不进行上报
            if (realDis > settingDis) {
                return null;
            }
        }
        return appId;
    }
}
