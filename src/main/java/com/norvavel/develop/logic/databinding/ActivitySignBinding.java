/*
 * Connects the signing screen layout, which has a SignView and two buttons, to a title controller
 * and a click listener. setTitle and setClick store their value, set a bit in mDirtyFlags under
 * the object lock, notify observers and request a rebind. executeBindings takes and clears the
 * flags and updates only the views whose mask overlaps them. Bit 0x8 forces a full refresh and the
 * included title layout is handled as a child binding.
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
import android.widget.Button;
import android.widget.LinearLayout;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;
import com.norvavel.develop.logic.view.task.SignView;

public class ActivitySignBinding extends ViewDataBinding {
    /**
     * One include: the title layout inside the root view group (index 0), kept at binding slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The bottom bar and the signing view have no binding expressions, so they are placed by id at
     * slots 4 and 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnClean;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final SignView signView;
    @Nullable
    public final ViewTitleBinding viewTitle;
    /**
     * Bits: 0x1 title child changed, 0x2 title, 0x4 click, 0x8 refresh everything. The -1 start
     * value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private BaseTitleController mTitle;

    static {
        IncludedLayouts includedLayouts;
        includedLayouts = new IncludedLayouts(6);
        includedLayouts.setIncludes(0,
                new String[]{"view_title"},
                new int[]{3},
                new int[]{R.layout.view_title});

        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_bottom, 4);
        sparseIntArray.put(R.id.sign_view, 5);

        sIncludes = includedLayouts;
    }

    public ActivitySignBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the included title binding, which arrives in onFieldChange as
        // field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings;
        // Six slots: root (0), the two buttons (1 and 2), the include (3) and the two id-only
        // views (4 and 5).
        bindings = ActivitySignBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.btnClean = Button.class.cast(bindings[1]);
        // The binding tags are cleared once the buttons are mapped; llBottom and signView were
        // found by id and keep their tags.
        this.btnClean.setTag(null);

        this.btnConfirm = Button.class.cast(bindings[2]);
        this.btnConfirm.setTag(null);

        this.llBottom = LinearLayout.class.cast(bindings[4]);

        this.mboundView0 = ConstraintLayout.class.cast(bindings[0]);
        this.mboundView0.setTag(null);

        this.signView = SignView.class.cast(bindings[5]);

        this.viewTitle = ViewTitleBinding.class.cast(bindings[3]);
        this.setContainedBinding(this.viewTitle);
        // Stores this binding on the root view so it can be looked up from the view later, then
        // invalidateAll makes the first pass write everything.
        this.setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ActivitySignBinding bind(@NonNull View view) {
        ActivitySignBinding localActivitySignBinding;
        localActivitySignBinding = ActivitySignBinding.bind(view, DataBindingUtil.getDefaultComponent());
        return localActivitySignBinding;
    }

    @NonNull
    public static ActivitySignBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        ActivitySignBinding localActivitySignBinding;

        Object tag = view.getTag();
        // Only a root carrying this layout's tag is accepted; null or another layout's tag throws.
        if (!"layout/activity_sign_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        localActivitySignBinding = new ActivitySignBinding(bindingComponent, view);
        return localActivitySignBinding;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
        ActivitySignBinding localActivitySignBinding;
        localActivitySignBinding = ActivitySignBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
        return localActivitySignBinding;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        ActivitySignBinding localActivitySignBinding;

        // Inflates without a parent, so layout params stay unset until the caller attaches the
        // view.
        localActivitySignBinding = ActivitySignBinding.bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_sign, null, false), bindingComponent);
        return localActivitySignBinding;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        ActivitySignBinding localActivitySignBinding;
        localActivitySignBinding = ActivitySignBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        return localActivitySignBinding;
    }

    @NonNull
    public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        ActivitySignBinding localActivitySignBinding;

        localActivitySignBinding = DataBindingUtil.<ActivitySignBinding>inflate(inflater, com.brirera.develop.transport.R.layout.activity_sign, root, attachToRoot, bindingComponent);
        return localActivitySignBinding;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        // Flags are read and reset in one locked step, so a concurrent setter sets a bit for the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        BaseTitleController title = this.mTitle;
        View.OnClickListener click = this.mClick;

        // Mask 0xc is click plus refresh; both buttons get the same listener, so it has to tell
        // them apart, for example by view id.
        if ((dirtyFlags & 0xcL) != 0) {
            this.btnClean.setOnClickListener(click);
            this.btnConfirm.setOnClickListener(click);
        }
        // Mask 0xa is title plus refresh; after setTitle alone the flags are 0x2, so only this
        // block runs and the buttons keep their listener.
        if ((dirtyFlags & 0xaL) != 0) {
            this.viewTitle.setController(title);
        }
        // The title child's own pending bindings run on every pass, independent of the flags
        // above.
        executeBindingsOn(viewTitle);
    }

    @Nullable
    public BaseTitleController getTitle() {
        return mTitle;
    }

    /**
     * Sets bit 0x2 and requests a rebind; the title view takes the controller on the next
     * executeBindings, not within this call.
     */
    public void setTitle(@Nullable BaseTitleController title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Sets bit 0x4; a null listener is passed through and clears both buttons' click handling on
     * the next pass.
     */
    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Assigning 0x8 may drop other bits, but 0x8 is in both masks, so every view is still
     * rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        viewTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has any dirty bit or the title child still has work to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for variable ids this layout does not declare; a value of the wrong type fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((BaseTitleController) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only a whole-object change (BR._all) on the title child counts; it sets bit 0x1 and returns
     * true, while other field ids return false.
     */
    private boolean onChangeViewTitle(ViewTitleBinding viewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 is the only observed field; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

}
