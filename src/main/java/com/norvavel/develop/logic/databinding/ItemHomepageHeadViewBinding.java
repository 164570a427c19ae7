/*
 * Binds the homepage head layout's views to public fields and wires one optional click listener
 * onto five of them. The constructor maps the inflated tree into an 11-slot array, keeps the view
 * references and calls invalidateAll, which marks everything dirty and asks for a rebind. setClick
 * stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the flags under the object's lock and, if either bit is set, gives the stored listener to
 * all five views. Every static inflate and bind overload ends in the constructor, and bind checks
 * the root's tag first.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;

public class ItemHomepageHeadViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to a slot in the bindings array. Slots 6 to 10 come after the
        // tagged views in slots 0 to 5, which makes up the 11 slots the constructor asks for.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_task_icon, 6);
        sViewsWithIds.put(R.id.rv_task_type, 7);
        sViewsWithIds.put(R.id.v_line, 8);
        sViewsWithIds.put(R.id.today_task_icon, 9);
        sViewsWithIds.put(R.id.today_task_tip, 10);
    }

    @NonNull
    public final ImageView rightArrow;
    @NonNull
    public final RecyclerView rvTaskType;
    @NonNull
    public final ImageView todayTaskIcon;
    @NonNull
    public final TextView todayTaskTip;
    @NonNull
    public final ImageView topOtherRightArrow;
    @NonNull
    public final ImageView topTaskIcon;
    @NonNull
    public final TextView topTaskTip;
    @NonNull
    public final TextView tvAllTask;
    @NonNull
    public final TextView tvTopOther;
    @NonNull
    public final View vLine;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full rebind. The starting value -1
     * has every bit set, so the binding reads as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private View.OnClickListener mClick;

    public ItemHomepageHeadViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 11 must cover every index read below. Slots 0 to 5 are views found by their
        // binding tags, and slots 6 to 10 are found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag was only needed to find this view while mapping, so it is cleared once the view
        // is held.
        this.mboundView0.setTag(null);
        this.rightArrow = (ImageView) bindings[4];
        this.rightArrow.setTag(null);
        this.rvTaskType = (RecyclerView) bindings[7];
        this.todayTaskIcon = (ImageView) bindings[9];
        this.todayTaskTip = (TextView) bindings[10];
        this.topOtherRightArrow = (ImageView) bindings[2];
        this.topOtherRightArrow.setTag(null);
        this.topTaskIcon = (ImageView) bindings[6];
        this.topTaskTip = (TextView) bindings[1];
        this.topTaskTip.setTag(null);
        this.tvAllTask = (TextView) bindings[5];
        this.tvAllTask.setTag(null);
        this.tvTopOther = (TextView) bindings[3];
        this.tvTopOther.setTag(null);
        this.vLine = (View) bindings[8];
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings applies the listener, which is still null
        // here, to all five clickable views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any other bits, which does no harm because 0x2 alone already
            // passes the 0x3 mask in executeBindings.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // click is the only known variable. Any other id returns false, so the caller can tell the
        // value was not applied. A value that is not an OnClickListener throws ClassCastException
        // on the cast.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then clearing under the lock means a setter called during binding sets a
            // fresh bit and gets its own rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickandroidViewViewOnClickListener = mClick;

        // The 0x3 mask accepts the click bit or the full-rebind bit. For example, after setClick
        // alone the flags are 0x1, and 0x1 & 0x3 = 1, so the listeners are reassigned. A null
        // mClick is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rightArrow.setOnClickListener(clickandroidViewViewOnClickListener);
            this.topOtherRightArrow.setOnClickListener(clickandroidViewViewOnClickListener);
            this.topTaskTip.setOnClickListener(clickandroidViewViewOnClickListener);
            this.tvAllTask.setOnClickListener(clickandroidViewViewOnClickListener);
            this.tvTopOther.setOnClickListener(clickandroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static ItemHomepageHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomepageHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding. attachToRoot decides
        // whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.item_homepage_head_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomepageHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomepageHeadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then bound while still detached.
        return ItemHomepageHeadViewBinding.bind(inflater.inflate(com.brirera.develop.transport.R.layout.item_homepage_head_view, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomepageHeadViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomepageHeadViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is null or different is rejected before any of its children are cast.
        if (!"layout/item_homepage_head_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomepageHeadViewBinding(bindingComponent, view);
    }
}
