/*
 * Holds typed references to the views of the dialog_base layout and pushes three variables into
 * them: a cancel flag, a click listener and a message. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock and updates only the views whose bits are set. The constructor maps the view tree once and
 * calls invalidateAll, so the first pass applies every variable, nulls included. Instances come
 * from the inflate or bind factories, which require the root to carry this layout's tag.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;

public class DialogBaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no expressions of their own to their slot in the bindings
     * array; slots 0 to 4 are found through their layout tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout llFragmentContainer;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvMsg;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vColumnLine;
    /**
     * Bit 1 is hasCancel, 2 is click, 4 is msg and 8 is a full refresh; the starting -1 marks
     * everything pending until the constructor narrows it to 8.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private Boolean mHasCancel;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private String mMsg;

    static {
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.ll_fragment_container, 6);
    }

    public DialogBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 to 4 for the tagged views, 5 and 6 for the two ids put in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCancel = (Button) bindings[2];
        // Drops the tag that was used only to find this view during mapping; tvTitle and
        // llFragmentContainer are found by id and have no such tag to clear.
        this.btnCancel.setTag(null);
        this.btnConfirm = (Button) bindings[4];
        this.btnConfirm.setTag(null);
        this.llFragmentContainer = (LinearLayout) bindings[6];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMsg = (TextView) bindings[1];
        this.tvMsg.setTag(null);
        this.tvTitle = (TextView) bindings[5];
        this.vColumnLine = (View) bindings[3];
        this.vColumnLine.setTag(null);
        this.setRootTag(root);
        // A full refresh here makes the first executeBindings write the listener, the visibility
        // and the text even if no setter is ever called.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because each mask in executeBindings (9, 10 and 12) includes
            // it.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Routes a BR id to its setter and returns false for ids this layout doesn't use; a value of
     * the wrong type for a known id fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.hasCancel == variableId) {
            this.setHasCancel((Boolean) variable);
        } else if (BR.click == variableId) {
            this.setClick((View.OnClickListener) variable);
        } else if (BR.msg == variableId) {
            this.setMsg((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setHasCancel(@Nullable Boolean HasCancel) {
        this.mHasCancel = HasCancel;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next one.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.hasCancel);
        super.requestRebind();
    }

    @Nullable
    public Boolean getHasCancel() {
        return this.mHasCancel;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return this.mClick;
    }

    public void setMsg(@Nullable String Msg) {
        this.mMsg = Msg;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.msg);
        super.requestRebind();
    }

    @Nullable
    public String getMsg() {
        return this.mMsg;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together means a setter that runs after this point
            // queues a fresh pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Boolean hasCancel = this.mHasCancel;
        View.OnClickListener click = this.mClick;
        int hasCancelVisibility = 0;
        String msg = this.mMsg;


        if ((9L & dirtyFlags) != 0L) {
            // safeUnbox turns a null flag into false, so an unset hasCancel hides the cancel
            // button.
            boolean hasCancelUnboxed = DynamicUtil.safeUnbox(hasCancel);
            if ((9L & dirtyFlags) != 0L) {
                if (hasCancelUnboxed) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Example: after setHasCancel(true) the flags are 1, and 9 & 1 is non-zero, so the
            // cancel button and vColumnLine become VISIBLE; 10 & 1 and 12 & 1 are zero, so the
            // listener and the text are left as they were.
            if (hasCancelUnboxed) {
                hasCancelVisibility = View.VISIBLE;
            } else {
                // GONE also gives the space back to the layout.
                hasCancelVisibility = View.GONE;
            }
        }

        if ((10L & dirtyFlags) != 0L) {
            // Both buttons get the same listener, so the handler receives one callback for either
            // button and can tell them apart by the View passed to it.
            this.btnCancel.setOnClickListener(click);
            this.btnConfirm.setOnClickListener(click);
        }

        if ((9L & dirtyFlags) != 0L) {
            this.btnCancel.setVisibility(hasCancelVisibility);
            // vColumnLine takes the same visibility as the cancel button, so it is shown and
            // hidden together with it.
            this.vColumnLine.setVisibility(hasCancelVisibility);
        }

        if ((12L & dirtyFlags) != 0L) {
            // Runs when the message changed or on a full refresh, since mask 12 is 4 | 8.
            TextViewBindingAdapter.setText(this.tvMsg, msg);
        }

    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root; attachToRoot
        // decides whether the inflated view is added to root.
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.dialog_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so that the root's tag is checked
        // before mapping.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.dialog_base, null, false), bindingComponent);
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including one with no
        // tag, ends in RuntimeException.
        if (!"layout/dialog_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new DialogBaseBinding(bindingComponent, view);
        }
    }
}
