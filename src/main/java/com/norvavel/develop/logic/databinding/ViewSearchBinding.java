/*
 * Keeps one EditText in step with an ISearchController in both directions. executeBindings pushes
 * the controller's hint and text into the field, and a text watcher calls setSearchText whenever
 * the user edits it. Callers set the controller through setSearch or setVariable, which sets dirty
 * bit 0x1 and requests a rebind. The framework later runs executeBindings, which reads and clears
 * the flags under the instance lock. The watcher is attached only on a full pass, so user edits
 * reach the controller only after the first pass that follows the constructor's invalidateAll.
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
import android.widget.EditText;
import android.widget.LinearLayout;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.base.search.ISearchController;

/**
 * Binds view_search: one EditText whose hint comes from the search controller and whose text is
 * bound both ways to the controller's search text. Dirty bits: 0x1 search, 0x2 invalidate all.
 */
public class ViewSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both are null because mapBindings gets no included layouts and no views found by id
        // alone, so its two slots are filled from bound views only.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    public final EditText edtSearch;
    /**
     * executeBindings never touches the root. The field is held so the constructor can clear its
     * tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ISearchController mSearch;
    // Inverse Binding Event Handlers
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change once the watcher is attached. It reads the field's current
        // text and writes it to the controller. While no controller is set it does nothing, so
        // text typed before setSearch is stored nowhere.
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
            if (searchJavaLangObjectNull) {
                search.setSearchText(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ViewSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to track, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Two slots: 0 root, 1 edtSearch.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The casts depend on slot order. If slot 1 of the layout is not an EditText, construction
        // fails here with ClassCastException.
        this.edtSearch = (EditText) bindings[1];
        this.edtSearch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is in both masks, so a full invalidate rewrites the text and re-attaches the
            // text watcher.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, so this is true from construction until the first executeBindings
        // clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the BR.search id is accepted; any other id returns false. A non-null value of
        // another type throws ClassCastException at the cast, while null passes through and clears
        // the controller.
        boolean variableSet = true;
        if (BR.search == variableId) {
            setSearch((ISearchController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The controller is stored before bit 0x1 is set, so the next pass reads the new one. Passing
     * null makes that pass set both the hint and the text to null. The watcher is not re-attached,
     * because 0x1 lies outside the 0x2 mask.
     */
    public void setSearch(@Nullable ISearchController Search) {
        this.mSearch = Search;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.search);
        super.requestRebind();
    }

    @Nullable
    public ISearchController getSearch() {
        return mSearch;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A setSearch that lands during the pass
        // sets its bit again and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once, so the hint and the text come from the same controller even
        // if setSearch runs meanwhile.
        ISearchController search = mSearch;
        java.lang.String searchSearchHint = null;
        java.lang.String searchSearchText = null;

        // Example: after setSearch, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the hint and text
        // are pushed, but the 0x2 branch below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (search != null) {
                // read search.searchHint
                searchSearchHint = search.getSearchHint();
                // read search.searchText
                searchSearchText = search.getSearchText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.edtSearch.setHint(searchSearchHint);
            // TextViewBindingAdapter.setText skips the write when the contents are unchanged, so
            // pushing back the text the user just typed does not rewrite the field.
            TextViewBindingAdapter.setText(this.edtSearch, searchSearchText);
        }
        // Only on a full invalidate, as the other two-way bindings do.
        if ((dirtyFlags & 0x2L) != 0) {
            // Null is passed for the three plain callbacks, so only the inverse listener is
            // notified of edits.
            TextViewBindingAdapter.setTextWatcher(this.edtSearch, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, edtSearchandroidTextAttrChanged);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot follows the LayoutInflater rule: with true and a non-null root, the
        // inflated view is added to root.
        return DataBindingUtil.<ViewSearchBinding>inflate(inflater, com.brirera.develop.transport.R.layout.view_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the returned root is never
        // attached to anything.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.view_search, null, false), bindingComponent);
    }

    @NonNull
    public static ViewSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's tag is accepted; any other view, or one with a null
        // tag, throws before a binding is built.
        if (!"layout/view_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSearchBinding(bindingComponent, view);
    }
}
