/*
 * Binds the agreement dialog layout: four clickable views, two Buttons and two TextViews, share
 * one View.OnClickListener, while the title, the message text and a divider line are only looked
 * up. setClick stores the listener and marks it dirty, and executeBindings assigns it to all four
 * views at once, so the listener has to tell them apart itself, for example by view id. There are
 * no included child bindings, so no local fields are observed and all pending state is held in
 * mDirtyFlags.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;

public class DialogAgreementBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 click set, 2 full refresh. The constructor's invalidateAll turns the starting -1
     * into 2.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView btnAgreement;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final TextView btnPrivacy;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vColumnLine;

    @Nullable
    private View.OnClickListener mClick;

    public DialogAgreementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root; 1 to 4 are the clickable views, found by their tags, which
        // the constructor then clears; 5 to 7 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnAgreement = (TextView) bindings[2];
        this.btnAgreement.setTag(null);
        this.btnCancel = (Button) bindings[3];
        this.btnCancel.setTag(null);
        this.btnConfirm = (Button) bindings[4];
        this.btnConfirm.setTag(null);
        this.btnPrivacy = (TextView) bindings[1];
        this.btnPrivacy.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[5];
        this.vColumnLine = (View) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * With no child bindings, invalidating means just setting the full-refresh bit and scheduling
     * a pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * Pending state is only the local flags, since no children exist to consult.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Only BR.click is accepted; a value that is not a View.OnClickListener fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted; the next pass then sets a null listener on all four views, clearing any
     * listener set earlier.
     */
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return this.mClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setClick the flags are 1, and 1 & 3 = 1. After invalidateAll they are 2, and
     * 2 & 3 = 2. Either way all four views get the same listener in one step.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener click = this.mClick;
        if ((dirtyFlags & 3L) != 0) {
            this.btnAgreement.setOnClickListener(click);
            this.btnCancel.setOnClickListener(click);
            this.btnConfirm.setOnClickListener(click);
            this.btnPrivacy.setOnClickListener(click);
        }
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.dialog_agreement, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.dialog_agreement, null, false), bindingComponent);
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogAgreementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/dialog_agreement_0".equals(view.getTag())) {
            return new DialogAgreementBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // No included layouts; only the three plain views with ids are mapped, to slots 5, 6 and
        // 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
        sViewsWithIds.put(R.id.v_column_line, 7);
    }
}
