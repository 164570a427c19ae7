/*
 * Shows the class name of a CommonTaskType in a single TextView that is the root of the layout.
 * setType stores the object, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock. When either bit is set, it reads
 * getClassName() from the stored object, or uses null when there is no object, and passes that to
 * TextViewBindingAdapter.setText. The inflate and bind helpers all reach the constructor after a
 * tag check.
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
import com.norvavel.develop.transport.data.pojo.task.CommonTaskType;

public class ItemHomepageTaskTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout has no includes and no views found only by id, so mapBindings finds just the
        // tagged root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView0;
    /**
     * The value -1 has every bit set, so a pending binding is reported even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private com.norvavel.develop.transport.data.pojo.task.CommonTaskType mType;

    public ItemHomepageTaskTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There is one slot: index 0 holds the root, which is also the TextView that shows the
        // name.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass sets the text from a null type.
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
            // This stays true from any setter or invalidateAll until executeBindings resets the
            // flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. A value of another class throws ClassCastException on the
        // cast.
        if (BR.type == variableId) {
            setType((com.norvavel.develop.transport.data.pojo.task.CommonTaskType) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setType(@Nullable com.norvavel.develop.transport.data.pojo.task.CommonTaskType Type) {
        this.mType = Type;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Nullable
    public com.norvavel.develop.transport.data.pojo.task.CommonTaskType getType() {
        return mType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing bound here is observable, so field changes are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a setType that runs during binding
            // leaves its own bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.develop.transport.data.pojo.task.CommonTaskType type = mType;
        java.lang.String typeClassName = null;

        // 0x3 accepts bit 0x1 from setType or bit 0x2 from invalidateAll. For example, with flags
        // 0x1, 0x1 & 0x3 = 1, so the name is read again.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null type leaves typeClassName null, and null is what gets passed to the text
            // adapter.
            if (type != null) {
                // read type.className
                typeClassName = type.getClassName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, typeClassName);
        }
    }

    @NonNull
    public static ItemHomepageTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomepageTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, adding the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.<ItemHomepageTaskTypeBinding>inflate(inflater, R.layout.item_homepage_task_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomepageTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomepageTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and bound while still detached.
        return bind(inflater.inflate(R.layout.item_homepage_task_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomepageTaskTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomepageTaskTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is null or different throws before the constructor runs.
        if (!"layout/item_homepage_task_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomepageTaskTypeBinding(bindingComponent, view);
    }
}
