/*
 * Binds one seat row: the seat name from a ChooseSeat is shown in tvName, and a click listener is
 * attached to that same TextView. Each setter stores its value, sets that value's dirty bit under
 * the object lock and asks for a rebind. executeBindings later takes and clears the bits in one
 * locked step and updates only the views whose inputs changed. Instances come from the static
 * inflate overloads or from bind, which rejects a view whose tag does not belong to this layout.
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.transport.data.pojo.room.ChooseSeat;

public class ItemCommonSeatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivMoreSite;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private ChooseSeat mStartSeatList;

    static {
        sIncludes = null;
        // Only iv_more_site is looked up by id, at slot 2 of the bindings array. Slots 0 and 1
        // (the root and tvName) are tagged views, which is why the constructor clears their tags
        // but not ivMoreSite's.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_more_site, 2);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first pass runs; the
     * constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    public ItemCommonSeatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 is the total number of bound views, matching the slots 0 to 2 read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivMoreSite = (ImageView) bindings[2];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes both the text and the
        // listener, even while both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both masks in executeBindings (0x4 & 0x6 and 0x4 & 0x5 are nonzero),
                // so a full rebind follows.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than listener or startSeatList. A wrong object type for a
        // known id fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (BR.startSeatList == variableId) {
            setStartSeatList((ChooseSeat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is written outside the lock and only the dirty bit is guarded, so
        // executeBindings uses whatever value is current when it runs.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setStartSeatList(@Nullable ChooseSeat StartSeatList) {
        this.mStartSeatList = StartSeatList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.startSeatList);
        super.requestRebind();
    }
    @Nullable
    public ChooseSeat getStartSeatList() {
        return mStartSeatList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        java.lang.String startSeatListName = null;
        com.norvavel.develop.transport.data.pojo.room.ChooseSeat startSeatList = mStartSeatList;

        // Mask 0x6 is the startSeatList bit (0x2) or the full-refresh bit (0x4). A null seat
        // leaves the name null, so the TextView is emptied instead of keeping an old name.
        if ((dirtyFlags & 0x6L) != 0) {

                if (startSeatList != null) {
                    // read startSeatList.seatName
                    startSeatListName = startSeatList.getSeatName();
                }
        }
        // Mask 0x5 is the listener bit or full refresh. After only setListener, dirtyFlags is 0x1:
        // 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only the click listener is rewired and
        // the text is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvName.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, startSeatListName);
        }
    }

    @NonNull
    public static ItemCommonSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemCommonSeatBinding>inflate(inflater, com.brirera.develop.transport.R.layout.item_common_seat, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommonSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the binding wraps a detached view tree.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.item_common_seat, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommonSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommonSeatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag names the layout the view came from. Binding a view of another layout
        // throws here instead of casting mismatched children in the constructor.
        if (!"layout/item_common_seat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommonSeatBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): startSeatList
        flag 2 (0x4L): null
    flag mapping end*/
}
