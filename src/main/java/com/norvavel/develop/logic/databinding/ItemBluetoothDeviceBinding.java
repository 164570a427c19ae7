/*
 * Maps one inflated item_bluetooth_device row into typed TextView fields and copies a
 * TransportBluetoothDevice's name, address and formatted signal strength onto them. Every inflate
 * and bind overload ends at the tag check and the constructor, and the constructor marks
 * everything dirty so the first pass fills all three views. setDevice stores the object, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * instance lock and writes the text. The dirty-flag word is the state shared between setters,
 * which may run on any thread, and the binding pass.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice;

/**
 * Binds one scanned Bluetooth device to item_bluetooth_device: its name, MAC address and signal
 * strength. The adapter sets the row's click listener on the root itself.
 */
public class ItemBluetoothDeviceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every child has an expression, so all are found by their binding tags.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRssi;
    /**
     * Bit 0x1 means the device changed and 0x2 means a full rebind. -1 makes the first pass bind
     * everything.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private TransportBluetoothDevice mDevice;

    public ItemBluetoothDeviceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 tells the base class there are no observable fields, which is why
        // onFieldChange never has anything to handle.
        super(bindingComponent, root, 0);
        // Slots: root 0, tvName 1, tvAddress 2, tvRssi 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the binding marker the layout put on the view, now that the
        // view is held in its field.
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvAddress.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvRssi = (TextView) bindings[3];
        this.tvRssi.setTag(null);
        // Links the root view back to this binding so that DataBindingUtil can find the existing
        // binding for that view.
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules reads the three
        // TextViews.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: a pending 0x1 can be dropped because 0x2 alone already
            // satisfies the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, counts as pending until executeBindings
            // clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 6 is the device variable id. Anything else returns false.
        if (BR.device == variableId) {
            // The cast throws ClassCastException if some other type is passed under this id. Null
            // passes through and clears the name and address on the next pass.
            setDevice((TransportBluetoothDevice) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(@Nullable TransportBluetoothDevice Device) {
        // Only the flag update below is synchronized; the field itself is written outside the
        // lock.
        this.mDevice = Device;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told before the rebind is scheduled. The views change only when
        // executeBindings runs, not here.
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Nullable
    public TransportBluetoothDevice getDevice() {
        return mDevice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback can ever call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together under the lock. A setter that runs during the
            // pass sets a fresh bit and schedules another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceDeviceName = null;
        java.lang.String deviceDeviceAddress = null;
        android.bluetooth.BluetoothDevice deviceDevice = null;
        int deviceRssi = 0;
        java.lang.String tvRssiAndroidStringBluetoothRssiDeviceRssi = null;
        // The device is read once into a local, so the whole pass uses one object even if
        // setDevice runs meanwhile.
        com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice device = mDevice;

        // 0x3 is the device bit or the full-rebind bit. A null device, or one without a
        // BluetoothDevice, clears the name and address.
        if ((dirtyFlags & 0x3L) != 0) {
            if (device != null) {
                // read device.device
                deviceDevice = device.getDevice();
                // read device.rssi
                deviceRssi = device.getRssi();
                if (deviceDevice != null) {
                    // read device.device.name
                    deviceDeviceName = deviceDevice.getName();
                    // read device.device.address
                    deviceDeviceAddress = deviceDevice.getAddress();
                }
            }
            // read @string/bluetooth_rssi
            tvRssiAndroidStringBluetoothRssiDeviceRssi = tvRssi.getResources().getString(R.string.bluetooth_rssi, deviceRssi);
        }
        // With a null device, deviceRssi stays 0, so the signal line is still formatted, with 0,
        // while the name and address are set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, deviceDeviceAddress);
            TextViewBindingAdapter.setText(this.tvName, deviceDeviceName);
            TextViewBindingAdapter.setText(this.tvRssi, tvRssiAndroidStringBluetoothRssiDeviceRssi);
        }
    }

    @NonNull
    public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component. The overloads differ only in which component and
        // parent they pass on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding for it and attaches it to root
        // when attachToRoot is true.
        return DataBindingUtil.<ItemBluetoothDeviceBinding>inflate(inflater, com.brirera.develop.transport.R.layout.item_bluetooth_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so nothing is attached. The result is routed through bind for
        // the tag check.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.item_bluetooth_device, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBluetoothDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBluetoothDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout passes. Others throw before any cast.
        if (!"layout/item_bluetooth_device_0".equals(view.getTag())) {
            // The message includes the tag actually found, which is null for a view not inflated
            // from a binding layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBluetoothDeviceBinding(bindingComponent, view);
    }
}
