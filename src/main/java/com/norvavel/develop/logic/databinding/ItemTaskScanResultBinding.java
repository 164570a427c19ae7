/*
 * Binds one scan-result row. Two TextViews show the code and num of a ScanCodeResult, and one
 * click listener is shared by a TextView, an ImageView and a LinearLayout. There are three dirty
 * bits: 0x1 when the listener changes, 0x2 when the result changes, and 0x4 for a full rebind.
 * executeBindings takes and clears them under the lock, then uses masks so that a listener change
 * touches only the listeners and a result change touches only the texts. The static inflate and
 * bind methods reach the constructor after the root's tag is checked.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brirera.develop.transport.R;
import com.norvavel.develop.logic.BR;
import com.norvavel.develop.transport.data.pojo.task.ScanCodeResult;

public class ItemTaskScanResultBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView btnDelete;
    @NonNull
    public final ImageView ivSendoverOperate;
    @NonNull
    public final LinearLayout llReceiptGoodsOperate;
    /**
     * Bits 0x1 for the click listener, 0x2 for the result and 0x4 for a full rebind. The starting
     * value -1 has all bits set, so the binding is pending from the start.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private ScanCodeResult mResult;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemTaskScanResultBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots: 0 is the root, 1 and 2 are the code and num texts, and 3 to 5 are
        // the clickable views. No views are found by id alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnDelete = (TextView) bindings[5];
        this.btnDelete.setTag(null);
        this.ivSendoverOperate = (ImageView) bindings[3];
        this.ivSendoverOperate.setTag(null);
        this.llReceiptGoodsOperate = (LinearLayout) bindings[4];
        this.llReceiptGoodsOperate.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        // Each tag was only needed to locate its view during mapping, so it is cleared afterwards.
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Bit 0x4 passes both the 0x5 and 0x6 masks, so the first pass sets the listeners and the
        // texts, all of them null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Two variable ids are accepted and any other returns false. A value of the wrong class
        // throws ClassCastException.
        if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (BR.result == variableId) {
            setResult((ScanCodeResult) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Setting bit 0x1 makes only the 0x5 branch in executeBindings run again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    public void setResult(@Nullable ScanCodeResult Result) {
        this.mResult = Result;
        synchronized (this) {
            // Setting bit 0x2 makes only the 0x6 branch, the two texts, run again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Nullable
    public ScanCodeResult getResult() {
        return mResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a setter that runs
            // mid-binding leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String resultNum = null;
        android.view.View.OnClickListener clickandroidViewViewOnClickListener = mClick;
        ScanCodeResult result = mResult;
        java.lang.String resultCode = null;

        // 0x6 accepts the result bit or the full-rebind bit. For example, after setResult alone
        // the flags are 0x2, and 0x2 & 0x6 = 2, so both values are read.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no result, both strings stay null and null is passed to both TextViews.
            if (result != null) {
                // read result.num
                resultNum = result.getNum();
                // read result.code
                resultCode = result.getCode();
            }
        }
        // 0x5 accepts the click bit or the full-rebind bit. For example, with flags 0x2, 0x2 & 0x5
        // = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnDelete.setOnClickListener(clickandroidViewViewOnClickListener);
            this.ivSendoverOperate.setOnClickListener(clickandroidViewViewOnClickListener);
            this.llReceiptGoodsOperate.setOnClickListener(clickandroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // code goes to the view in slot 1 and num to the view in slot 2.
            TextViewBindingAdapter.setText(this.mboundView1, resultCode);
            TextViewBindingAdapter.setText(this.mboundView2, resultNum);
        }
    }

    @NonNull
    public static ItemTaskScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, adding it to root only when
        // attachToRoot is true.
        return DataBindingUtil.<ItemTaskScanResultBinding>inflate(inflater, R.layout.item_task_scan_result, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTaskScanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskScanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and bound while still detached.
        return bind(inflater.inflate(R.layout.item_task_scan_result, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTaskScanResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTaskScanResultBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is null or different throws before any child view is cast.
        if (!"layout/item_task_scan_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTaskScanResultBinding(bindingComponent, view);
    }
}
