/*
 * Keeps popup_task_filter's search box two-way in step with an ISearchController and gives its
 * confirm button a click listener. setSearch and setClick each raise their own bit and schedule
 * executeBindings, which takes and clears the bits under the lock, then sets only the views whose
 * mask matches. The text flows from the controller into edtSearch on each pass, and back out
 * through the inverse listener, which the first full pass attaches after the initial text is set.
 * mSearch is shared by the pass and the listener, and the listener reads it afresh on each edit.
 * calendarView is only exposed, and no pass ever writes it.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.search.ISearchController;

/**
 * Binds popup_task_filter. Dirty bits: 0x1 search, 0x2 click, 0x4 invalidate all. edtSearch shows
 * the controller's hint and text, and every edit is written back through setSearchText.
 */
public class PopupTaskFilterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // calendar_view has no expression; it is reached only by id, at slot 3.
        sViewsWithIds.put(R.id.calendar_view, 3);
    }

    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Read both by executeBindings and by the text listener, so a replacement takes effect for
     * both paths.
     */
    @Nullable
    private ISearchController mSearch;
    @Nullable
    private View.OnClickListener mClick;
    /**
     * Writes edtSearch's text to search.setSearchText. mSearch is read at the moment of each
     * change, so a later setSearch redirects edits to the new controller; with none they are
     * dropped.
     */
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of search.searchText
            //         is search.setSearchText((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(edtSearch);
            // search
            ISearchController search = mSearch;
            // search != null
            boolean searchJavaLangObjectNull = false;

            searchJavaLangObjectNull = (search) != (null);
            // The null check and the call use the same local, so a setSearch between them cannot
            // change the target.
            if (searchJavaLangObjectNull) {
                search.setSearchText(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public PopupTaskFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable local fields, so no property of the controller is observed and its later
        // changes are not pulled in automatically.
        super(bindingComponent, root, 0);
        // Slots: root 0, edtSearch 1, btnConfirm 2, calendarView 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnConfirm = (Button) bindings[2];
        this.btnConfirm.setTag(null);
        // Found by id with no binding tag, so it gets no setTag(null).
        this.calendarView = (CalendarView) bindings[3];
        this.edtSearch = (EditText) bindings[1];
        this.edtSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root.
        setRootTag(root);
        // Last, so the first pass finds every field set; the 0x4 it sets is what attaches the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in every mask, so a full invalidate refreshes all views and also attaches
            // the text watcher.
            mDirtyFlags = 0x4L;
        }
        // Only schedules the pass, so text, hint and listener change later unless
        // executePendingBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 and any raised bit count as pending until a pass zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the search id and 3 the click id. Any other id returns false.
        if (BR.search == variableId) {
            // Each setter casts its value, so a value of the wrong type throws ClassCastException
            // instead of returning false.
            setSearch((ISearchController) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSearch(@Nullable ISearchController Search) {
        // Assigned before the bit, so a pass that sees 0x1 reads this controller.
        this.mSearch = Search;
        synchronized (this) {
            // For example, from 0 the flags become 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is 0,
            // so only the search box is refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the search property on this binding are notified.
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Nullable
    public ISearchController getSearch() {
        return mSearch;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // After this alone the flags are 0x2; 0x2 & 0x6 is nonzero, so the button is rebound,
            // while 0x2 & 0x5 is 0, so the search box is left alone.
            mDirtyFlags |= 0x2L;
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
        // No observable fields exist, so a change to a field never triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked step means an edit made mid-pass raises a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        // These stay null unless a controller is read, and null is what reaches setHint and
        // setText.
        java.lang.String searchSearchHint = null;
        java.lang.String searchSearchText = null;
        com.norvavel.develop.logic.base.search.ISearchController search = mSearch;
        android.view.View.OnClickListener click = mClick;

        // 0x5 is the search bit or the full-rebind bit. A null controller clears text and hint.
        if ((dirtyFlags & 0x5L) != 0) {
            if (search != null) {
                // read search.searchHint
                searchSearchHint = search.getSearchHint();
                // read search.searchText
                searchSearchText = search.getSearchText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnConfirm.setOnClickListener(click);
        }
        // On the first pass this runs before the watcher is attached below, so the initial text is
        // not echoed back to the controller.
        if ((dirtyFlags & 0x5L) != 0) {
            this.edtSearch.setHint(searchSearchHint);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Once the watcher is attached, a differing text is reported back to
            // search.setSearchText.
            TextViewBindingAdapter.setText(this.edtSearch, searchSearchText);
        }
        // Runs only when 0x4 is set: once after construction, or after an explicit invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is passed, so each text change reaches
            // edtSearchandroidTextAttrChanged and nothing else.
            TextViewBindingAdapter.setTextWatcher(this.edtSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtSearchandroidTextAttrChanged);
        }
    }

    @NonNull
    public static PopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopupTaskFilterBinding>inflate(inflater, com.brirera.develop.transport.R.layout.popup_task_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupTaskFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the XML root's layout params are dropped; bind then checks
        // the tag.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.popup_task_filter, null, false), bindingComponent);
    }

    @NonNull
    public static PopupTaskFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupTaskFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout passes. Others throw before any cast.
        if (!"layout/popup_task_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupTaskFilterBinding(bindingComponent, view);
    }
}
