/*
 * Maps the views of activity_choose_hospital into fields once, in the constructor, and keeps the
 * cancel text's click listener in step with the click variable. setClick and invalidateAll set
 * bits in mDirtyFlags and request a rebind. The rebind pass later calls executeBindings, which
 * takes and clears the bits under the lock and sets the listener if a masked bit was set.
 * Instances come from bind, which checks the root's layout tag, or from the inflate overloads.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;

/**
 * Binds activity_choose_hospital: a search box with a cancel text beside it, and the hospital
 * list. The only variable is click, set on the cancel text. Dirty bits: 0x1 click, 0x2 invalidate
 * all.
 */
public class ActivityChooseHospitalBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views without a binding expression are listed; the root and the cancel text are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.rv_hospital, 3);
    }

    @NonNull
    public final EditText edtSearch;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RecyclerView rvHospital;
    @Nullable
    private View.OnClickListener mClick;
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1;

    public ActivityChooseHospitalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, since nothing in this layout is observable.
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 the cancel text, 2 and 3 by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.edtSearch = (EditText) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags left by layout processing; setRootTag below then records this
        // binding on the root, so bind refuses the same root a second time.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.rvHospital = (RecyclerView) bindings[3];
        setRootTag(root);
        // Leaves a pending pass that applies mClick even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them, which loses nothing because 0x2 is in
            // the only mask.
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
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            // Unknown ids return false, so a generic caller learns that this layout lacks the
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // The pass is scheduled, not run now, so several setters in a row share one
        // executeBindings.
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
            // Taking and clearing the flags in one locked step means a setter running meanwhile
            // marks a fresh bit for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener click = mClick;

        // 0x3 covers both a new click and invalidateAll, so setClick(null) removes the listener on
        // the next pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(click);
        }
    }

    @NonNull
    public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChooseHospitalBinding>inflate(inflater, com.brirera.develop.transport.R.layout.activity_choose_hospital, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseHospitalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params aren't resolved against a
        // container; bind then checks the result and binds it.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_choose_hospital, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChooseHospitalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseHospitalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_choose_hospital_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseHospitalBinding(bindingComponent, view);
    }
}
