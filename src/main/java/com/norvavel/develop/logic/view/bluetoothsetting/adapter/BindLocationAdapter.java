/*
 * Renders BluetoothBindingLocation items with the item_device_bind_location layout, setting each
 * one as the row binding's bindLocation variable. A tap pushes that row's location into the base
 * adapter's mClickSubject, where subscribers of the click stream receive it.
 */
package com.norvavel.develop.logic.view.bluetoothsetting.adapter;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemDeviceBindLocationBinding;
import com.norvavel.develop.transport.data.pojo.BluetoothBindingLocation;

public class BindLocationAdapter extends BaseRecyclerViewAdapter<BluetoothBindingLocation,
        ItemDeviceBindLocationBinding> {


    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_device_bind_location;
    }

    @Override
    protected void onBindItem(ItemDeviceBindLocationBinding binding,
                              BluetoothBindingLocation bluetoothBindingLocation, int position) {
        binding.setBindLocation(bluetoothBindingLocation);
        // Only the vBg view takes the tap, not the whole row; the lambda captures this row's item,
        // so a rebound row emits its new item.
        binding.vBg.setOnClickListener(v -> mClickSubject.onNext(bluetoothBindingLocation));
    }
}
