/*
 * Binds the take-task-photo layout to four variables: two strings shown in text views, a title
 * controller handed to an included title binding, and one click listener shared by both buttons.
 * Each setter stores its value, ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the values
 * whose bit, or the full-refresh bit 0x20, is set. The included title binding is invalidated,
 * checked for pending work and executed along with this one. Instances come from the static
 * inflate and bind methods, and bind requires the layout's root tag.
 */
package com.norvavel.develop.logic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;

public class ActivityTakeTaskPhotoBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes one included layout, view_title, placed under the root (slot 0) and stored at slot
     * 5 of the 7-slot view array the constructor reads.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes =
                new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"view_title"},
                new int[]{5},
                new int[]{R.layout.view_title});
        // Views reached only by id; the recycler view lands at slot 6 and keeps its tag because no
        // expression is bound to it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_photo, 6);
    }

    public final Button btnSaveTemp;
    public final Button btnUpload;
    @Nullable
    public final com.norvavel.develop.logic.databinding.ViewTitleBinding vTitle;
    public final RecyclerView rvPhoto;
    public final TextView tvNo;
    public final TextView tvTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Pending-change bits are 0x1 included title, 0x2 class name, 0x4 number, 0x8 title
     * controller, 0x10 click listener and 0x20 full refresh; starting at all ones keeps
     * hasPendingBindings true until the constructor's invalidateAll narrows the value to 0x20.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private String mClassName;
    @Nullable
    private String mNo;
    @Nullable
    private com.norvavel.develop.logic.base.titlecontroller.BaseTitleController mTitle;
    @Nullable
    private android.view.View.OnClickListener mClick;

    public ActivityTakeTaskPhotoBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observed local field, id 0, which setContainedBinding fills with the
        // included title binding so its changes reach onFieldChange.
        super(bindingComponent, root, 1);
        // Slot numbers match the layout's binding indexes: 0 root, 1 to 4 the text views and
        // buttons, 5 the include, 6 the recycler view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnSaveTemp = (Button) bindings[3];
        // Bound views drop the tags used to locate them once they have been mapped.
        this.btnSaveTemp.setTag(null);
        this.btnUpload = (Button) bindings[4];
        this.btnUpload.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvPhoto = (RecyclerView) bindings[6];
        this.tvNo = (TextView) bindings[1];
        this.tvNo.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.vTitle = (com.norvavel.develop.logic.databinding.ViewTitleBinding) bindings[5];
        setContainedBinding(this.vTitle);
        setRootTag(root);
        // Schedules the first full bind so every bound view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because every branch in executeBindings tests a
            // mask that includes 0x20.
            mDirtyFlags = 0x20L;
        }
        // The included title binding is invalidated too, so it fully rebinds when
        // executeBindingsOn runs it.
        vTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still queued in the included title binding also counts as pending.
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.className == variableId) {
            setClassName((String) variable);
        } else if (BR.no == variableId) {
            setNo((String) variable);
        } else if (BR.title == variableId) {
            setTitle((com.norvavel.develop.logic.base.titlecontroller.BaseTitleController) variable);
        } else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        } else {
            // Unknown ids return false; a known id whose value has the wrong type fails on the
            // cast with ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the included title binding, is observed; any other id
                // returns false.
                return onChangeVTitle((com.norvavel.develop.logic.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVTitle(com.norvavel.develop.logic.databinding.ViewTitleBinding VTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and no branch in executeBindings
        // tests that bit on its own.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setClassName(@Nullable String ClassName) {
        this.mClassName = ClassName;
        // Bit 0x2 makes executeBindings copy the class name into tvTitle.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.className);
        super.requestRebind();
    }

    @Nullable
    public String getClassName() {
        return mClassName;
    }

    public void setNo(@Nullable String No) {
        this.mNo = No;
        // Bit 0x4 makes executeBindings copy the number into tvNo.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.no);
        super.requestRebind();
    }

    @Nullable
    public String getNo() {
        return mNo;
    }

    public void setTitle(@Nullable com.norvavel.develop.logic.base.titlecontroller.BaseTitleController Title) {
        this.mTitle = Title;
        // Bit 0x8 makes executeBindings hand the controller to vTitle.
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public com.norvavel.develop.logic.base.titlecontroller.BaseTitleController getTitle() {
        return mTitle;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        // Bit 0x10 makes executeBindings set this listener on both buttons; passing null leaves
        // them with no listener.
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // fresh bits and queues another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String className = mClassName;
        java.lang.String no = mNo;
        com.norvavel.develop.logic.base.titlecontroller.BaseTitleController title = mTitle;
        android.view.View.OnClickListener click = mClick;
        // Mask 0x30 is the click bit 0x10 or the full-refresh bit 0x20; after only setClick,
        // dirtyFlags is 0x10 and this is the only branch that runs.
        if ((dirtyFlags & 0x30L) != 0) {
            this.btnSaveTemp.setOnClickListener(click);
            this.btnUpload.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, no);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, className);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.vTitle.setController(title);
        }
        // The included binding's pending work runs on every pass, even when no bit here touched
        // it.
        android.databinding.ViewDataBinding.executeBindingsOn(this.vTitle);
    }

    @NonNull
    public static ActivityTakeTaskPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTakeTaskPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.activity_take_task_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTakeTaskPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTakeTaskPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_take_task_photo, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTakeTaskPhotoBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTakeTaskPhotoBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, gets a RuntimeException.
        if (!"layout/activity_take_task_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTakeTaskPhotoBinding(bindingComponent, view);
    }
}
