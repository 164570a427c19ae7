/*
 * Connects popup_one_wheel_view to a shared click listener and exposes the rvArea list, which
 * executeBindings never touches. Instances come from inflate or bind; the constructor maps views,
 * tags the root and schedules a first pass. setClick raises bit 0x1 and requests a rebind, and
 * executeBindings clears the bits under the lock and sets the listener on cancel and confirm. The
 * caller owns rvArea's adapter and data.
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
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.LoadRecyclerView;

/**
 * Binds popup_one_wheel_view: cancel and confirm share the click listener, and rvArea is the
 * paged list the popup fills.
 */
public class PopupOneWheelViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has no expression, so it is found by id in slot 3.
        sViewsWithIds.put(R.id.rv_area, 3);
    }

    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LoadRecyclerView rvArea;
    /**
     * Bit 0x1 means the click listener changed and 0x2 means a full rebind. -1 makes the first
     * pass bind everything.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mClick;

    public PopupOneWheelViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields, so onFieldChange has no work.
        super(bindingComponent, root, 0);
        // The 4 slots are root 0, cancel 1, confirm 2, and rvArea 3, which comes from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnCancel = (TextView) bindings[1];
        // Tagged views have their binding tag cleared once they are mapped.
        this.btnCancel.setTag(null);
        this.btnConfirm = (TextView) bindings[2];
        this.btnConfirm.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rvArea is found by id and has no binding tag, so unlike the views above it gets no
        // setTag(null).
        this.rvArea = (LoadRecyclerView) bindings[3];
        // Lets DataBindingUtil.getBinding return this binding for the root view.
        setRootTag(root);
        // Runs last, so the scheduled first pass finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; executeBindings tests 0x3, which covers it.
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The starting -1 and any raised bit both count as pending until a pass zeroes them.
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
            // A value of the wrong type throws ClassCastException instead of returning false.
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // OR keeps a pending full rebind. For example, 0x2 | 0x1 = 0x3, and 0x3 & 0x3 is
            // nonzero, so both buttons are rebound.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the click property on this binding are told it changed.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setter that runs during this pass raises a new bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        // A single read gives both buttons the same listener.
        android.view.View.OnClickListener click = mClick;

        // One listener serves every entry; a null listener removes the click handlers.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnCancel.setOnClickListener(click);
            this.btnConfirm.setOnClickListener(click);
        }
    }

    @NonNull
    public static PopupOneWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupOneWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupOneWheelViewBinding>inflate(inflater, com.brirera.develop.transport.R.layout.popup_one_wheel_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupOneWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupOneWheelViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's XML layout params are dropped, and bind then checks
        // the tag.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.popup_one_wheel_view, null, false), bindingComponent);
    }

    @NonNull
    public static PopupOneWheelViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupOneWheelViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout passes. Others throw before any cast.
        if (!"layout/popup_one_wheel_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupOneWheelViewBinding(bindingComponent, view);
    }
}
