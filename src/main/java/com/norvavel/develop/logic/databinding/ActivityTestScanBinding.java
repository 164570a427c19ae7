/*
 * Binds the scan test screen: a ConstraintLayout root holding an included title binding and a
 * ZXingView exposed as zbarview. The title controller is the only variable. setTitle stores it and
 * flags a rebind, and executeBindings hands it to vTitle when its bit or the full-refresh bit is
 * set. zbarview is only looked up here, never configured, so callers drive it directly. inflate
 * and bind require this layout's tag on the root view.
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

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;

public class ActivityTestScanBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 vTitle changed, 2 title set, 4 full refresh. The starting -1 lasts only until the
     * constructor's invalidateAll stores 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    public final ViewTitleBinding vTitle;
    @NonNull
    public final ZXingView zbarview;

    @Nullable
    private BaseTitleController mTitle;

    static {
        // Three slots: the root at 0, the included view_title at 1 and zbarview at 2, matching the
        // count given to mapBindings.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zbarview, 2);
    }

    public ActivityTestScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the vTitle child, which onFieldChange handles as localFieldId
        // 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.vTitle);
        this.zbarview = (ZXingView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets own flags to the full-refresh bit and cascades to vTitle, so the title child is
     * redrawn in full as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.vTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when own flags are zero; the answer then depends on the title child alone.
        if (this.vTitle.hasPendingBindings() ) {
            return true;
        }
        return false;
    }

    /**
     * Any id but title returns false and leaves mTitle unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((BaseTitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no equality check: setting the same controller again still sets bit 2 and triggers
     * a rebind.
     */
    public void setTitle(@Nullable BaseTitleController Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public BaseTitleController getTitle() {
        return this.mTitle;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVTitle((ViewTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only BR._all from the child sets bit 1; any other field id is reported as unhandled.
     */
    private boolean onChangeVTitle(ViewTitleBinding VTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Mask 6 is 2 | 4. Example: after setTitle the flags are 2, and 2 & 6 = 2, so vTitle receives
     * the controller. A bare child change gives 1 & 6 = 0, which skips the setter but still runs
     * the child below.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseTitleController title = this.mTitle;
        if ((dirtyFlags & 6) != 0) {
            this.vTitle.setController(title);
        }
        executeBindingsOn(this.vTitle);
    }


    @NonNull
    public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.activity_test_scan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind() for the tag
        // check.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_test_scan, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTestScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTestScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Anything but this exact tag, including null, ends in a RuntimeException.
        if ("layout/activity_test_scan_0".equals(view.getTag())) {
            return new ActivityTestScanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
