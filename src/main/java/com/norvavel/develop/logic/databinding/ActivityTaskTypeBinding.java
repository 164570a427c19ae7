/*
 * Binds the task-type screen layout: it finds the root LinearLayout, the view with id
 * ll_type_container and two included child bindings (title and search), then passes a
 * BaseTitleController and an ISearchController down to those children. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears
 * the flags under the lock and forwards only the values whose bits are set. Both children are
 * invalidated, polled and executed together with this binding, so pending work in either child
 * keeps this binding pending. Instances come from inflate or bind, which accept only a view tagged
 * with this layout's name.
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
import android.widget.LinearLayout;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.search.ISearchController;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;

public class ActivityTaskTypeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 vSearch changed, 2 vTitle changed, 4 title set, 8 search set, 16 full refresh. The
     * starting -1 is replaced by 16 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout llTypeContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ViewSearchBinding vSearch;
    @Nullable
    private BaseTitleController mTitle;
    @Nullable
    public final ViewTitleBinding vTitle;
    @Nullable
    private ISearchController mSearch;

    public ActivityTaskTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed local fields; onFieldChange handles id 0 as vSearch and
        // id 1 as vTitle.
        super(bindingComponent, root, 2);
        // Fills four slots as laid out by the static block: 0 is the root, 1 and 2 are the
        // included title and search bindings, and 3 is the view with id ll_type_container.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llTypeContainer = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vSearch = (ViewSearchBinding) bindings[2];
        setContainedBinding(this.vSearch);
        this.vTitle = (ViewTitleBinding) bindings[1];
        setContainedBinding(this.vTitle);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, which loses nothing because 16 is in both masks of
     * executeBindings. It then invalidates both children so the next pass redraws everything.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        this.vTitle.invalidateAll();
        this.vSearch.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked first under the lock; even with them at zero, a child with pending
     * work makes this return true.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.vTitle.hasPendingBindings() || this.vSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than title or search returns false and leaves both fields unchanged; a value of
     * the wrong type fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((BaseTitleController) variable);
        } else if (BR.search == variableId) {
            setSearch((ISearchController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is stored before bit 4 is set, so a pass that reads mTitle after seeing the bit
     * gets the new value. Null is accepted and forwarded to vTitle as is.
     */
    public void setTitle(@Nullable BaseTitleController Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public BaseTitleController getTitle() {
        return this.mTitle;
    }

    public void setSearch(@Nullable ISearchController Search) {
        this.mSearch = Search;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Nullable
    public ISearchController getSearch() {
        return this.mSearch;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVSearch((ViewSearchBinding) object, fieldId);
            case 1:
                return onChangeVTitle((ViewTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a full change of the child (BR._all) marks bit 1. Bits 1 and 2 lie outside both masks
     * in executeBindings, so such a change only schedules a pass that re-executes the children.
     */
    private boolean onChangeVSearch(ViewSearchBinding VSearch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVTitle(ViewTitleBinding VTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter running mid-pass sets fresh bits for
     * the next pass. Example: after setSearch alone the flags are 8; 8 & 24 = 8 pushes search into
     * vSearch, while 8 & 20 = 0 skips vTitle.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BaseTitleController title = this.mTitle;
        ISearchController search = this.mSearch;
        if ((dirtyFlags & 24) != 0) {
            this.vSearch.setSearch(search);
        }
        if ((dirtyFlags & 20) != 0) {
            this.vTitle.setController(title);
        }
        // Runs on every pass whatever the flags, so changes pending inside the children are
        // flushed here.
        executeBindingsOn(this.vTitle);
        executeBindingsOn(this.vSearch);
    }

    static {
        // The size 4 must match the slot count passed to mapBindings.
        IncludedLayouts includedLayouts = new IncludedLayouts(4);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_title", "view_search"}, new int[]{1, 2}, new int[]{R.layout.view_title, R.layout.view_search});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_type_container, 3);
    }

    @NonNull
    public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.activity_task_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_task_type, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTaskTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout or without this tag is refused with a RuntimeException that
        // shows the tag it found.
        if ("layout/activity_task_type_0".equals(view.getTag())) {
            return new ActivityTaskTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
