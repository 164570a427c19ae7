/*
 * Connects the device-registration screen's views to three bound values: a
 * TransportBluetoothDevice, a title controller and a click listener. Each setter stores its value,
 * sets one bit in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of
 * those bits and refreshes only the views that depend on the changed values. The name and UUID
 * fields bind both ways: a text edit is copied back into the device object through an
 * InverseBindingListener. The included title layout is a nested binding, and its own dirty state
 * and bind pass are handled from here as well.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;

/**
 * Field and setter bits: 0x1 is the nested title binding, 0x2 the device, 0x4 the title
 * controller, 0x8 the click listener, and 0x10 a full refresh.
 */
public class ActivityDeviceRegisterBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots: indices 0 to 5 are views with binding expressions, 6 is the
        // included title layout, and 7 to 15 are views found only by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(16);
        // Places one view_title include, at slot 6, inside the root view (slot 0).
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {6},
            new int[] {com.norvavel.develop.logic.R.layout.view_title});
        // Maps view ids to their slot numbers for views that have no expression but are still
        // exposed as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ble_name_tip, 7);
        sViewsWithIds.put(R.id.v_name_line, 8);
        sViewsWithIds.put(R.id.uuid_tip, 9);
        sViewsWithIds.put(R.id.v_uuid_line, 10);
        sViewsWithIds.put(R.id.device_tip, 11);
        sViewsWithIds.put(R.id.v_device_line, 12);
        sViewsWithIds.put(R.id.rv_devices, 13);
        sViewsWithIds.put(R.id.debug_model_tip, 14);
        sViewsWithIds.put(R.id.v_debug_model_line, 15);
    }
    @NonNull
    public final android.widget.TextView bleNameTip;
    @NonNull
    public final android.widget.Button btnRegister;
    @NonNull
    public final android.widget.Button btnScan;
    @NonNull
    public final android.widget.TextView debugModelTip;
    @NonNull
    public final android.widget.TextView deviceTip;
    @NonNull
    public final android.widget.EditText edtDeviceName;
    @NonNull
    public final android.widget.TextView edtUuid;
    /**
     * Source of the text shown in the name, UUID and device-name views, and the target of edits
     * made in them; null leaves those views with null text.
     */
    @Nullable
    private com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice mDevice;
    /**
     * Passed on to the included title binding through setController.
     */
    @Nullable
    private com.norvavel.develop.logic.base.titlecontroller.BaseTitleController mTitle;
    /**
     * One listener shared by both the Scan and Register buttons.
     */
    @Nullable
    private android.view.View.OnClickListener mClick;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener edtDeviceNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the user edits the name field: it reads the current text and writes it into
        // the bound device's changeName.
        @Override
        public void onChange() {
            // Inverse of device.changeName
            //         is device.setChangeName((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtDeviceName);
            // localize variables for thread safety
            // device
            com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice device = mDevice;
            // device != null
            boolean deviceJavaLangObjectNull = false;



            // The device is copied into a local before the check, so a concurrent setDevice cannot
            // turn it null between the check and the call.
            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {




                // With no device bound, the edit stays only in the view and is lost at the next
                // rebind.
                device.setChangeName(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Does the same for the UUID field, writing into changeUUID.
     */
    private android.databinding.InverseBindingListener edtUuidandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of device.changeUUID
            //         is device.setChangeUUID((java.lang.String) callbackArg_0)
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtUuid);
            // localize variables for thread safety
            // device
            com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice device = mDevice;
            // device != null
            boolean deviceJavaLangObjectNull = false;



            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {




                // The UUID view is declared as a TextView, so this only fires if that view
                // actually accepts edits.
                device.setChangeUUID(((java.lang.String) callbackArg_0));
            }
        }
    };
    // End Inverse Binding Event Handlers
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDevices;
    @NonNull
    public final android.widget.TextView tvDevice;
    @NonNull
    public final android.widget.TextView uuidTip;
    @NonNull
    public final android.view.View vDebugModelLine;
    @NonNull
    public final android.view.View vDeviceLine;
    @NonNull
    public final android.view.View vNameLine;
    /**
     * Observed as local field 0, so a change reported by the title binding reaches onFieldChange
     * with id 0.
     */
    @Nullable
    public final com.norvavel.develop.logic.databinding.ViewTitleBinding vTitle;
    @NonNull
    public final android.view.View vUuidLine;

    /**
     * Fills each view field from the slot array that mapBindings builds, then schedules a first
     * full bind.
     */
    public ActivityDeviceRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, used by vTitle.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bleNameTip = (android.widget.TextView) bindings[7];
        this.btnRegister = (android.widget.Button) bindings[5];
        // Views found through their binding tag have that tag cleared once they are stored.
        this.btnRegister.setTag(null);
        this.btnScan = (android.widget.Button) bindings[4];
        this.btnScan.setTag(null);
        this.debugModelTip = (android.widget.TextView) bindings[14];
        this.deviceTip = (android.widget.TextView) bindings[11];
        this.edtDeviceName = (android.widget.EditText) bindings[1];
        this.edtDeviceName.setTag(null);
        this.edtUuid = (android.widget.TextView) bindings[2];
        this.edtUuid.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDevices = (android.support.v7.widget.RecyclerView) bindings[13];
        this.tvDevice = (android.widget.TextView) bindings[3];
        this.tvDevice.setTag(null);
        this.uuidTip = (android.widget.TextView) bindings[9];
        this.vDebugModelLine = (android.view.View) bindings[15];
        this.vDeviceLine = (android.view.View) bindings[12];
        this.vNameLine = (android.view.View) bindings[8];
        this.vTitle = (com.norvavel.develop.logic.databinding.ViewTitleBinding) bindings[6];
        // Links the nested binding to this one, so its changes can mark this binding dirty.
        setContainedBinding(this.vTitle);
        this.vUuidLine = (android.view.View) bindings[10];
        setRootTag(root);
        // Runs after every field is assigned, because the bind it schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which every block in executeBindings tests, so
                // every view is rebound.
                mDirtyFlags = 0x10L;
        }
        // Also refreshes the included title, because its flags are kept separately.
        vTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or the nested title binding has any dirty bit set.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns a value by its BR id; it returns false for ids this layout does not declare, and the
     * value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.device == variableId) {
            setDevice((com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice) variable);
        }
        else if (BR.title == variableId) {
            setTitle((com.norvavel.develop.logic.base.titlecontroller.BaseTitleController) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The dirty bit is set under the lock, so a bind running at the same moment either sees the
     * bit or clears it after reading the new value.
     */
    public void setDevice(@Nullable com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Calls notifyPropertyChanged before the rebind request, so anything observing this
        // binding sees the device change right away.
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    @Nullable
    public com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice getDevice() {
        return mDevice;
    }
    /**
     * Bit 0x4 makes the next bind pass hand the new controller to vTitle.
     */
    public void setTitle(@Nullable com.norvavel.develop.logic.base.titlecontroller.BaseTitleController Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public com.norvavel.develop.logic.base.titlecontroller.BaseTitleController getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x8 rebinds only the two button listeners.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Field 0 is the only observed field; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTitle(((com.norvavel.develop.logic.databinding.ViewTitleBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVTitle(com.norvavel.develop.logic.databinding.ViewTitleBinding VTitle, int fieldId) {
        // Only a whole-object change marks this binding dirty; a change to a single property
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the pending changes: flags are read and cleared under the lock, and views are then
     * updated outside it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags inside the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass, so its change is never lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // device.changeUUID
        java.lang.String deviceChangeUUID = null;
        // device.device.name
        java.lang.String deviceDeviceName = null;
        // device.device
        android.bluetooth.BluetoothDevice deviceDevice = null;
        // title
        com.norvavel.develop.logic.base.titlecontroller.BaseTitleController title = mTitle;
        // device.changeName
        java.lang.String deviceChangeName = null;
        // clickListener
        android.view.View.OnClickListener clickListener = mClick;
        // device
        com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice device = mDevice;
        // device != null
        boolean deviceJavaLangObjectNull = false;
        // device.device != null
        boolean deviceDeviceJavaLangObjectNull = false;

        // 0x12 covers the device bit and the full refresh. For example, setDevice alone leaves the
        // flags at 0x2, which passes here, while 0x2 & 0x18 is 0, so the button listeners are left
        // alone.
        if ((dirtyFlags & 0x12L) != 0) {
            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {


                deviceDevice = device.getDevice();
                deviceChangeUUID = device.getChangeUUID();
                deviceChangeName = device.getChangeName();

                // The device name comes from the wrapped BluetoothDevice, so a missing inner
                // device leaves deviceDeviceName null, just like a missing wrapper.
                deviceDeviceJavaLangObjectNull = (deviceDevice) != (null);
                if (deviceDeviceJavaLangObjectNull) {




                    deviceDeviceName = deviceDevice.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // A null listener is set as is, which removes any earlier listener from both buttons.
            this.btnRegister.setOnClickListener(clickListener);
            this.btnScan.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Values are set even when null, so unbinding the device clears all three texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtDeviceName, deviceChangeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtUuid, deviceChangeUUID);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, deviceDeviceName);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Text watchers are attached only on a full refresh, because the listener objects
            // never change; repeating this on every device change would not be needed.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtDeviceName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , edtDeviceNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUuid, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
                , (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
                , edtUuidandroidTextAttrChanged);
        }
        // 0x14 means the title bit or a full refresh.
        if ((dirtyFlags & 0x14L) != 0) {

            this.vTitle.setController(title);
        }
        // Runs on every pass, so the nested title binding applies its own pending changes straight
        // after this one.
        executeBindingsOn(vTitle);
    }

    /**
     * Uses the default DataBindingComponent; the same holds for the other overloads that take
     * none.
     */
    @NonNull
    public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate and bind the layout, optionally attaching it to root.
     */
    @NonNull
    public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDeviceRegisterBinding>inflate(inflater, com.brirera.develop.transport.R.layout.activity_device_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the detached view.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_device_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeviceRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose root tag does not name this layout is rejected with a RuntimeException
        // before any field is read.
        if (!"layout/activity_device_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceRegisterBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vTitle
        flag 1 (0x2L): device
        flag 2 (0x4L): title
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
