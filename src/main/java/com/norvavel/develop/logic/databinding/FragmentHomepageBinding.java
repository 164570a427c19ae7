/*
 * Holds direct references to the views of the fragment_homepage layout and applies two bound
 * values to them: a click listener for the voice-input button and a title controller passed to the
 * included view_title binding. Setters and the observed included binding record changes as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock, applies only the values whose bits are set, and then runs the included binding. The static
 * inflate and bind factories create instances, and bind rejects a root view whose tag does not
 * match this layout.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.LoadRecyclerView;

public class FragmentHomepageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageButton ibVoiceInput;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final LoadRecyclerView rvTask;
    @NonNull
    public final SwipeRefreshLayout swRefresh;
    @Nullable
    public final ViewTitleBinding vTitle;
    private BaseTitleController mTitleController;
    private View.OnClickListener mClick;
    /**
     * Bits of pending work: 0x1 the included title binding changed, 0x2 titleController was set,
     * 0x4 click was set, 0x8 a full invalidation. Setters and executeBindings read and write it
     * under synchronized(this).
     */
    private long mDirtyFlags;

    public FragmentHomepageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Collects five views under root: slot 0 is the root itself, 1 the voice button, 2 the
        // included title binding named in sIncludes, and 3 and 4 the refresh layout and list found
        // by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ibVoiceInput = (ImageButton) bindings[1];
        // Views reached through binding tags have the tag cleared once mapped; swRefresh and
        // rvTask are reached by id and are not retagged here.
        this.ibVoiceInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvTask = (LoadRecyclerView) bindings[4];
        this.swRefresh = (SwipeRefreshLayout) bindings[3];
        this.vTitle = (ViewTitleBinding) bindings[2];
        // The count of 1 passed to super is the single observed field, which onFieldChange handles
        // as local id 0, this included title binding.
        setContainedBinding(this.vTitle);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but both masks in executeBindings (0xc and 0xa) include it, so
                // the next pass reapplies the listener and the controller.
                this.mDirtyFlags = 8L;
        }
        // The included binding is invalidated as well, because its own values are not tracked by
        // this binding's flags.
        this.vTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included title binding still has
     * unapplied changes.
     */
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
     * Routes a value by its BR id and returns false for any other id, so the caller knows it was
     * not consumed; a value of the wrong type fails at the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.titleController == variableId) {
            setTitleController((BaseTitleController) variable);
        }
        else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleController(@Nullable BaseTitleController TitleController) {
        this.mTitleController = TitleController;
        synchronized(this) {
            // Marking 0x2 only schedules work; the new controller reaches the title view when
            // executeBindings runs, not during this call.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.titleController);
        super.requestRebind();
    }
    @Nullable
    public BaseTitleController getTitleController() {
        return mTitleController;
    }
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTitle(ViewTitleBinding VTitle, int fieldId) {
        // Only a change reported as BR._all marks 0x1 and returns true to ask for a rebind; other
        // field ids from the included binding are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter running during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.develop.logic.base.titlecontroller.BaseTitleController titleController = mTitleController;
        android.view.View.OnClickListener click = mClick;
        // 0xc is the click bit 0x4 plus invalidation 0x8. After only setClick the flags are 0x4:
        // 0x4 & 0xc is nonzero, so the listener is set, while 0x4 & 0xa is zero, so the controller
        // is not reapplied.
        if ((dirtyFlags & 0xcL) != 0) {

                this.ibVoiceInput.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.vTitle.setController(titleController);
        }
        // Runs after the controller has been passed in, so the included binding applies it in the
        // same pass.
        executeBindingsOn(vTitle);
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag; the cast expects
        // the layout to resolve to this binding class.
        return (FragmentHomepageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.brirera.develop.transport.R.layout.fragment_homepage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.fragment_homepage, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomepageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomepageBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, or no tag at all, throws.
        if (!"layout/fragment_homepage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomepageBinding(bindingComponent, view);
    }
    static {
        // The size 5 matches the binding slots; the root at index 0 includes view_title, and that
        // binding goes into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
          sIncludes.setIncludes(0,
            new String[] {"view_title"},
            new int[] {2},
            new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sw_refresh, 3);
        sViewsWithIds.put(R.id.rv_task, 4);
    }
}
