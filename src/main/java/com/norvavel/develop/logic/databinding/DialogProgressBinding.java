/*
 * Exposes the waiting text of an inflated dialog_progress layout so callers can set it themselves.
 * All inflate and bind routes end in the constructor, which maps the root and the text into slots,
 * clears the root's binding tag, stores this binding on the root and flags a full rebind. With
 * nothing bound, a rebind pass only resets the flag that hasPendingBindings checks.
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

import com.norvavel.develop.logic.R;

/**
 * Binds dialog_progress: the waiting text tvWait, reached by id. No variables.
 */
public class DialogProgressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_wait is looked up by id and lands in slot 1, matching the TextView cast in the
        // constructor. Slot 0 is the root.
        sViewsWithIds.put(R.id.tv_wait, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvWait;
    /**
     * Only bit 0x1, the full rebind, exists.
     */
    private long mDirtyFlags = -1;

    public DialogProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, root and text. Adding an id entry with index 2 or higher requires raising
        // this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag the layout put on the root, once the root is in slot 0.
        this.mboundView0.setTag(null);
        this.tvWait = (TextView) bindings[1];
        // Stores this binding as a tag on the root, where DataBindingUtil looks when asked for the
        // binding of this view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed, since 0x1 is the only bit this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero from construction until the first pass, and again after each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is accepted and ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and zeroed under the lock that invalidateAll uses, so an invalidation arriving
            // during a pass is never lost. It is either cleared here or kept for the pass it
            // requests.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation into the optional parent, with attachToRoot passed
        // through, and then builds this binding.
        return DataBindingUtil.<DialogProgressBinding>inflate(inflater, com.brirera.develop.transport.R.layout.dialog_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and relies on bind for the tag check.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.dialog_progress, null, false), bindingComponent);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without a tag fails equals, because the literal is the receiver. A view from
        // another layout fails the same way, and both throw with the found tag in the message.
        if (!"layout/dialog_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogProgressBinding(bindingComponent, view);
    }
}
