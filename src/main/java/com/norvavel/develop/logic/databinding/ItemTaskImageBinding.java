/*
 * Wraps an inflated item_task_image row so that callers get its root ImageView as a typed field.
 * Every inflate and bind overload reaches the constructor through the tag check. The constructor
 * schedules one rebind, and that pass only clears the dirty word, since no expression writes to
 * the image.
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
import android.widget.ImageView;

/**
 * Binds item_task_image, whose root ImageView is ivTaskImage. The adapter loads the picture into
 * it; there are no variables.
 */
public class ItemTaskImageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The root is the only slot, and it is reached by its layout tag.
        sViewsWithIds = null;
    }

    @NonNull
    public final ImageView ivTaskImage;
    /**
     * 0x1 means a full rebind. -1 makes the first pass count as pending.
     */
    private long mDirtyFlags = -1;

    public ItemTaskImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 observable fields leaves onFieldChange with nothing to track.
        super(bindingComponent, root, 0);
        // A single slot: the root ImageView at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.ivTaskImage = (ImageView) bindings[0];
        // Removes the binding marker now that the view is held in ivTaskImage.
        this.ivTaskImage.setTag(null);
        setRootTag(root);
        // The scheduled pass binds nothing but resets mDirtyFlags, so hasPendingBindings turns
        // false after it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The exact value does not matter here. Any nonzero value just means pending.
            mDirtyFlags = 0x1L;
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
        // No variables are declared, so nothing is stored.
        boolean variableSet = true;
        // Returns true for any id and any value, and the value is discarded.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no change callback can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound; clearing the flags lets hasPendingBindings report false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates this binding for the new view and attaches
        // it to root when asked.
        return DataBindingUtil.<ItemTaskImageBinding>inflate(inflater, com.brirera.develop.transport.R.layout.item_task_image, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the view stays detached. bind then checks its tag.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.item_task_image, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTaskImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_task_image carries this tag; any other view throws.
        if (!"layout/item_task_image_0".equals(view.getTag())) {
            // The message carries the tag actually found, which is null for a view not inflated
            // from a binding layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskImageBinding(bindingComponent, view);
    }
}
