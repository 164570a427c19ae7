/*
 * Puts a single nullable String, the parent group's label, into the root TextView of
 * item_task_type_parent. setParent records the string and sets bit 0x1, while invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock and copies the string only if
 * either bit is set. Every inflate and bind overload reaches the constructor through the tag
 * check. Because the constructor calls invalidateAll, the first pass writes whatever mParent
 * holds, null included, even if setParent was never called.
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

import com.norvavel.develop.logic.BR;

/**
 * Shows the name of a parent task type group in the root TextView.
 */
public class ItemTaskTypeParentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No includes and no id-only views, so the root is the only slot.
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView0;
    /**
     * Bit 0x1 means the parent changed and 0x2 means a full rebind. -1 makes the first pass bind
     * everything.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private String mParent;

    public ItemTaskTypeParentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields, so onFieldChange never has work.
        super(bindingComponent, root, 0);
        // A single slot, index 0, holds the root TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the binding marker now that the view is kept in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must follow the field assignment, since the scheduled pass writes to mboundView0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; executeBindings tests 0x3, which covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including the initial -1, keeps this true until executeBindings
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
        // 14 is the parent variable id. Anything else returns false.
        if (BR.parent == variableId) {
            // The cast throws ClassCastException for a non-String value under this id. Null is
            // accepted and written as the text.
            setParent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setParent(@Nullable String Parent) {
        // The field is written outside the lock; only the flag OR is synchronized.
        this.mParent = Parent;
        synchronized (this) {
            // OR keeps a pending 0x2, so a full rebind already requested is not downgraded.
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled. The TextView changes only
        // in executeBindings.
        notifyPropertyChanged(BR.parent);
        super.requestRebind();
    }

    @Nullable
    public String getParent() {
        return mParent;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no callback can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setParent during the pass sets a new bit
            // and triggers another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        // Read once so the pass uses one value even if setParent runs concurrently.
        java.lang.String parent = mParent;

        // Example: after only setParent, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so the text is
        // rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, parent);
        }
    }

    @NonNull
    public static ItemTaskTypeParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskTypeParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding and attaches the view to root
        // when attachToRoot is true.
        return DataBindingUtil.<ItemTaskTypeParentBinding>inflate(inflater, com.brirera.develop.transport.R.layout.item_task_type_parent, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTaskTypeParentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskTypeParentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is detached. bind performs the tag check.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.item_task_type_parent, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTaskTypeParentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskTypeParentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout passes. Others throw before any cast.
        if (!"layout/item_task_type_parent_0".equals(view.getTag())) {
            // The message includes the tag found, which is null for a view not inflated from a
            // binding layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskTypeParentBinding(bindingComponent, view);
    }
}
