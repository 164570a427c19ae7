/*
 * Fills one task row from a TaskItem: six text views show its class name, status text, task code,
 * start seat, end seat and launch time. setTaskItem stores the item and raises bit 0x1.
 * executeBindings then calls all six getters together and writes all six texts, because one bit
 * covers the whole item. No field of the item is registered and onFieldChange always returns
 * false. Later changes inside the item therefore show only after setTaskItem or invalidateAll runs
 * again.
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
import com.norvavel.develop.transport.data.pojo.task.TaskItem;

/**
 * Binds one row of the all-task list to a TaskItem: type name, status, task code, start and end
 * seats and launch time. Bit 0x1 means the task item changed and 0x2 means a full rebind.
 */
public class ItemAllTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No view is looked up by id. The root and every bound text are found through the binding
        // tags in the layout.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvEndLocation;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvStartLocation;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    private long mDirtyFlags = -1;
    @Nullable
    private TaskItem mTaskItem;

    public ItemAllTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 root, 1 to 6 the bound texts.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Slot map: 1 tvTitle, 2 tvStatus, 3 tvNo, 4 tvStartLocation, 5 tvEndLocation, 6 tvTime.
        // Each cast must match the view type in its slot.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndLocation = (TextView) bindings[5];
        this.tvEndLocation.setTag(null);
        this.tvNo = (TextView) bindings[3];
        this.tvNo.setTag(null);
        this.tvStartLocation = (TextView) bindings[4];
        this.tvStartLocation.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvTime = (TextView) bindings[6];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask used in executeBindings, so a full rebind rewrites
            // every text from the current item.
            mDirtyFlags = 0x2L;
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
        // Only the taskItem id is recognised. A value that is not a TaskItem fails the cast, and
        // any other id returns false.
        if (BR.taskItem == variableId) {
            setTaskItem((TaskItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTaskItem(@Nullable TaskItem TaskItem) {
        // Only the reference is kept, so the texts reflect the item's state when the pass runs,
        // not when this call was made.
        this.mTaskItem = TaskItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.taskItem);
        super.requestRebind();
    }

    @Nullable
    public TaskItem getTaskItem() {
        return mTaskItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. A setTaskItem call after this point raises 0x1
            // again and schedules a second pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskItem taskItem = mTaskItem;
        java.lang.String taskItemClassName = null;
        java.lang.String taskItemStatusStr = null;
        java.lang.String taskItemTaskCode = null;
        java.lang.String taskItemStartSeat = null;
        java.lang.String taskItemEndSeat = null;
        java.lang.String taskItemLaunchTime = null;

        // Either bit, 0x1 for a new item or 0x2 for a full rebind, triggers the reads. With a null
        // item all six strings stay null, and the row's texts are cleared below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (taskItem != null) {
                // read taskItem.className
                taskItemClassName = taskItem.getClassName();
                // read taskItem.statusStr
                taskItemStatusStr = taskItem.getStatusStr();
                // read taskItem.taskCode
                taskItemTaskCode = taskItem.getTaskCode();
                // read taskItem.startSeat
                taskItemStartSeat = taskItem.getStartSeat();
                // read taskItem.endSeat
                taskItemEndSeat = taskItem.getEndSeat();
                // read taskItem.launchTime
                taskItemLaunchTime = taskItem.getLaunchTime();
            }
        }
        // Example: after setTaskItem the flags are 0x1, and 0x1 & 0x3 is nonzero. All six setText
        // calls then run, even when only one getter returns something new.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvEndLocation, taskItemEndSeat);
            TextViewBindingAdapter.setText(this.tvNo, taskItemTaskCode);
            TextViewBindingAdapter.setText(this.tvStartLocation, taskItemStartSeat);
            TextViewBindingAdapter.setText(this.tvStatus, taskItemStatusStr);
            TextViewBindingAdapter.setText(this.tvTime, taskItemLaunchTime);
            TextViewBindingAdapter.setText(this.tvTitle, taskItemClassName);
        }
    }

    @NonNull
    public static ItemAllTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_all_task into the optional parent, passing attachToRoot
        // through, and builds this binding from the result.
        return DataBindingUtil.<ItemAllTaskBinding>inflate(inflater, com.brirera.develop.transport.R.layout.item_all_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAllTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.item_all_task, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAllTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAllTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly. A null tag fails equals rather than throwing, and any
        // mismatch ends in RuntimeException.
        if (!"layout/item_all_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAllTaskBinding(bindingComponent, view);
    }
}
