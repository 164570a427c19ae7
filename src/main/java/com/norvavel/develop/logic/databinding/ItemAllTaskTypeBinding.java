/*
 * Keeps a TaskType and a click listener and pushes them onto the single root TextView. The two
 * setters each store their value, raise their own dirty bit and request a rebind. executeBindings
 * applies the listener and the type's fields under separate masks, so changing one never rewrites
 * the other. Nothing registers for field changes. Edits made inside the type after setTaskType
 * show only once it or invalidateAll is called again.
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
import com.norvavel.develop.transport.data.pojo.task.TaskType;

/**
 * Binds a TaskType and a click listener to item_all_task_type. The root TextView shows the type's
 * name and takes the type's select flag as its selected state.
 */
public class ItemAllTaskTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root is the only slot.
        sViewsWithIds = null;
    }

    /**
     * The only view: it receives the text, the selected state and the listener.
     */
    @NonNull
    private final TextView mboundView0;
    /**
     * Bits: 0x1 taskType, 0x2 listener, 0x4 full rebind. -1 makes the first pass bind everything.
     */
    private long mDirtyFlags = -1;
    /**
     * Held by reference. The pass reads name and select from it when the pass runs, not when
     * setTaskType was called.
     */
    @Nullable
    private TaskType mTaskType;
    @Nullable
    private View.OnClickListener mListener;

    public ItemAllTaskTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot, the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        // Clears the binding tag the layout gave the root, now that mapping is done.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil can return it for this view.
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 24 is the taskType id and 11 the listener id. Any other id returns false.
        if (BR.taskType == variableId) {
            setTaskType((TaskType) variable);
        } else if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskType(@Nullable TaskType TaskType) {
        // Written before the bit, so the pass that sees 0x1 reads this type. Several calls before
        // the pass runs merge into one, as the bits are ORed and only the latest type is held.
        this.mTaskType = TaskType;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskType);
        super.requestRebind();
    }

    @Nullable
    public TaskType getTaskType() {
        return mTaskType;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // Same order as setTaskType, using bit 0x2: store, set the bit, notify, request. A null
        // listener is stored and later removes the root's click handler.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and cleared under the lock. A setter that runs after this raises its bit
            // again and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskTypeName = null;
        boolean taskTypeSelect = false;
        com.norvavel.develop.transport.data.pojo.task.TaskType taskType = mTaskType;
        android.view.View.OnClickListener listener = mListener;

        // 0x5 is the taskType bit or the full-rebind bit. A null type clears the name and the
        // selected state.
        if ((dirtyFlags & 0x5L) != 0) {
            if (taskType != null) {
                // read taskType.name
                taskTypeName = taskType.getName();
                // read taskType.select
                taskTypeSelect = taskType.isSelect();
            }
        }
        // Example: setListener alone leaves flags at 0x2. 0x2 & 0x6 is nonzero, so the listener is
        // set. 0x2 & 0x5 is zero, so the text and the selection stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Example: a type whose select is true gives setSelected(true), which switches any
            // selection-dependent drawable or text color on the root to its selected variant.
            this.mboundView0.setSelected(taskTypeSelect);
            TextViewBindingAdapter.setText(this.mboundView0, taskTypeName);
        }
    }

    @NonNull
    public static ItemAllTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent, passing attachToRoot
        // through, and builds this binding from the result.
        return DataBindingUtil.<ItemAllTaskTypeBinding>inflate(inflater, com.brirera.develop.transport.R.layout.item_all_task_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAllTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation followed by the tag check in bind.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.item_all_task_type, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAllTaskTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllTaskTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout passes. Others throw before any cast.
        if (!"layout/item_all_task_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAllTaskTypeBinding(bindingComponent, view);
    }
}
