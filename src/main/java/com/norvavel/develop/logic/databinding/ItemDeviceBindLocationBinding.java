/*
 * Fills a device-location row from a BluetoothBindingLocation: the device name, the address, a
 * formatted power value and a formatted type label. There is one variable, so one dirty bit tracks
 * it and a second bit forces a full refresh. setBindLocation marks its bit and requests a rebind;
 * executeBindings consumes the bits under the lock and writes all four texts together. Both string
 * resources are formatted with arguments taken from the location, which fall back to null and 0
 * when no location is set. Instances come from inflate or from bind, which checks the root view's
 * layout tag first.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.transport.data.pojo.BluetoothBindingLocation;

public class ItemDeviceBindLocationBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private BluetoothBindingLocation mBindLocation;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPower;
    @NonNull
    public final View vBg;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView4;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only v_bg is located by id, at slot 5. The other slots come from tagged views, which is
        // why vBg is the one view whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.v_bg, 5);
    }

    private long mDirtyFlags = -1;
    public ItemDeviceBindLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the root at 0, four TextViews at 1 to 4, and vBg at 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAddress = (TextView) bindings[2];
        this.tvAddress.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPower = (TextView) bindings[3];
        this.tvPower.setTag(null);
        this.vBg = (View) bindings[5];
        setRootTag(root);
        // Forces the first pass to format and write all four texts, even before a location is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. 0x2 & 0x3 is nonzero, so it triggers the same text
                // updates as setting a new location.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the refresh bit alone, counts as pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than bindLocation returns false and leaves the binding unchanged.
        boolean variableSet = true;
        if (BR.bindLocation == variableId) {
            setBindLocation((BluetoothBindingLocation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindLocation(@Nullable BluetoothBindingLocation BindLocation) {
        // The field is written before the lock and only the dirty bit is guarded; the views change
        // later, when executeBindings runs.
        this.mBindLocation = BindLocation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindLocation);
        super.requestRebind();
    }
    @Nullable
    public BluetoothBindingLocation getBindLocation() {
        return mBindLocation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together means a setBindLocation that runs during this
        // pass sets the bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindLocationTypeName = null;
        android.content.res.Resources bindLocationElectricAndroidStringPowerPrefixResources = null;
        java.lang.String bindLocationDeviceName = null;
        java.lang.String tvPowerAndroidStringPowerPrefixBindLocationElectric = null;
        // Stays 0 when bindLocation is null, so power_prefix is then formatted with 0 rather than
        // being skipped.
        int bindLocationElectricInt = 0;
        com.norvavel.develop.transport.data.pojo.BluetoothBindingLocation bindLocation = mBindLocation;
        java.lang.String bindLocationAddress = null;
        java.lang.String bindLocationTypeNameAndroidStringBindPrefix = null;

        // Mask 0x3 covers both defined bits, so any pending change recomputes every string; this
        // layout has no partial update.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null location the name, address and type stay null, yet both resource
                // strings are still formatted below: bind_prefix receives a null argument and
                // power_prefix receives 0.
                if (bindLocation != null) {
                    // read bindLocation.typeName
                    bindLocationTypeName = bindLocation.getTypeName();
                    // read bindLocation.electric
                    bindLocationElectricInt = bindLocation.getElectric();
                    // read bindLocation.deviceName
                    bindLocationDeviceName = bindLocation.getDeviceName();
                    // read bindLocation.address
                    bindLocationAddress = bindLocation.getAddress();
                }
            // read @string/bind_prefix
            bindLocationTypeNameAndroidStringBindPrefix = mboundView4.getResources().getString(R.string.bind_prefix, bindLocationTypeName);
            // The electric value is passed as an int format argument, so power_prefix must expect
            // an integer placeholder.
            bindLocationElectricAndroidStringPowerPrefixResources = tvPower.getResources();
            // read @string/power_prefix
            tvPowerAndroidStringPowerPrefixBindLocationElectric = bindLocationElectricAndroidStringPowerPrefixResources.getString(R.string.power_prefix, bindLocationElectricInt);
        }
        // Same mask as above, so each text is written in the same pass that computed it; a null
        // string leaves its TextView empty.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindLocationTypeNameAndroidStringBindPrefix);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, bindLocationAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bindLocationDeviceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPower, tvPowerAndroidStringPowerPrefixBindLocationElectric);
        }
    }

    @NonNull
    public static ItemDeviceBindLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceBindLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDeviceBindLocationBinding>inflate(inflater, com.brirera.develop.transport.R.layout.item_device_bind_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDeviceBindLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceBindLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.item_device_bind_location, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDeviceBindLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDeviceBindLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout is rejected here before its children are cast.
        if (!"layout/item_device_bind_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDeviceBindLocationBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bindLocation
        flag 1 (0x2L): null
    flag mapping end*/
}
