/*
 * Puts a Hospital's orgName into a single TextView that is the layout root. setHospital stores the
 * object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets 0x2 for a full
 * rebind. executeBindings takes and clears the flags under the lock and, if either bit is set,
 * reads getOrgName() from the stored hospital, or uses null when there is none, before calling
 * TextViewBindingAdapter.setText. The static inflate and bind methods lead to the constructor once
 * the root's tag matches.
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
import android.widget.TextView;

import com.brirera.develop.transport.R;
import com.norvavel.develop.logic.BR;
import com.norvavel.develop.transport.data.pojo.task.Hospital;

public class ItemHospitalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no includes and no views found only by id, so both tables are null.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView0;
    /**
     * With every bit set at the start, hasPendingBindings is true before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private com.norvavel.develop.transport.data.pojo.task.Hospital mHospital;

    public ItemHospitalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot holds the root TextView at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write the text, which is null at that point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false. A value that is not a Hospital throws ClassCastException on
        // the cast.
        if (BR.hospital == variableId) {
            setHospital((com.norvavel.develop.transport.data.pojo.task.Hospital) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHospital(@Nullable com.norvavel.develop.transport.data.pojo.task.Hospital Hospital) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mHospital = Hospital;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hospital);
        super.requestRebind();
    }

    @Nullable
    public com.norvavel.develop.transport.data.pojo.task.Hospital getHospital() {
        return mHospital;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the same lock means a setHospital call during binding sets a fresh
            // bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hospitalOrgName = null;
        com.norvavel.develop.transport.data.pojo.task.Hospital hospital = mHospital;

        // Either bit passes the 0x3 mask. For example, after setHospital the flags are 0x1 and 0x1
        // & 0x3 = 1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // When no hospital is set, hospitalOrgName stays null and null is passed to the
            // adapter.
            if (hospital != null) {
                // read hospital.orgName
                hospitalOrgName = hospital.getOrgName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, hospitalOrgName);
        }
    }

    @NonNull
    public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // if attachToRoot is true.
        return DataBindingUtil.<ItemHospitalBinding>inflate(inflater, R.layout.item_hospital, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached, with no parent, and then bound.
        return bind(inflater.inflate(R.layout.item_hospital, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHospitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHospitalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is null or different throws before any cast.
        if (!"layout/item_hospital_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHospitalBinding(bindingComponent, view);
    }
}
