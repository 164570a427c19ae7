/*
 * Binds the web-view screen: a ConstraintLayout root with an included title binding and a WebView
 * field, webView, that callers use directly. The one variable is a BaseTitleController.
 * setTitleController stores it, sets bit 2 and requests a rebind, and executeBindings passes it to
 * vTitle. The WebView receives no bound values. Rebind state lives in mDirtyFlags plus whatever
 * the title child reports, and inflate or bind refuse any root not tagged with this layout's name.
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

public class ActivityWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 vTitle changed, 2 titleController set, 4 full refresh. The constructor's
     * invalidateAll replaces the starting -1 with 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    public final ViewTitleBinding vTitle;
    @NonNull
    public final WebView webView;
    @Nullable
    private BaseTitleController mTitleController;

    public ActivityWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, slot 1 the included view_title and slot 2 the view with id web_view,
        // as set up in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.vTitle);
        this.webView = (WebView) bindings[2];
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit, then invalidates vTitle so the next pass redraws the child
     * too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        vTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vTitle.hasPendingBindings() ) {
            return true;
        }
        return false;
    }

    /**
     * The id checked is BR.titleController; a value passed under any other id, such as BR.title,
     * makes this return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleController == variableId) {
            setTitleController((BaseTitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is stored and forwarded to vTitle on the next pass; the field is written before the
     * flag so that pass sees the value.
     */
    public void setTitleController(@Nullable BaseTitleController TitleController) {
        this.mTitleController = TitleController;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleController);
        super.requestRebind();
    }
    @Nullable
    public BaseTitleController getTitleController() {
        return mTitleController;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no default branch: any id other than 0 falls through to return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTitle(ViewTitleBinding VTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setTitleController the flags are 2, and 2 & 6 = 2, so vTitle gets the
     * controller. After invalidateAll the flags are 4, and 4 & 6 = 4 does the same. A child-only
     * change (1) skips the setter.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseTitleController titleController = mTitleController;

        if ((dirtyFlags & 0x6L) != 0) {
                    vTitle.setController(titleController);
        }
        // Always runs, so the title child's own pending bindings are executed even when nothing
        // here changed.
        executeBindingsOn(vTitle);
    }

    static {
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; the type argument fixes the
        // returned binding type.
        return DataBindingUtil.<ActivityWebviewBinding>inflate(inflater, com.brirera.develop.transport.R.layout.activity_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_webview, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check is inverted compared with a positive match but behaves the same: a wrong or
        // missing tag throws before any construction.
        if (!"layout/activity_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWebviewBinding(bindingComponent, view);
    }

}
