/*
 * Connects the dispatch screen's views to a "current" string, a title controller and a click
 * listener. Each setter marks one dirty bit and requests a rebind. executeBindings turns the
 * string into both the text of a label and the visibility of the row that holds it, sets the
 * confirm button's listener, and passes the controller to the included title binding. The checkbox
 * and expandable list are exposed as fields only, with no expression bound to them.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;

/**
 * Bits: 0x1 is the nested title binding, 0x2 current, 0x4 title, 0x8 click, and 0x10 a full
 * refresh; 0x20 and 0x40 record which visibility branch was chosen.
 */
public class ActivityDispatchBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 to 3 are views with expressions, 4 is the view_title include, and 5 to 6
        // are views found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {4},
            new int[] {com.norvavel.develop.logic.R.layout.view_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_all_check, 5);
        sViewsWithIds.put(R.id.expandable_list, 6);
    }
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.CheckBox cbAllCheck;
    @NonNull
    public final android.widget.ExpandableListView expandableList;
    /**
     * Text for the current-item label; when it is null or empty, the whole llCurrent row is
     * hidden.
     */
    @Nullable
    private java.lang.String mCurrent;
    @Nullable
    private com.norvavel.develop.logic.base.titlecontroller.BaseTitleController mTitle;
    @Nullable
    private android.view.View.OnClickListener mClick;
    @NonNull
    public final android.widget.LinearLayout llCurrent;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    public final com.norvavel.develop.logic.databinding.ViewTitleBinding vTitle;

    /**
     * Casts each slot to its view type and schedules a full first bind.
     */
    public ActivityDispatchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Views found by tag have the tag cleared; cbAllCheck and expandableList were found by id
        // and keep theirs.
        this.btnConfirm = (android.widget.Button) bindings[3];
        this.btnConfirm.setTag(null);
        this.cbAllCheck = (android.widget.CheckBox) bindings[5];
        this.expandableList = (android.widget.ExpandableListView) bindings[6];
        this.llCurrent = (android.widget.LinearLayout) bindings[1];
        this.llCurrent.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // The nested binding is registered so its whole-object changes set bit 0x1 here through
        // onChangeVTitle.
        this.vTitle = (com.norvavel.develop.logic.databinding.ViewTitleBinding) bindings[4];
        setContainedBinding(this.vTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x10 bit alone makes every masked block below run.
                mDirtyFlags = 0x10L;
        }
        vTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Also true if only the nested title binding has work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.current == variableId) {
            setCurrent((java.lang.String) variable);
        }
        else if (BR.title == variableId) {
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
     * Marks bit 0x2, which drives both the label text and the row visibility.
     */
    public void setCurrent(@Nullable java.lang.String Current) {
        this.mCurrent = Current;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.current);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getCurrent() {
        return mCurrent;
    }
    public void setTitle(@Nullable com.norvavel.develop.logic.base.titlecontroller.BaseTitleController Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Only local field 0, the title binding, is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTitle(((com.norvavel.develop.logic.databinding.ViewTitleBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets bit 0x1; a change to a single property returns false.
     */
    private boolean onChangeVTitle(com.norvavel.develop.logic.databinding.ViewTitleBinding VTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 alone updates the label and the row; bit 0x8 alone only rebinds the button.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock keeps any setter that runs during the view
        // updates for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // current
        java.lang.String current = mCurrent;
        // title
        com.norvavel.develop.logic.base.titlecontroller.BaseTitleController title = mTitle;
        // clickListener
        android.view.View.OnClickListener clickListener = mClick;
        // TextUtils.isEmpty(current)
        boolean textUtilsIsEmptyCurrent = false;
        // TextUtils.isEmpty(current) ? View.GONE : View.VISIBLE
        int textUtilsIsEmptyCurrentViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x12L) != 0) {
            // TextUtils.isEmpty treats null and "" the same, so both hide the row.
            textUtilsIsEmptyCurrent = android.text.TextUtils.isEmpty(current);

            // Records the branch in the local copy of the flags only; mDirtyFlags is not changed.
            if((dirtyFlags & 0x12L) != 0) {
                if(textUtilsIsEmptyCurrent) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // For example, "" gives isEmpty true and so GONE, while "A1" gives VISIBLE.
                textUtilsIsEmptyCurrentViewGONEViewVISIBLE = ((textUtilsIsEmptyCurrent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // Setting null removes the confirm button's earlier listener.
            this.btnConfirm.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Visibility and text are updated together, so the row is never shown with stale text.
            this.llCurrent.setVisibility(textUtilsIsEmptyCurrentViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, current);
        }
        // The controller reaches the title binding only when the title bit or the full-refresh bit
        // is set.
        if ((dirtyFlags & 0x14L) != 0) {

            this.vTitle.setController(title);
        }
        // Always flushes the nested title binding after this binding's own updates.
        executeBindingsOn(vTitle);
    }

    /**
     * Uses the default component and forwards to the four-argument overload.
     */
    @NonNull
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityDispatchBinding>inflate(inflater, com.brirera.develop.transport.R.layout.activity_dispatch, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the detached root view.
     */
    @NonNull
    public static ActivityDispatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_dispatch, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityDispatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDispatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding any view whose tag names a different layout fails here.
        if (!"layout/activity_dispatch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDispatchBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vTitle
        flag 1 (0x2L): current
        flag 2 (0x4L): title
        flag 3 (0x8L): click
        flag 4 (0x10L): null
        flag 5 (0x20L): TextUtils.isEmpty(current) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(current) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
