/*
 * Walks the dispatcher's tag screens through their UI. Login and the mine page lead to the device
 * list, a hospital is chosen, and from there tags are listed, registered over GATT, bound, edited
 * and deleted. Results are checked in the shown texts and in toasts. Helpers find views by exact
 * visible text, tap the nearest ancestor that takes clicks, and poll with AppRun.until because
 * screens fill in after server replies. advertise feeds beacons to the running scan's callback.
 * resume replays the pause and resume the list gets when a screen above it closes.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.norvavel.develop.AppRun;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.bluetooth.BluetoothScanService;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.logic.view.homepage.MainActivity;
import com.norvavel.develop.transport.data.pojo.bluetoothpojo.BluetoothRefreshEvent;
import com.norvavel.develop.transport.utils.rxbus.RxBus;
import com.sun.net.httpserver.HttpServer;

import backend.TransportBackend;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * Bluetooth tags of a hospital (the dispatcher's device pages from the mine page), against the backend stand-in. On a
 * 360x800 dp phone: with Robolectric's tall text the default 320x470 dp screen leaves the found-device lists no height.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class BluetoothTagTest {
    /**
     * Created fresh in setUp. deviceListShowsAServerFailure stops it early and puts a failing
     * server on its port.
     */
    private TransportBackend backend;
    /**
     * Kept as a plain Service because tearDown only needs onDestroy. It stays null when a test
     * never reached the device list.
     */
    private Service scan;

    @Before
    public void setUp() {
        backend = AppRun.backend();
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
    }

    @After
    public void tearDown() {
        if (scan != null) {
            scan.onDestroy();
        }
        backend.stop();
    }

    @Test
    public void deviceListShowsTheTagsBoundAtTheChosenHospital() {
        DeviceListActivity list = deviceList();
        // Binding before any hospital is chosen is refused with a toast.
        list.findViewById(R.id.iv_bind).performClick();
        assertTrue(AppRun.toast(), AppRun.toast().contains("请先选择医院"));

        list.findViewById(R.id.tv_choose_hospital).performClick();
        ChooseHospitalActivity choose = AppRun.next();
        // Both hospital names show before filtering. Typing "东" hides the other one, then "本部"
        // narrows the list to the one to tap.
        assertTrue(AppRun.until(() -> AppRun.shown(choose).contains("[本部院区] [东院区]")));
        ((EditText) choose.findViewById(R.id.edt_search)).setText("东");
        assertTrue(AppRun.until(() -> !AppRun.shown(choose).contains("[本部院区]")));
        ((EditText) choose.findViewById(R.id.edt_search)).setText("本部");
        tap(choose.findViewById(R.id.rv_hospital), "本部院区");
        // Picking a hospital closes the chooser at once.
        assertTrue(choose.isFinishing());

        resume(list);
        // After the resume the list shows the chosen hospital's bound tag with its address.
        assertTrue(AppRun.until(() -> AppRun.shown(list).contains("[RF-TAG-01] [C8:FD:19:00:00:01]")));
        assertTrue(AppRun.shown(list).contains("[本部院区]"));
    }

    @Test
    public void registeringWritesTheNewNameAndUuidToTheChosenBeaconThenOpensBinding() {
        DeviceListActivity list = deviceListAt("本部院区");
        list.findViewById(R.id.iv_entry).performClick();
        DeviceRegisterActivity register = AppRun.next();
        // A second beacon, not yet bound, must appear in the register screen's list of found
        // devices.
        BluetoothDevice beacon = advertise(register.findViewById(R.id.rv_devices), "C8:FD:19:00:00:02", "RF-TAG-02");
        tap(register.findViewById(R.id.rv_devices), "RF-TAG-02");
        // Tapping the beacon fills the device field, and the form supplies a 32-character UUID,
        // checked just below.
        assertTrue(AppRun.until(() -> "RF-TAG-02".equals(((TextView) register.findViewById(R.id.tv_device)).getText()
                .toString())));
        String uuid = ((TextView) register.findViewById(R.id.edt_uuid)).getText().toString();
        assertEquals(32, uuid.length());
        ((EditText) register.findViewById(R.id.edt_device_name)).setText("RF-PHARMACY");
        register.findViewById(R.id.btn_register).performClick();

        // The beacon takes the connection and offers its write characteristic.
        BluetoothGatt gatt = shadowOf(beacon).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(
                UUID.fromString(TransportBluetoothManager.SERVICE_UUID), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(TransportBluetoothManager.WRITE_UUID),
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        shadowOf(gatt).addDiscoverableService(service);
        // Connecting lets the app discover the added service, and the name command is the first
        // thing written.
        shadowOf(gatt).notifyConnection(beacon.getAddress());
        assertEquals("AT+NAME=RF-PHARMACY", new String(shadowOf(gatt).getLatestWrittenBytes()));
        // Three seconds of main-looper time let the delayed second write run. That write carries
        // the UUID taken from the form.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("AT+BEACON=ccab,1800,1286,C2," + uuid + ",0,1000",
                new String(shadowOf(gatt).getLatestWrittenBytes()));

        // Registering then hands over to binding and closes the gatt.
        DeviceBindingActivity binding = AppRun.next();
        assertTrue(register.isFinishing());
        assertTrue(shadowOf(gatt).isClosed());
        assertTrue(AppRun.shown(binding), AppRun.shown(binding).contains("[绑定设备]"));
    }

    @Test
    public void aFailedConnectionClosesTheBeaconsGattAndLeavesRegistering() {
        DeviceListActivity list = deviceListAt("本部院区");
        list.findViewById(R.id.iv_entry).performClick();
        DeviceRegisterActivity register = AppRun.next();
        BluetoothDevice beacon = advertise(register.findViewById(R.id.rv_devices), "C8:FD:19:00:00:02", "RF-TAG-02");
        tap(register.findViewById(R.id.rv_devices), "RF-TAG-02");
        assertTrue(AppRun.until(() -> "RF-TAG-02".equals(((TextView) register.findViewById(R.id.tv_device)).getText()
                .toString())));
        ((EditText) register.findViewById(R.id.edt_device_name)).setText("RF-PHARMACY");
        register.findViewById(R.id.btn_register).performClick();

        // The beacon does not answer: the attempt ends with a GATT failure.
        BluetoothGatt gatt = shadowOf(beacon).getBluetoothGatts().get(0);
        // Reports a failed connection straight to the app's callback, with no discovery or writes.
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, BluetoothGatt.GATT_FAILURE,
                BluetoothProfile.STATE_DISCONNECTED);
        assertTrue(shadowOf(gatt).isClosed());
        assertTrue(AppRun.until(register::isFinishing));
        // Even after a failure the next screen is binding.
        assertTrue(AppRun.next() instanceof DeviceBindingActivity);
    }

    @Test
    public void aRefreshWhileBindingClearsTheForm_andBindingWithoutADeviceStillWorks() {
        DeviceListActivity list = deviceListAt("本部院区");
        list.findViewById(R.id.iv_bind).performClick();
        DeviceBindingActivity bind = AppRun.next();
        bind.findViewById(R.id.tv_bind_type).performClick();
        pick(bind, "科室");
        bind.findViewById(R.id.edt_location).performClick();
        pick(bind, "门诊药房");

        // The refresh event must clear the chosen location from the form. The same choices made
        // again still bind a location with no device.
        RxBus.getInstance().send(new BluetoothRefreshEvent());
        assertTrue(AppRun.shown(bind), AppRun.until(() -> !AppRun.shown(bind).contains("[门诊药房]")));
        bind.findViewById(R.id.tv_bind_type).performClick();
        pick(bind, "科室");
        bind.findViewById(R.id.edt_location).performClick();
        pick(bind, "门诊药房");
        bind.findViewById(R.id.btn_bind_without_device).performClick();
        assertTrue(AppRun.toast(), AppRun.until(bind::isFinishing));
    }

    @Test
    public void deviceListShowsAServerFailure() throws IOException {
        DeviceListActivity list = deviceListAt("本部院区");
        // The server fails: every request is answered with HTTP 500.
        backend.stop();
        // Binds the port named by the app's server setting, which backend.stop() just freed, so
        // the app's requests reach this server.
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1",
                Uri.parse(System.getProperty("transport.server")).getPort()), 0);
        failing.createContext("/", exchange -> {
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            // The list reloads on resume, and that request gets the 500.
            resume(list);
            // String.valueOf lets polling go on while no toast has been shown yet.
            assertTrue(AppRun.until(() -> String.valueOf(AppRun.toast()).contains("服务器异常")));
        } finally {
            // Stopped in finally so the port is freed even when the assertion fails.
            failing.stop(0);
        }
    }

    @Test
    public void bindingPutsTheFoundTagOrOneWithoutADeviceAtTheChosenLocation_andEditingMovesIt() {
        DeviceListActivity list = deviceListAt("本部院区");
        list.findViewById(R.id.iv_bind).performClick();
        DeviceBindingActivity bind = AppRun.next();
        advertise(bind.findViewById(R.id.rv_devices), "C8:FD:19:00:00:02", "RF-TAG-02");
        tap(bind.findViewById(R.id.rv_devices), "RF-TAG-02");
        bind.findViewById(R.id.tv_bind_type).performClick();
        pick(bind, "电梯");
        bind.findViewById(R.id.edt_location).performClick();
        pick(bind, "检验科");
        bind.findViewById(R.id.btn_bind).performClick();
        // The toast is the failure message if binding does not finish.
        assertTrue(AppRun.toast(), AppRun.until(bind::isFinishing));

        list.findViewById(R.id.iv_bind).performClick();
        DeviceBindingActivity without = AppRun.next();
        without.findViewById(R.id.tv_bind_type).performClick();
        pick(without, "科室");
        without.findViewById(R.id.edt_location).performClick();
        pick(without, "门诊药房");
        without.findViewById(R.id.btn_bind_without_device).performClick();
        assertTrue(AppRun.until(without::isFinishing));

        resume(list);
        // Both bindings show after the reload: the deviceless entry with its texts, and the found
        // tag with its address.
        assertTrue(AppRun.until(() -> AppRun.shown(list).contains("[无设备录入] [二维码展示]")));
        assertTrue(AppRun.shown(list).contains("[RF-TAG-02] [C8:FD:19:00:00:02]"));

        // Editing the tag from its detail: the same tag, now at another location.
        tapRow(list, "RF-TAG-02");
        BindDeviceDetailActivity detail = AppRun.next();
        detail.findViewById(R.id.btn_exchange).performClick();
        DeviceBindingActivity edit = AppRun.next();
        // The edit screen is a DeviceBindingActivity subclass, prefilled with the tag's type and
        // location.
        assertTrue(edit instanceof DeviceBindEditActivity);
        assertTrue(AppRun.shown(edit).contains("[电梯]"));
        assertTrue(AppRun.shown(edit).contains("[检验科]"));
        advertise(edit.findViewById(R.id.rv_devices), "C8:FD:19:00:00:02", "RF-TAG-02");
        tap(edit.findViewById(R.id.rv_devices), "RF-TAG-02");
        edit.findViewById(R.id.edt_location).performClick();
        // Moves RF-TAG-02 to the location where RF-TAG-01 was bound, and RF-TAG-01 then drops off
        // the list.
        pick(edit, "内科病房护士站");
        edit.findViewById(R.id.btn_bind).performClick();
        assertTrue(AppRun.until(edit::isFinishing));
        resume(list);
        assertTrue(AppRun.until(() -> !AppRun.shown(list).contains("[RF-TAG-01]")));
        assertTrue(AppRun.shown(list).contains("[RF-TAG-02]"));
    }

    @Test
    public void boundTagDetailShowsItsFields_andDeletingTakesItOffTheList() {
        DeviceListActivity list = deviceListAt("本部院区");
        tapRow(list, "RF-TAG-01");
        BindDeviceDetailActivity detail = AppRun.next();
        String shown = AppRun.shown(detail);
        // The detail must show the bound tag's position id, name, type, address and the value 87.
        for (String field : new String[] {"p3", "RF-TAG-01", "科室", "C8:FD:19:00:00:01", "87"}) {
            assertTrue(shown, shown.contains(field));
        }
        detail.findViewById(R.id.btn_delete).performClick();
        // The delete confirmation; its positive button performs the delete.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(AppRun.until(detail::isFinishing));
        assertTrue(AppRun.toast(), AppRun.toast().contains("删除成功"));
        resume(list);
        assertTrue(AppRun.until(() -> !AppRun.shown(list).contains("[RF-TAG-01]")));
    }

    /** From login as the dispatcher through the mine page to the device list; the scan MainActivity starts runs. */
    private DeviceListActivity deviceList() {
        // The scan service started after login is fetched so tearDown can destroy it.
        MainActivity main = AppRun.login("13800000001", "123456");
        scan = AppRun.service(BluetoothScanService.class);
        main.findViewById(R.id.rb_mine).performClick();
        main.findViewById(R.id.ll_bluetooth_setting).performClick();
        return AppRun.next();
    }

    /**
     * Chooses the hospital, then returns once the reloaded list shows its name.
     */
    private DeviceListActivity deviceListAt(String hospital) {
        DeviceListActivity list = deviceList();
        list.findViewById(R.id.tv_choose_hospital).performClick();
        ChooseHospitalActivity choose = AppRun.next();
        tap(choose.findViewById(R.id.rv_hospital), hospital);
        resume(list);
        assertTrue(AppRun.until(() -> AppRun.shown(list).contains("[" + hospital + "]")));
        return list;
    }

    /** A beacon nearby, seen by the running scan as it advertises, until the screen's list shows it. */
    private static BluetoothDevice advertise(View list, String address, String name) {
        // A new device object each call. Re-sending the advertisement on every poll covers a scan
        // or list that is not ready on the first try.
        BluetoothDevice beacon = ShadowBluetoothDevice.newInstance(address);
        shadowOf(beacon).setName(name);
        byte[] record = {2, 1, 6, 0x1A, (byte) 0xFF, (byte) 0xCC, (byte) 0xAB, 2, 0x15, 0};
        assertTrue(name, AppRun.until(() -> {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(beacon, -60, record);
            return find(list, name) != null;
        }));
        return beacon;
    }

    /** Picks a name in the picker popup last shown, until the screen shows it picked. */
    private static void pick(android.app.Activity screen, String name) {
        // Taken once, before polling, so every retry clicks in the same popup.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(name, AppRun.until(() -> {
            View row = find(popup.getContentView(), name);
            // Clicks only while the popup is open and the row is found. Once a click closes it,
            // later polls only check the screen.
            if (row != null && popup.isShowing()) {
                // The text view itself may not take clicks, so the walk climbs to the ancestor
                // that holds the listener.
                while (!row.hasOnClickListeners()) {
                    row = (View) row.getParent();
                }
                row.performClick();
            }
            return AppRun.shown(screen).contains("[" + name + "]");
        }));
    }

    /** Taps a bound-tag row of the device list (its background takes the tap). */
    private static void tapRow(DeviceListActivity list, String text) {
        assertTrue(AppRun.until(() -> find(list.findViewById(R.id.rv_devices), text) != null));
        View row = find(list.findViewById(R.id.rv_devices), text);
        // Climbs to the row's root, the direct child of the RecyclerView. The tap goes to its v_bg
        // background, which need not contain the text.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.v_bg).performClick();
    }

    /** Taps the view showing the text, or the nearest view around it that takes taps. */
    private static void tap(View root, String text) {
        // Waits for the text to appear, since lists fill in after a server reply.
        assertTrue(text, AppRun.until(() -> find(root, text) != null));
        View view = find(root, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Searches depth-first in child order for the first visible TextView whose whole text equals
     * the given one. A view that is not VISIBLE hides its whole subtree, because visibility is
     * checked before its children are searched.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen comes back to the front when the one above it closes. */
    private static void resume(android.app.Activity activity) {
        // Calls onPause then onResume on the list, as when the screen above it finishes. The tests
        // rely on this to see the list's fresh data.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(activity);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(activity);
    }
}
