/*
 * Renders TransportBluetoothDevice items with the item_bluetooth_device layout, setting each one
 * as the row binding's device variable. A tap anywhere on the row pushes that device into the base
 * adapter's mClickSubject.
 */
package com.norvavel.develop.logic.view.bluetoothsetting.adapter;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemBluetoothDeviceBinding;
import com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice;

public class BluetoothRecyclerAdapter extends BaseRecyclerViewAdapter<TransportBluetoothDevice,
        ItemBluetoothDeviceBinding> {

    public BluetoothRecyclerAdapter() {
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_bluetooth_device;
    }

    @Override
    protected void onBindItem(ItemBluetoothDeviceBinding binding,
                              TransportBluetoothDevice bluetoothDevice, int position) {
        binding.setDevice(bluetoothDevice);
        // The listener is set again on every bind, so a recycled row always emits the device it
        // currently shows rather than the one it held before.
        binding.getRoot().setOnClickListener(v -> mClickSubject.onNext(bluetoothDevice));

    }


}
