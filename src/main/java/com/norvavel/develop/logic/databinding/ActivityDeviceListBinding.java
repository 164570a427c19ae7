/*
 * Binds the device-list screen to a title controller and one click listener; no data object is
 * bound and nothing flows back from the views. The constructor maps the inflated views into fields
 * and marks all bindings dirty. setTitle and setClick each set a bit in mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, applies the listener to three clickable views
 * and the controller to the included title binding, and then always runs the include's own
 * bindings.
 */
package com.norvavel.develop.logic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.norvavel.develop.logic.BR;

public class ActivityDeviceListBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, three tagged views at 1..3, the title include at 4 and the
        // id-only list at 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {com.norvavel.develop.logic.R.layout.view_title});
        // rvDevices has an id but no expression, so it is found by id and its tag is never
        // cleared.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.rv_devices, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivBind;
    @NonNull
    public final android.widget.ImageView ivEntry;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvDevices;
    @NonNull
    public final android.widget.TextView tvChooseHospital;
    @Nullable
    public final com.norvavel.develop.logic.databinding.ViewTitleBinding viewTitle;
    // variables
    @Nullable
    private com.norvavel.develop.logic.base.titlecontroller.BaseTitleController mTitle;
    @Nullable
    private android.view.View.OnClickListener mClick;
    // dirty flags, see the flag mapping below
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * One observed local field, index 0, which is the title include reported through
     * onFieldChange.
     */
    public ActivityDeviceListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBind = (android.widget.ImageView) bindings[2];
        this.ivBind.setTag(null);
        this.ivEntry = (android.widget.ImageView) bindings[3];
        this.ivEntry.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvDevices = (android.support.v7.widget.RecyclerView) bindings[5];
        this.tvChooseHospital = (android.widget.TextView) bindings[1];
        this.tvChooseHospital.setTag(null);
        this.viewTitle = (com.norvavel.develop.logic.databinding.ViewTitleBinding) bindings[4];
        setContainedBinding(this.viewTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the dummy bit. Both masks in executeBindings, 0xc and 0xa, contain it, so
                // this one bit forces every block to run.
                mDirtyFlags = 0x8L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts as pending here.
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the title and click ids are accepted. Any other id, device included, returns false
        // and changes nothing.
        if (BR.title == variableId) {
            setTitle((com.norvavel.develop.logic.base.titlecontroller.BaseTitleController) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 pushes the controller into the title include on the next pass.
     */
    public void setTitle(@Nullable com.norvavel.develop.logic.base.titlecontroller.BaseTitleController Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public com.norvavel.develop.logic.base.titlecontroller.BaseTitleController getTitle() {
        return mTitle;
    }
    /**
     * Bit 0x4 reassigns this listener to ivBind, ivEntry and tvChooseHospital. Passing null
     * removes their click handling.
     */
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewTitle((com.norvavel.develop.logic.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewTitle(com.norvavel.develop.logic.databinding.ViewTitleBinding ViewTitle, int fieldId) {
        // Only a whole-object change sets 0x1. No mask tests that bit, so it only keeps
        // hasPendingBindings true until the include is rebound at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a bit set during the pass
            // survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variable values
        com.norvavel.develop.logic.base.titlecontroller.BaseTitleController title = mTitle;
        android.view.View.OnClickListener click = mClick;
        // 0xc is click (0x4) or full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivBind.setOnClickListener(click);
            this.ivEntry.setOnClickListener(click);
            this.tvChooseHospital.setOnClickListener(click);
        }
        // 0xa is title (0x2) or full invalidation (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            this.viewTitle.setController(title);
        }
        // Runs on every pass, so the include's pending bindings always follow this layout's.
        executeBindingsOn(this.viewTitle);
    }
    @NonNull
    public static ActivityDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceListBinding inflate(@NonNull android.view.LayoutInflater
            inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityDeviceListBinding>inflate(inflater, com.brirera.develop.transport.R.layout.activity_device_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_device_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDeviceListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDeviceListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's variant-0 tag, including one with no tag, throws a
        // RuntimeException.
        if (!"layout/activity_device_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewTitle
        flag 1 (0x2L): title
        flag 2 (0x4L): click
        flag 3 (0x8L): android.databinding.tool.DummyVariable
    flag mapping end*/
}
