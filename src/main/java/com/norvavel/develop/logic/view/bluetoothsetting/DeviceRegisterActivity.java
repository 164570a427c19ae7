/*
 * Lets the user pick a scanned Bluetooth device, give it a name and an identifier, and ask the
 * Bluetooth manager to connect with them. Devices posted on the RxBus are added to a list without
 * duplicates. A click marks one device as the only selected entry and copies it into the single
 * commit device that the layout binds to. The register button checks that commit device before
 * connecting. A later BluetoothRefreshEvent on the bus closes this screen and opens the binding
 * screen.
 */
package com.norvavel.develop.logic.view.bluetoothsetting;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.bluetooth.TransportBluetoothManager;
import com.norvavel.develop.logic.databinding.ActivityDeviceRegisterBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.bluetoothsetting.adapter.BluetoothRecyclerAdapter;
import com.norvavel.develop.logic.view.bluetoothsetting.adapter.LineItemDecoration;
import com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice;
import com.norvavel.develop.transport.data.pojo.bluetoothpojo.BluetoothRefreshEvent;
import com.norvavel.develop.transport.utils.HexUtils;
import com.norvavel.develop.transport.utils.rxbus.RxBus;

import java.util.ArrayList;
import java.util.UUID;

import javax.inject.Inject;

public class DeviceRegisterActivity extends BaseActivity {
    private ActivityDeviceRegisterBinding mBinding;
    private BluetoothRecyclerAdapter mAdapter;
    @Inject TransportBluetoothManager mBluetoothManager;
    /**
     * The layout is bound to this one object, and the register button submits it. List clicks copy
     * into it rather than replacing it, so the binding set in onCreate keeps pointing at the same
     * instance.
     */
    private TransportBluetoothDevice mCommitDevice;

    @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_device_register);

        mBinding.setTitle(new DefaultTitleController(getString(R.string.device_register)));
        mCommitDevice = new TransportBluetoothDevice();
        mBinding.setDevice(mCommitDevice);
        mBinding.rvDevices.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvDevices.addItemDecoration(new LineItemDecoration(this, 18));
        mAdapter = new BluetoothRecyclerAdapter();
        mBinding.rvDevices.setAdapter(mAdapter);

        // Runs only after the adapter and the commit device exist, since both init methods use
        // them.
        initUUID();
        initEvent();
    }

    private void initUUID() {
        // The hyphens are removed from the UUID and only the first 16 of its 32 hex digits are
        // kept. For example, 123e4567-e89b-12d3-a456-426614174000 becomes 123e4567e89b12d3. That
        // text is converted with HexUtils and stored as the default identifier.
        UUID uuid = UUID.randomUUID();
        String commitUuid = uuid.toString().replace("-", "").substring(0, 16);
        mCommitDevice.setChangeUUID(HexUtils.stringToHex(commitUuid));
    }

    private void initEvent() {
        // A refresh event is taken as the end of the connect started by the register button. The
        // progress shown there is dismissed, the binding screen opens and this one closes.
        RxBus.getInstance().observer(BluetoothRefreshEvent.class).compose(RxUtil.applyUnitaryTransformer(this)).subscribe(bluetoothRefreshEvent -> {
            dismissProgress();
            DeviceBindingActivity.start(this);
            finish();
        });

        // Selection is single: every listed device is cleared first, then only the clicked one is
        // marked.
        mAdapter.itemClick().compose(bindToLifecycle()).subscribe(transportBluetoothDevice -> {
            // 单选
            for (TransportBluetoothDevice device : mAdapter.getDataList()) {
                device.setSelect(false);
            }
            transportBluetoothDevice.setSelect(true);

            // Copies the choice into the bound commit device. invalidateAll makes the layout
            // reread its values, since they changed outside the binding.
            mCommitDevice.copy(transportBluetoothDevice);

            mAdapter.notifyDataSetChanged();
            mBinding.invalidateAll();
        });

        mBinding.setClick(v -> {
            if (v.getId() == R.id.btn_scan) {
                // Empties the list. Devices that arrive afterwards from the bus refill it through
                // the onResume subscription.
                mAdapter.setData(new ArrayList<>());
            } else if (v.getId() == R.id.btn_register) {
                // Checks run in the order device, name, identifier, and only the first missing one
                // is reported. connect is called only when all three are set.
                if (mCommitDevice.getDevice() == null) {
                    ToastUtils.showShort(R.string.please_choose_device);
                } else if (TextUtils.isEmpty(mCommitDevice.getChangeName())) {
                    ToastUtils.showShort(R.string.please_input_device_name);
                } else if (TextUtils.isEmpty(mCommitDevice.getChangeUUID())) {
                    ToastUtils.showShort(R.string.please_input_change_uuid);
                } else {
                    ToastUtils.showShort(R.string.start_connect);
                    showProgress();
                    mBluetoothManager.connect(mCommitDevice.getDevice(), mCommitDevice.getChangeName(), mCommitDevice.getChangeUUID());
                }
            }
        });
    }

    @Override protected void onResume() {
        super.onResume();
        // A bus device is added only if the adapter does not already contain it, so repeated
        // reports of one device give a single row. This subscription is made on every resume.
        RxBus.getInstance().observer(TransportBluetoothDevice.class).compose(RxUtil.applyUnitaryTransformer(this)).subscribe(bluetoothDevice -> {
            if (!mAdapter.contains(bluetoothDevice)) {
                mAdapter.addData(bluetoothDevice);
            }
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts the screen without extras; what it needs comes from injection and the bus.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DeviceRegisterActivity.class);
        context.startActivity(starter);
    }
}
