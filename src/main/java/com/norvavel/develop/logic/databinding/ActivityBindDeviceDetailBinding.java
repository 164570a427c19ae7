/*
 * Shows one bound Bluetooth device on a detail screen: its number, address, name, power level and
 * type are formatted into labels, the delete and exchange buttons share one click listener, and an
 * included title layout takes the title controller. Each setter records its value, marks a dirty
 * bit and requests a rebind. executeBindings snapshots and clears the bits, formats the device
 * strings only if the device or a full invalidation is dirty, and then writes them. Invalidation,
 * pending checks and a final binding pass are all passed on to the included title.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;
import com.norvavel.develop.transport.data.pojo.BluetoothBindingLocation;

public class ActivityBindDeviceDetailBinding extends ViewDataBinding {
    /**
     * Puts the included title layout's binding in slot 8, under the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the info tip, which has an ID but no bound value, slot 9 in the mapBindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnDelete;
    @NonNull
    public final Button btnExchange;
    @NonNull
    public final TextView infoTip;
    @Nullable
    public final ViewTitleBinding vTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvBind;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvPower;
    /**
     * Bit 1 marks a title-child change, 2 device, 4 title, 8 click and 16 a full invalidation; -1
     * keeps all bits set until the constructor's invalidateAll sets 16.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BluetoothBindingLocation mDevice;
    @Nullable
    private BaseTitleController mTitle;
    @Nullable
    private OnClickListener mClick;

    public ActivityBindDeviceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, index 0, is reserved for the title child.
        super(bindingComponent, root, 1);
        // Ten slots, 0 to 9, are filled from the layout; the casts below rely on this numbering.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnDelete = (Button)bindings[6];
        // Tags are cleared on every view the binding writes to; the info tip keeps its tag because
        // nothing is bound to it.
        this.btnDelete.setTag(null);
        this.btnExchange = (Button)bindings[7];
        this.btnExchange.setTag(null);
        this.infoTip = (TextView)bindings[9];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress = (TextView)bindings[2];
        this.tvAddress.setTag(null);
        this.tvBind = (TextView)bindings[5];
        this.tvBind.setTag(null);
        this.tvName = (TextView)bindings[3];
        this.tvName.setTag(null);
        this.tvNo = (TextView)bindings[1];
        this.tvNo.setTag(null);
        this.tvPower = (TextView)bindings[4];
        this.tvPower.setTag(null);
        this.vTitle = (ViewTitleBinding)bindings[8];
        // Links vTitle as a child so its changes are routed to onFieldChange.
        this.setContainedBinding(this.vTitle);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // A single full-invalidation bit, 16, lies in masks 18, 20 and 24, so one pass
            // refreshes the labels, buttons and title.
            this.mDirtyFlags = 16L;
        }

        this.vTitle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            // The child check is made after the lock is released, so the result reflects both
            // bindings only at about the same moment.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.vTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the three known variable ids in turn; anything else returns false and leaves
        // state unchanged.
        if (BR.device == variableId) {
            this.setDevice((BluetoothBindingLocation)variable);
        } else if (BR.title == variableId) {
            this.setTitle((BaseTitleController)variable);
        } else if (BR.click == variableId) {
            this.setClick((OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setDevice(@Nullable BluetoothBindingLocation Device) {
        this.mDevice = Device;
        synchronized(this){
            // Bit 2 falls only in mask 18, so a new device rewrites the five labels and leaves
            // listeners and title as they are.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Nullable
    public BluetoothBindingLocation getDevice() {
        return this.mDevice;
    }

    public void setTitle(@Nullable BaseTitleController Title) {
        this.mTitle = Title;
        synchronized(this){
            // Bit 4 is in mask 20, which resets the title controller only.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public BaseTitleController getTitle() {
        return this.mTitle;
    }

    public void setClick(@Nullable OnClickListener Click) {
        this.mClick = Click;
        synchronized(this){
            // Bit 8 is in mask 24, which sets the same listener on both buttons.
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getClick() {
        return this.mClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field, the title child given to the constructor's super
        // call.
        switch (localFieldId) {
            case 0:
                return this.onChangeVTitle((ViewTitleBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVTitle(ViewTitleBinding VTitle, int fieldId) {
        // Only BR._all sets bit 1; no mask below contains bit 1, so such a change only drives the
        // child pass at the end.
        if (fieldId == BR._all) {
            synchronized(this){
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Reading and zeroing the flags together keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The locals start as null or 0 so the labels can still be formatted when the device is
        // null.
        BluetoothBindingLocation device = this.mDevice;
        String device_typeName = null;
        String androidStringNoTipDeviceId = null;
        String androidStringNameTipDeviceDeviceName = null;
        int device_electric = 0;
        String androidStringPowerTipDeviceElectric = null;
        String device_address = null;
        String androidStringAddressTipDeviceAddress = null;
        BaseTitleController title = this.mTitle;
        OnClickListener click = this.mClick;
        String device_deviceName = null;
        String androidStringBindTipDeviceTypeName = null;
        String device_id = null;
        // Mask 18 is device (2) plus invalidation (16); e.g. flags of 8 after setClick give 8 & 18
        // = 0, so no formatting is done.
        if ((dirtyFlags & 18L) != 0L) {
            // With a null device the fields stay null and electric stays 0, and the tip strings
            // are still built from those values.
            if (device != null) {
                device_electric = device.getElectric();
                device_address = device.getAddress();
                device_deviceName = device.getDeviceName();
                device_id = device.getId();
                device_typeName = device.getTypeName();
            }

            // Each label comes from a resource format string with one argument, using the target
            // view's resources so formatting follows that view's context.
            androidStringPowerTipDeviceElectric = this.tvPower.getResources().getString(R.string.power_tip, new Object[]{device_electric});
            androidStringAddressTipDeviceAddress = this.tvAddress.getResources().getString(R.string.address_tip, new Object[]{device_address});
            androidStringNameTipDeviceDeviceName = this.tvName.getResources().getString(R.string.name_tip, new Object[]{device_deviceName});
            androidStringNoTipDeviceId = this.tvNo.getResources().getString(R.string.no_tip, new Object[]{device_id});
            androidStringBindTipDeviceTypeName = this.tvBind.getResources().getString(R.string.bind_tip, new Object[]{device_typeName});
        }

        if ((dirtyFlags & 24L) != 0L) {
            // Both buttons share one listener, so the listener has to tell them apart, such as by
            // view ID.
            this.btnDelete.setOnClickListener(click);
            this.btnExchange.setOnClickListener(click);
        }

        if ((dirtyFlags & 18L) != 0L) {
            // This check uses the same mask as the formatting block, so these strings are only
            // written after they were just built.
            TextViewBindingAdapter.setText(this.tvAddress, androidStringAddressTipDeviceAddress);
            TextViewBindingAdapter.setText(this.tvBind, androidStringBindTipDeviceTypeName);
            TextViewBindingAdapter.setText(this.tvName, androidStringNameTipDeviceDeviceName);
            TextViewBindingAdapter.setText(this.tvNo, androidStringNoTipDeviceId);
            TextViewBindingAdapter.setText(this.tvPower, androidStringPowerTipDeviceElectric);
        }

        if ((dirtyFlags & 20L) != 0L) {
            // Mask 20 is title (4) plus invalidation (16).
            this.vTitle.setController(title);
        }

        // Lets the title child run its own pending bindings after it got the controller.
        executeBindingsOn(this.vTitle);
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(10);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"view_title"}, new int[]{8}, new int[]{com.norvavel.develop.logic.R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.info_tip, 9);
    }

    @NonNull
    public static ActivityBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.activity_bind_device_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_bind_device_detail, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBindDeviceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBindDeviceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws, with the tag it found in
        // the message.
        if ("layout/activity_bind_device_detail_0".equals(view.getTag())) {
            return new ActivityBindDeviceDetailBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
