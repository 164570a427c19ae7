/*
 * Gives typed access to the views of the fragment_get_task_homepage layout and wires one variable,
 * a click listener, to ivSetting. setClick stores the listener, sets bit 1 in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags under the lock and sets the
 * listener when bit 1 or the full-refresh bit 2 is set. The tab layout, the swipe-refresh
 * container and the LoadRecyclerView carry no expressions and are only exposed as fields.
 * Instances come from the inflate or bind factories, which accept only a root tagged for this
 * layout.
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
import android.widget.ImageView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.LoadRecyclerView;

public class FragmentGetTaskHomepageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of the three untagged views with their slots; slots 0 and 1, the root and
     * ivSetting, are found by their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ivSetting;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final LoadRecyclerView rvTask;
    @NonNull
    public final SwipeRefreshLayout swRefresh;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * Bit 1 is click and bit 2 is a full refresh; the starting -1 lasts until the constructor's
     * invalidateAll sets 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View.OnClickListener mClick;

    static {
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.sw_refresh, 3);
        sViewsWithIds.put(R.id.rv_task, 4);
    }

    public FragmentGetTaskHomepageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the two tagged views and the three ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivSetting = (ImageView) bindings[1];
        // Drops the tag that was used only to locate ivSetting during mapping.
        this.ivSetting.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTask = (LoadRecyclerView) bindings[4];
        this.swRefresh = (SwipeRefreshLayout) bindings[3];
        this.tabLayout = (TabLayout) bindings[2];
        this.setRootTag(root);
        // The full refresh makes the first pass set ivSetting's listener, which is null if
        // setClick was never called.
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

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses, so a change that races
            // a pass is picked up by the next one.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return this.mClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroed together with the read, so any setter after this point queues a new pass.
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener click = this.mClick;


        // Mask 3 covers a click change (1) and a full refresh (2). For example, after setClick
        // alone the flags are 1, and 1 & 3 is non-zero, so the listener is set; a null listener
        // removes the previous one.
        if ((dirtyFlags & 3L) != 0L) {
            this.ivSetting.setOnClickListener(click);
        }

    }

    @NonNull
    public static FragmentGetTaskHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetTaskHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root, adding the
        // view to root when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.fragment_get_task_homepage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentGetTaskHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetTaskHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the root's tag is checked.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.fragment_get_task_homepage, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentGetTaskHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGetTaskHomepageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, ends in RuntimeException.
        if (!"layout/fragment_get_task_homepage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new FragmentGetTaskHomepageBinding(bindingComponent, view);
        }
    }
}
