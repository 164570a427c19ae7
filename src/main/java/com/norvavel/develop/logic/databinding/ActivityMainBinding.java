/*
 * Maps the eight views of activity_main into final fields once, in the constructor, for the
 * activity to wire up itself. Instances come from bind, which checks the root's layout tag first,
 * or from the inflate overloads, which inflate activity_main and hand the result to bind or
 * DataBindingUtil. The rebind cycle still runs: invalidateAll sets a flag and requests a pass, and
 * executeBindings only clears it.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.norvavel.develop.logic.R;

/**
 * Binds activity_main: the fragment container, the bottom tab group and the create-task button.
 * It has no variables, so every view is reached by id and executeBindings has nothing to write.
 */
public class ActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view but the root is reached by id, since none has a binding expression; each id
        // maps to its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_main_fragment_container, 1);
        sViewsWithIds.put(R.id.rg_bottom, 2);
        sViewsWithIds.put(R.id.rb_homepage, 3);
        sViewsWithIds.put(R.id.radio_second_line, 4);
        sViewsWithIds.put(R.id.rb_wuye, 5);
        sViewsWithIds.put(R.id.rb_mine, 6);
        sViewsWithIds.put(R.id.btn_create_task, 7);
    }

    // views
    @NonNull
    public final Button btnCreateTask;
    @NonNull
    public final FrameLayout flMainFragmentContainer;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final View radioSecondLine;
    @NonNull
    public final RadioButton rbHomepage;
    @NonNull
    public final RadioButton rbMine;
    @NonNull
    public final RadioButton rbWuye;
    @NonNull
    public final RadioGroup rgBottom;
    /**
     * Only bit 0x1, the full rebind, exists.
     */
    private long mDirtyFlags = -1;

    public ActivityMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed local fields, since nothing in this layout is observable.
        super(bindingComponent, root, 0);
        // 8 slots: slot 0 is the root and slots 1 to 7 hold the ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCreateTask = (Button) bindings[7];
        this.flMainFragmentContainer = (FrameLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout tag, already checked by bind, is cleared; setRootTag then records this
        // binding on the root, so bind refuses the same root afterwards.
        this.mboundView0.setTag(null);
        this.radioSecondLine = (View) bindings[4];
        this.rbHomepage = (RadioButton) bindings[3];
        this.rbMine = (RadioButton) bindings[6];
        this.rbWuye = (RadioButton) bindings[5];
        this.rgBottom = (RadioGroup) bindings[2];
        setRootTag(root);
        // Leaves a pending pass, though that pass only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x1 is the only bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables: every id is accepted and ignored.
        boolean variableSet = true;
        // So a generic caller gets true for any id, such as title or click, though this layout has
        // neither.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no change is ever claimed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flag under the lock is the pass's only effect; it makes
            // hasPendingBindings false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The shorter overloads fill in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates into or against root, as attachToRoot says, and returns
        // the binding for this layout id.
        return DataBindingUtil.<ActivityMainBinding>inflate(inflater, com.brirera.develop.transport.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout params aren't resolved against a
        // container; bind then checks the result and binds it.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root already bound, throws RuntimeException here.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }
}
