/*
 * Binds the device-binding screen to a DeviceBindingBean, a title controller and one click
 * listener, and keeps four text views and the bean in sync in both directions. The constructor
 * maps the inflated view tree into fields and marks everything dirty. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected values into views. Text edits flow back into the bean through four inverse
 * listeners that are attached once, and the included title binding is always rebound last.
 */
package com.norvavel.develop.logic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvavel.develop.logic.BR;

public class ActivityDeviceBindingBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots cover every bound view index 0..21. Index 0, the root, hosts one include:
        // the title layout, stored in slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {9},
            new int[] {com.norvavel.develop.logic.R.layout.view_title});
        // Views that have an id but no binding expression are found by id and placed in slots
        // 10..21. Their tags are never cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.bind_type_tip, 10);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.v_bind_type_line, 11);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.location_tip, 12);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.v_location_line, 13);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.room_tip, 14);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.uuid_tip, 15);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.v_room_line, 16);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.device_tip, 17);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.v_device_line, 18);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.rv_devices, 19);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.debug_model_tip, 20);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.v_debug_model_line, 21);
    }
    // views
    @NonNull
    public final android.widget.TextView bindTypeTip;
    @NonNull
    public final android.widget.Button btnBind;
    @NonNull
    public final android.widget.Button btnBindWithoutDevice;
    @NonNull
    public final android.widget.Button btnScan;
    @NonNull
    public final android.widget.TextView debugModelTip;
    @NonNull
    public final android.widget.TextView deviceTip;
    @NonNull
    public final android.widget.TextView edtLocation;
    @NonNull
    public final android.widget.TextView edtRoom;
    @NonNull
    public final android.widget.EditText edtUuid;
    @NonNull
    public final android.widget.TextView locationTip;
    /**
     * Slot 0, the root; it is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView roomTip;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDevices;
    @NonNull
    public final android.widget.TextView tvBindType;
    @NonNull
    public final android.widget.TextView tvDevice;
    @NonNull
    public final android.widget.TextView uuidTip;
    @NonNull
    public final android.view.View vBindTypeLine;
    @NonNull
    public final android.view.View vDebugModelLine;
    @NonNull
    public final android.view.View vDeviceLine;
    @NonNull
    public final android.view.View vLocationLine;
    @NonNull
    public final android.view.View vRoomLine;
    /**
     * Slot 9. invalidateAll, hasPendingBindings and executeBindings all delegate to it directly.
     */
    @Nullable
    public final com.norvavel.develop.logic.databinding.ViewTitleBinding vTitle;
    // variables
    @Nullable
    private com.norvavel.develop.transport.data.pojo.DeviceBindingBean mDevice;
    @Nullable
    private com.norvavel.develop.logic.base.titlecontroller.BaseTitleController mTitle;
    @Nullable
    private android.view.View.OnClickListener mClick;
    // listeners
    private android.databinding.InverseBindingListener edtLocationandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches to edtLocation. It copies the
        // current text into the bean through setLocationName, and drops the edit while no device
        // is set.
        @Override
        public void onChange() {
            // Inverse of device.locationName
            //         is device.setLocationName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtLocation);
            // localize variables for thread safety
            // device
            com.norvavel.develop.transport.data.pojo.DeviceBindingBean device = mDevice;
            // device != null
            boolean deviceJavaLangObjectNull = false;



            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {




                device.setLocationName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for edtRoom: its text goes to setRoomName, and with a null device the edit is
     * dropped.
     */
    private android.databinding.InverseBindingListener edtRoomandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of device.roomName
            //         is device.setRoomName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtRoom);
            // localize variables for thread safety
            // device
            com.norvavel.develop.transport.data.pojo.DeviceBindingBean device = mDevice;
            // device != null
            boolean deviceJavaLangObjectNull = false;



            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {




                device.setRoomName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for edtUuid, writing through setUuid.
     */
    private android.databinding.InverseBindingListener edtUuidandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of device.uuid
            //         is device.setUuid((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtUuid);
            // localize variables for thread safety
            // device
            com.norvavel.develop.transport.data.pojo.DeviceBindingBean device = mDevice;
            // device != null
            boolean deviceJavaLangObjectNull = false;



            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {




                device.setUuid(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for tvBindType, writing through setTypeName. When executeBindings puts a
     * different bean value into this view, the watcher fires and writes that same value back to
     * the bean.
     */
    private android.databinding.InverseBindingListener tvBindTypeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of device.typeName
            //         is device.setTypeName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvBindType);
            // localize variables for thread safety
            // device
            com.norvavel.develop.transport.data.pojo.DeviceBindingBean device = mDevice;
            // device != null
            boolean deviceJavaLangObjectNull = false;



            deviceJavaLangObjectNull = (device) != (null);
            if (deviceJavaLangObjectNull) {




                device.setTypeName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 1 as the number of observed local fields; the only one is the title include, reported
     * as index 0 to onFieldChange. mapBindings walks root and fills the array using the include
     * table and id table above.
     */
    public ActivityDeviceBindingBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.bindTypeTip = (android.widget.TextView) bindings[10];
        this.btnBind = (android.widget.Button) bindings[8];
        // Views found through a binding tag have that tag cleared once they are mapped.
        this.btnBind.setTag(null);
        this.btnBindWithoutDevice = (android.widget.Button) bindings[4];
        this.btnBindWithoutDevice.setTag(null);
        this.btnScan = (android.widget.Button) bindings[7];
        this.btnScan.setTag(null);
        this.debugModelTip = (android.widget.TextView) bindings[20];
        this.deviceTip = (android.widget.TextView) bindings[17];
        this.edtLocation = (android.widget.TextView) bindings[2];
        this.edtLocation.setTag(null);
        this.edtRoom = (android.widget.TextView) bindings[3];
        this.edtRoom.setTag(null);
        this.edtUuid = (android.widget.EditText) bindings[5];
        this.edtUuid.setTag(null);
        this.locationTip = (android.widget.TextView) bindings[12];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roomTip = (android.widget.TextView) bindings[14];
        this.rvDevices = (android.support.v7.widget.RecyclerView) bindings[19];
        this.tvBindType = (android.widget.TextView) bindings[1];
        this.tvBindType.setTag(null);
        this.tvDevice = (android.widget.TextView) bindings[6];
        this.tvDevice.setTag(null);
        this.uuidTip = (android.widget.TextView) bindings[15];
        this.vBindTypeLine = (android.view.View) bindings[11];
        this.vDebugModelLine = (android.view.View) bindings[21];
        this.vDeviceLine = (android.view.View) bindings[18];
        this.vLocationLine = (android.view.View) bindings[13];
        this.vRoomLine = (android.view.View) bindings[16];
        this.vTitle = (com.norvavel.develop.logic.databinding.ViewTitleBinding) bindings[9];
        // Registers the include as local field 0, so its changes arrive in onFieldChange.
        setContainedBinding(this.vTitle);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the dummy bit 0x10 is needed, not all bits. Each block in executeBindings
                // tests a mask that contains 0x10 (0x12, 0x18, 0x10, 0x14), so every block runs on
                // the next pass.
                mDirtyFlags = 0x10L;
        }
        vTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit here, or pending work in the title include, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by BR id to the typed setter. An unknown id changes nothing and returns false. An
        // object of the wrong type for a known id fails with ClassCastException.
        boolean variableSet = true;
        if (BR.device == variableId) {
            setDevice((com.norvavel.develop.transport.data.pojo.DeviceBindingBean) variable);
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
     * Bit 0x2 refreshes the five text views but leaves the click listeners and the title alone.
     * The bean is not observed: onFieldChange handles only the include, so edits made inside the
     * bean show only after another setDevice or invalidateAll.
     */
    public void setDevice(@Nullable com.norvavel.develop.transport.data.pojo.DeviceBindingBean Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }
    @Nullable
    public com.norvavel.develop.transport.data.pojo.DeviceBindingBean getDevice() {
        return mDevice;
    }
    /**
     * Bit 0x4 causes only the controller to be pushed into the title include.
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
     * Bit 0x8 reassigns this one listener to all six clickable views. Passing null removes their
     * click handling.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is observed. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVTitle((com.norvavel.develop.logic.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTitle(com.norvavel.develop.logic.databinding.ViewTitleBinding VTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1, and other property ids are ignored.
        // No mask in executeBindings tests 0x1, so its effect is to keep hasPendingBindings true
        // until the include is rebound at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. Changes that arrive during the pass
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variable values
        com.norvavel.develop.transport.data.pojo.DeviceBindingBean device = mDevice;
        com.norvavel.develop.logic.base.titlecontroller.BaseTitleController title = mTitle;
        android.view.View.OnClickListener click = mClick;
        // local variable values
        java.lang.String deviceLocationName = null;
        java.lang.String deviceUuid = null;
        java.lang.String deviceRoomName = null;
        java.lang.String deviceTypeName = null;
        com.norvavel.develop.transport.data.pojo.TransportBluetoothDevice deviceBluetoothDevice = null;
        android.bluetooth.BluetoothDevice deviceBluetoothDeviceDevice = null;
        java.lang.String deviceBluetoothDeviceDeviceName = null;

        // Mask 0x12 means the device changed or everything was invalidated. The reads follow
        // device, then bluetoothDevice, then device, then name. Each null link leaves the rest
        // null, so a missing Bluetooth device shows as null text in tvDevice.
        if ((dirtyFlags & 0x12L) != 0) {

                if (device != null) {
                    // read device.locationName
                    deviceLocationName = device.getLocationName();
                    // read device.uuid
                    deviceUuid = device.getUuid();
                    // read device.roomName
                    deviceRoomName = device.getRoomName();
                    // read device.typeName
                    deviceTypeName = device.getTypeName();
                    // read device.bluetoothDevice
                    deviceBluetoothDevice = device.getBluetoothDevice();
                }

                if (deviceBluetoothDevice != null) {
                    // read device.bluetoothDevice.device
                    deviceBluetoothDeviceDevice = deviceBluetoothDevice.getDevice();
                }

                if (deviceBluetoothDeviceDevice != null) {
                    // read device.bluetoothDevice.device.name
                    deviceBluetoothDeviceDeviceName = deviceBluetoothDeviceDevice.getName();
                }
        }
        // Mask 0x18 means the click listener changed or everything was invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnBind.setOnClickListener(click);
            this.btnBindWithoutDevice.setOnClickListener(click);
            this.btnScan.setOnClickListener(click);
            this.edtLocation.setOnClickListener(click);
            this.edtRoom.setOnClickListener(click);
            this.tvBindType.setOnClickListener(click);
        }
        // With no device set, every local stays null and these five views all receive null text.
        if ((dirtyFlags & 0x12L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtLocation, deviceLocationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtRoom, deviceRoomName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtUuid, deviceUuid);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBindType, deviceTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, deviceBluetoothDeviceDeviceName);
        }
        // Only the dummy bit 0x10 opens this block. Only the initial all-ones value and
        // invalidateAll set that bit, so the four watchers are attached on the first pass and not
        // again after setDevice or setClick.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtLocation, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtLocationandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtRoom, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtRoomandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUuid, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUuidandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBindType, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBindTypeandroidTextAttrChanged);
        }
        // Mask 0x14 means the title changed or everything was invalidated.
        if ((dirtyFlags & 0x14L) != 0) {

            this.vTitle.setController(title);
        }
        // Runs on every pass, whatever bits were set, so the include's own pending bindings always
        // follow this layout's.
        executeBindingsOn(this.vTitle);
    }
    @NonNull
    public static ActivityDeviceBindingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Both overloads that take a parent go through DataBindingUtil, which builds the binding
        // from the layout's tags.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceBindingBinding inflate(@NonNull android.view.LayoutInflater
            inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDeviceBindingBinding>inflate(inflater, com.brirera.develop.transport.R.layout.activity_device_binding, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceBindingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceBindingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds; bind checks the root's tag.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_device_binding, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeviceBindingBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceBindingBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's variant-0 tag. Any other view, including one with no
        // tag, throws a RuntimeException before any field is cast.
        if (!"layout/activity_device_binding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceBindingBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vTitle
        flag 1 (0x2L): device
        flag 2 (0x4L): title
        flag 3 (0x8L): click
        flag 4 (0x10L): android.databinding.tool.DummyVariable
    flag mapping end*/
}
