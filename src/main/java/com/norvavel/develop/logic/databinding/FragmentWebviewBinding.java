/*
 * Holds references to the views of the fragment_webview layout, exposes the WebView to callers,
 * and passes a single bound title controller to the included view_title binding.
 * setTitleController records the change as a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the bits, hands the controller to the title binding
 * when its bit or the invalidation bit is set, and runs that binding. The static factories inflate
 * or bind the layout and check the root view's tag first.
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
import android.webkit.WebView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;

public class FragmentWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    public final ViewTitleBinding vTitle;
    @NonNull
    public final WebView webView;
    private BaseTitleController mTitleController;
    /**
     * Bits of pending work: 0x1 the included title binding changed, 0x2 titleController was set,
     * 0x4 a full invalidation.
     */
    private long mDirtyFlags;

    public FragmentWebviewBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Collects three views: 0 the root, 1 the included title binding, and 2 the WebView found
        // by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.vTitle);
        // Nothing in this binding configures the WebView; it is only exposed through this field.
        this.webView = (WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 4 is 0x4, which is part of the 0x6 mask in executeBindings, so the controller is
                // reapplied on the next pass.
                this.mDirtyFlags = 4L;
        }
        this.vTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the included title binding has unapplied changes.
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The only accepted id is BR.titleController; any other id returns false, and a
        // non-controller value fails at the cast.
        boolean variableSet = true;
        if (BR.titleController == variableId) {
            setTitleController((BaseTitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleController(@Nullable BaseTitleController TitleController) {
        this.mTitleController = TitleController;
        synchronized(this) {
            // The controller is stored at once but reaches the title view only when
            // executeBindings runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleController);
        super.requestRebind();
    }
    @Nullable
    public BaseTitleController getTitleController() {
        return mTitleController;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTitle(ViewTitleBinding VTitle, int fieldId) {
        // Only BR._all from the included binding marks 0x1 and requests a rebind; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a concurrent setter's
            // bit survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.develop.logic.base.titlecontroller.BaseTitleController titleController = mTitleController;
        // 0x6 is the controller bit 0x2 plus invalidation 0x4. After only setTitleController the
        // flags are 0x2, and 0x2 & 0x6 is nonzero, so the controller is pushed; a pass with only
        // 0x1 set skips it.
        if ((dirtyFlags & 0x6L) != 0) {

                this.vTitle.setController(titleController);
        }
        // Runs after the controller has been passed in, so the included binding applies it in the
        // same pass.
        executeBindingsOn(vTitle);
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag; the cast expects
        // the layout to resolve to this binding class.
        return (FragmentWebviewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.brirera.develop.transport.R.layout.fragment_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.fragment_webview, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's tag, including one with no tag, throws a
        // RuntimeException.
        if (!"layout/fragment_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWebviewBinding(bindingComponent, view);
    }
    static {
        // The size 3 matches the binding slots; the root at index 0 includes view_title into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
          sIncludes.setIncludes(0,
            new String[] {"view_title"},
            new int[] {1},
            new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // The WebView carries no binding tag, so it is located by id and placed in slot 2.
        sViewsWithIds.put(R.id.web_view, 2);
    }
}
