/*
 * Wraps popup_voice_input and exposes the ivGif image view; no values are bound to it. The
 * constructor maps the root and ivGif, tags the root and runs invalidateAll. executeBindings only
 * clears the flags, so hasPendingBindings reports false once a pass has run.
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
 * Binds popup_voice_input and exposes ivGif, into which the popup loads the recording animation.
 * There are no variables.
 */
public class PopupVoiceInputBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_gif has no expression, so it is found by id in slot 1.
        sViewsWithIds.put(R.id.iv_gif, 1);
    }

    @NonNull
    public final ImageView ivGif;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * 0x1 means a full rebind. -1 makes the first pass count as pending.
     */
    private long mDirtyFlags = -1;

    public PopupVoiceInputBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // 2 slots: root 0 and ivGif 1, which comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // ivGif is found by id and has no binding tag, so it is not cleared like the root.
        this.ivGif = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so hasPendingBindings stays true until the
            // scheduled pass zeroes them.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first pass zeroes the flags.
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
        // Returns true for any id and any value, with no cast, so nothing passed here can throw.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound; clearing the flags lets hasPendingBindings report false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock pairs with invalidateAll, which also writes under it.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopupVoiceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupVoiceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view becomes
        // the binding root.
        return DataBindingUtil.<PopupVoiceInputBinding>inflate(inflater, com.brirera.develop.transport.R.layout.popup_voice_input, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupVoiceInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupVoiceInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout params from the XML root are not applied; bind then checks
        // the tag.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.popup_voice_input, null, false), bindingComponent);
    }

    @NonNull
    public static PopupVoiceInputBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupVoiceInputBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of popup_voice_input carries this tag; any other view throws.
        if (!"layout/popup_voice_input_0".equals(view.getTag())) {
            // A view with no tag fails too, and its message ends in null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupVoiceInputBinding(bindingComponent, view);
    }
}
