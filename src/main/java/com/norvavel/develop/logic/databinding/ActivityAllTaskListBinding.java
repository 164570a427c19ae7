/*
 * Ties the all-tasks screen's inflated views to two bound values, a title controller and a click
 * listener, and pushes them into the views on a rebind pass. Each setter stores its value, sets
 * one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears the bits
 * and updates only the views whose mask matches. The included title layout is held as a child
 * binding: invalidation and pending checks are passed on to it, and its bindings run after this
 * one's.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.LoadRecyclerView;

public class ActivityAllTaskListBinding extends ViewDataBinding {
    /**
     * Describes the single included title layout: it is placed in slot 0, the root, and its own
     * binding fills slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs that have no binding expression to their slots in the array from mapBindings,
     * here only the recycler view at slot 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LoadRecyclerView rvAllTask;
    @Nullable
    public final ViewTitleBinding vTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 1 means the title child reported a change, 2 is title, 4 is click and 8 is a full
     * invalidation; -1 starts with every bit set until the constructor's invalidateAll replaces it
     * with 8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private BaseTitleController mTitle;
    @Nullable
    private OnClickListener mClick;

    public ActivityAllTaskListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, index 0, which onFieldChange maps to the title
        // child.
        super(bindingComponent, root, 1);
        // Collects the views of the layout into four slots, numbered as sIncludes and
        // sViewsWithIds lay out.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout)bindings[0];
        // Clears the tags mapBindings matched on these views, so the tag-check in bind is not
        // satisfied by an inner view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView)bindings[1];
        this.mboundView1.setTag(null);
        this.rvAllTask = (LoadRecyclerView)bindings[3];
        this.vTitle = (ViewTitleBinding)bindings[2];
        // Registers vTitle as a child, so its changes reach onFieldChange and it stays tied to
        // this binding.
        this.setContainedBinding(this.vTitle);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Assigning 8 rather than OR-ing drops any earlier bits; 8 is in both masks used by
            // executeBindings, so every view is refreshed anyway.
            this.mDirtyFlags = 8L;
        }

        this.vTitle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            // A pending child also counts, so this reports true when only the title layout needs a
            // pass.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.vTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for an unknown id so the caller can tell the variable does not belong to
        // this layout; a value of the wrong type throws ClassCastException in the cast.
        if (BR.title == variableId) {
            this.setTitle((BaseTitleController)variable);
        } else if (BR.click == variableId) {
            this.setClick((OnClickListener)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitle(@Nullable BaseTitleController Title) {
        this.mTitle = Title;
        synchronized(this){
            // Bit 2 is in mask 10 only, so the next pass resets the title controller without
            // touching the click listener.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public BaseTitleController getTitle() {
        return this.mTitle;
    }

    public void setClick(@Nullable OnClickListener Click) {
        this.mClick = Click;
        synchronized(this){
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getClick() {
        return this.mClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0 exists, the included title; any other id reports no change.
                return this.onChangeVTitle((ViewTitleBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVTitle(ViewTitleBinding VTitle, int fieldId) {
        // Only a whole-object change (BR._all) is marked; bit 1 is in neither mask below, so it
        // causes just the child pass at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this){
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a setter called during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BaseTitleController title = this.mTitle;
        OnClickListener click = this.mClick;
        // Mask 12 is click (4) plus full invalidation (8): after only setClick the flags are 4, 4
        // & 12 = 4 so the listener is set, while 4 & 10 = 0 skips the controller.
        if ((dirtyFlags & 12L) != 0L) {
            this.mboundView1.setOnClickListener(click);
        }

        if ((dirtyFlags & 10L) != 0L) {
            this.vTitle.setController(title);
        }

        // Runs the title child's own pending bindings after its controller was set above.
        executeBindingsOn(this.vTitle);
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(4);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"view_title"}, new int[]{2}, new int[]{com.norvavel.develop.logic.R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_all_task, 3);
    }

    @NonNull
    public static ActivityAllTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.activity_all_task_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAllTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllTaskListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_all_task_list, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAllTaskListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAllTaskListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_all_task_list_0".equals(view.getTag())) {
            return new ActivityAllTaskListBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
