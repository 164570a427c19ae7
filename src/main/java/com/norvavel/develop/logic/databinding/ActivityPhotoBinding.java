/*
 * Gives callers the image view of an inflated activity_photo layout as a typed field. Every
 * inflate and bind path ends in the constructor. The constructor maps the view tree into slots,
 * clears the root's binding tag, stores this binding on the root and flags a full rebind. Nothing
 * is bound, so executeBindings only resets the dirty flag, and hasPendingBindings reports true
 * from construction until that first pass.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norvavel.develop.logic.R;

/**
 * Binds activity_photo: one full-screen image, photoView, reached by id. No variables.
 */
public class ActivityPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id lookup puts photo_view in slot 1, which is why the constructor casts bindings[1]
        // to ImageView. Slot 0 is always the root.
        sViewsWithIds.put(R.id.photo_view, 1);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ImageView photoView;
    /**
     * Only bit 0x1, the full rebind, exists.
     */
    private long mDirtyFlags = -1;

    public ActivityPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 2 covers slots 0 and 1. Giving an id in sViewsWithIds an index above 1
        // needs this count raised as well.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tag the layout gave the root, now that the root has been mapped into
        // slot 0.
        this.mboundView0.setTag(null);
        this.photoView = (ImageView) bindings[1];
        // Stores this binding as a tag on the root, which DataBindingUtil reads when later asked
        // for the binding of this view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction until the first pass runs, and again after each
            // invalidateAll.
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
            // Copied and zeroed under the same lock that invalidateAll and hasPendingBindings
            // take, so a pending check never sees a pass half done.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the optional parent, passes attachToRoot
        // through, and builds this binding from the inflated root.
        return DataBindingUtil.<ActivityPhotoBinding>inflate(inflater, com.brirera.develop.transport.R.layout.activity_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root is inflated detached and then goes through the same tag check
        // as any view handed to bind.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The literal sits on the left, so a view with no tag fails the test instead of throwing
        // NullPointerException. The message then shows whatever tag was found.
        if (!"layout/activity_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhotoBinding(bindingComponent, view);
    }
}
