/*
 * Gives typed access to the views of the fragment_dispath_homepage layout: a tab layout, a
 * swipe-refresh container and a LoadRecyclerView under a ConstraintLayout root. None of these
 * views has a binding expression, so they are looked up by id, and the invalidateAll,
 * hasPendingBindings and executeBindings cycle only clears pending state. A click variable is
 * stored and returned through setVariable, setClick and getClick. Instances come from the inflate
 * or bind factories, which accept only a root tagged for this layout.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.LoadRecyclerView;

public class FragmentDispathHomepageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of all three child views with their slots; slot 0 is the root, which is found
     * through its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final LoadRecyclerView rvTask;
    @NonNull
    public final SwipeRefreshLayout swRefresh;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Starts at -1, with all bits set, and is set to 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View.OnClickListener mClick;

    static {
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.sw_refresh, 2);
        sViewsWithIds.put(R.id.rv_task, 3);
    }

    public FragmentDispathHomepageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the mapping tag on the root, the only tagged view in this layout.
        this.mboundView0.setTag(null);
        this.rvTask = (LoadRecyclerView) bindings[3];
        this.swRefresh = (SwipeRefreshLayout) bindings[2];
        this.tabLayout = (TabLayout) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Accepts only BR.click and returns false for any other id; a value that is not a listener
     * fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.click == variableId) {
            this.setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * Stores the listener without touching mDirtyFlags or requesting a rebind, so
     * hasPendingBindings is not affected by this call.
     */
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
    }

    @Nullable
    public View.OnClickListener getClick() {
        return this.mClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; with no expressions in the layout there is nothing to write
            // to the views.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static FragmentDispathHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDispathHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and produces this binding from its root, adding the
        // view to root when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.fragment_dispath_homepage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDispathHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDispathHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent so that bind can check the root's tag before the constructor
        // maps it.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.fragment_dispath_homepage, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDispathHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDispathHomepageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, a null tag included, ends in RuntimeException.
        if (!"layout/fragment_dispath_homepage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentDispathHomepageBinding(bindingComponent, view);
        }
    }
}
