/*
 * Binds one row of item_wheel_view to an IPickerData and a click listener. The two are kept in
 * separate fields with separate dirty bits. setPicker sets 0x1 and setClick sets 0x2, so
 * executeBindings reapplies only what changed: the name when the bits match 0x5, the listener when
 * they match 0x6. invalidateAll's 0x4 matches both. vSelect is captured by id and never written by
 * the pass. The setters may run in either order before a pass; each only marks its bit and
 * requests a rebind.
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
import com.norvavel.develop.transport.data.pojo.room.IPickerData;

/**
 * Binds one picker row of item_wheel_view: the item's name in tvName and the click listener on the
 * whole row. The adapters set tvName's selected state and vSelect's visibility themselves.
 */
public class ItemWheelViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // v_select has no expression, so it is found by id in slot 2. The root and tvName fill
        // slots 0 and 1.
        sViewsWithIds.put(R.id.v_select, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View vSelect;
    /**
     * Bits: 0x1 picker, 0x2 click, 0x4 full rebind. -1 makes the first pass bind everything.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private IPickerData mPicker;
    @Nullable
    private View.OnClickListener mClick;

    public ItemWheelViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, so onFieldChange stays a no-op.
        super(bindingComponent, root, 0);
        // Three slots: the two tagged views, and v_select found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        // No setTag(null) here, because vSelect was located by id, not by a binding tag.
        this.vSelect = (View) bindings[2];
        setRootTag(root);
        // Called last, once all fields exist, since the pass reads mboundView0 and tvName.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used in executeBindings (0x5 and 0x6).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 15 is the picker id and 3 the click id. Any other id returns false.
        if (BR.picker == variableId) {
            // The cast throws if a non-IPickerData value is passed for this id. Null is accepted
            // and clears the name on the next pass.
            setPicker((IPickerData) variable);
        } else if (BR.click == variableId) {
            // Throws ClassCastException for any value that is not a View.OnClickListener. Null is
            // accepted.
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPicker(@Nullable IPickerData Picker) {
        this.mPicker = Picker;
        synchronized (this) {
            // OR preserves other pending bits. For example, setClick then setPicker leaves 0x3, so
            // both the listener and the name are reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.picker);
        super.requestRebind();
    }

    @Nullable
    public IPickerData getPicker() {
        return mPicker;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // OR keeps a pending picker or full-rebind bit intact alongside the click bit.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        // Like setPicker, this notifies listeners of its property and then schedules the pass.
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing together under the lock means a setter that runs mid-pass sets a
            // fresh bit and is applied by the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String pickerName = null;
        com.norvavel.develop.transport.data.pojo.room.IPickerData picker = mPicker;
        // Both fields are copied to locals so the pass works from one snapshot.
        android.view.View.OnClickListener click = mClick;

        // 0x5 is the picker bit or the full-rebind bit. A null picker clears the name.
        if ((dirtyFlags & 0x5L) != 0) {
            if (picker != null) {
                // read picker.name
                pickerName = picker.getName();
            }
        }
        // Example: after only setPicker, dirtyFlags is 0x1, and 0x1 & 0x6 is 0, so the listener is
        // left untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null click clears any listener on the row.
            this.mboundView0.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, pickerName);
        }
    }

    @NonNull
    public static ItemWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_wheel_view, builds this binding and attaches it to root
        // when asked.
        return DataBindingUtil.<ItemWheelViewBinding>inflate(inflater, com.brirera.develop.transport.R.layout.item_wheel_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and detached. The tag check happens in bind.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.item_wheel_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWheelViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWheelViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout passes. Others throw before any cast.
        if (!"layout/item_wheel_view_0".equals(view.getTag())) {
            // The message includes the actual tag, which is null for a view not inflated from a
            // binding layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWheelViewBinding(bindingComponent, view);
    }
}
