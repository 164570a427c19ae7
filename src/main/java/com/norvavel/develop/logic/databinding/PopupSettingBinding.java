/*
 * Connects popup_setting's three entries, task, statistics and setting, to one click listener. A
 * caller inflates or binds the layout, then calls setClick; that raises bit 0x1 and schedules
 * executeBindings, which takes and clears the bits under the lock and sets the same listener on
 * all three entries. The constructor's invalidateAll makes the first pass apply whatever listener
 * is present, and it applies null if none was set. mDirtyFlags is the only shared state and is
 * always accessed under the instance lock.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;

/**
 * Binds popup_setting: the task, statistics and setting entries share the click listener, which
 * tells them apart by view id.
 */
public class PopupSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view is found by its binding tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSetting;
    @NonNull
    public final TextView tvStatistics;
    @NonNull
    public final TextView tvTask;
    /**
     * Bit 0x1 means the click listener changed and 0x2 means a full rebind. -1 makes the first
     * pass bind everything.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mClick;

    public PopupSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields, so no property listener is ever registered and onFieldChange
        // has no work.
        super(bindingComponent, root, 0);
        // 4 slots: root 0, task 1, statistics 2, setting 3. The casts follow this order, not the
        // field order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each mapped view has its binding tag cleared after it is found.
        this.mboundView0.setTag(null);
        this.tvSetting = (TextView) bindings[3];
        this.tvSetting.setTag(null);
        this.tvStatistics = (TextView) bindings[2];
        this.tvStatistics.setTag(null);
        this.tvTask = (TextView) bindings[1];
        this.tvTask.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can retrieve it.
        setRootTag(root);
        // Called after every field is set, because the pass it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; executeBindings tests 0x3, which covers it.
            mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the entries get their listener on a later frame or on
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the click variable id. Anything else returns false.
        if (BR.click == variableId) {
            // Passing something other than a View.OnClickListener throws ClassCastException.
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        // Written before the bit is raised, so the pass that consumes the bit reads this listener.
        this.mClick = Click;
        synchronized (this) {
            // For example, if flags are 0 and setClick runs, they become 0x1; 0x1 & 0x3 = 1, so
            // all three entries are rebound.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the click property are notified before the rebind is scheduled.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change from a field ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step keeps a setter that runs during the pass
            // from losing its bit.
            mDirtyFlags = 0;
        }
        // One read gives all three entries the same listener.
        android.view.View.OnClickListener click = mClick;

        // One listener serves every entry; a null listener removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSetting.setOnClickListener(click);
            this.tvStatistics.setOnClickListener(click);
            this.tvTask.setOnClickListener(click);
        }
    }

    @NonNull
    public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view becomes
        // the binding root.
        return DataBindingUtil.<PopupSettingBinding>inflate(inflater, com.brirera.develop.transport.R.layout.popup_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the XML root's layout params are not applied; bind then checks
        // the tag.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.popup_setting, null, false), bindingComponent);
    }

    @NonNull
    public static PopupSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout passes. Others throw before any cast.
        if (!"layout/popup_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupSettingBinding(bindingComponent, view);
    }
}
