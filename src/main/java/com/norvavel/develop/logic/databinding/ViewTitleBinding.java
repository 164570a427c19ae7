/*
 * Drives a title bar from a BaseTitleController. executeBindings pulls the background, title text
 * and colour, icon resources, visibility flags and click listeners from the controller. It applies
 * them to the root layout, the title TextView and the two ImageViews. The binding is one-way:
 * nothing is read back from the views, and no observable fields are registered. setController sets
 * bit 0x1 and invalidateAll sets 0x2, and both lead into the same 0x3 branch. Because values are
 * read only when a rebind runs, later changes inside the controller appear only after
 * setController or invalidateAll is called again.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;

/**
 * Binds view_title, the title bar every screen includes. One variable, controller, supplies the
 * background, the title text and colour, and the two side icons with their display flags and
 * click listeners.
 */
public class ViewTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Every view carries an expression, so none is reached by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    /**
     * Root layout. Only its background is bound, and only when the controller gives a nonzero
     * colour id.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final TextView tvTitle;
    /**
     * Bit 0x1 means the controller changed and 0x2 means a full rebind. -1 makes the first pass
     * bind everything.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private BaseTitleController mController;

    public ViewTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means there are no observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 left icon, 2 title, 3 right icon.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The casts follow slot order. Each view's tag is cleared once mapBindings has used it to
        // find the view.
        this.ivLeft = (ImageView) bindings[1];
        this.ivLeft.setTag(null);
        this.ivRight = (ImageView) bindings[3];
        this.ivRight.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so this stays true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is controller in BR; any other id returns false.
        if (BR.controller == variableId) {
            setController((BaseTitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is allowed. On the next pass, the title is cleared and both icons get resource 0, no
     * listener and GONE. The background and title colour stay as they were.
     */
    public void setController(@Nullable BaseTitleController Controller) {
        this.mController = Controller;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Nullable
    public BaseTitleController getController() {
        return mController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setController during the pass sets
        // bit 0x1 again and triggers another rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The controller is read once, so every value on this pass comes from the same controller.
        BaseTitleController controller = mController;
        // These defaults stand when the controller is null: 0 for resources and colours, null for
        // text and listeners, and false for the display flags.
        int controllerBackground = 0;
        java.lang.String controllerGetTitleText = null;
        int controllerTitleColor = 0;
        int controllerLeftIconRes = 0;
        int controllerRightIconRes = 0;
        boolean controllerLeftIconDisplay = false;
        boolean controllerRightIconDisplay = false;
        View.OnClickListener controllerLeftIconClickListener = null;
        View.OnClickListener controllerRightIconClickListener = null;
        int controllerLeftIconDisplayViewVISIBLEViewGONE = 0;
        int controllerRightIconDisplayViewVISIBLEViewGONE = 0;

        // Example: setController with a controller whose leftIconDisplay is true and
        // rightIconDisplay is false leaves dirtyFlags at 0x1. 0x1 & 0x3 is nonzero, so the left
        // icon becomes VISIBLE and the right one GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (controller != null) {
                controllerBackground = controller.background();
                controllerGetTitleText = controller.getTitleText();
                controllerTitleColor = controller.titleColor();
                controllerLeftIconRes = controller.leftIconRes();
                controllerRightIconRes = controller.rightIconRes();
                controllerLeftIconDisplay = controller.leftIconDisplay();
                controllerRightIconDisplay = controller.rightIconDisplay();
                controllerLeftIconClickListener = controller.leftIconClickListener();
                controllerRightIconClickListener = controller.rightIconClickListener();
            }
            // A null controller hides both icons.
            controllerLeftIconDisplayViewVISIBLEViewGONE = controllerLeftIconDisplay ? View.VISIBLE : View.GONE;
            controllerRightIconDisplayViewVISIBLEViewGONE = controllerRightIconDisplay ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The colours are resource ids, resolved here; 0 (no controller) keeps the layout's
            // own colours.
            if (controllerBackground != 0) {
                // getColorFromResource resolves the id through the view's context, so the
                // background value must be a colour resource id, not a colour.
                this.mboundView0.setBackgroundColor(getColorFromResource(this.mboundView0, controllerBackground));
            }
            // The icon resource and listener are applied whether or not the icon is shown, so a
            // hidden icon still holds the controller's listener.
            this.ivLeft.setImageResource(controllerLeftIconRes);
            this.ivLeft.setOnClickListener(controllerLeftIconClickListener);
            this.ivLeft.setVisibility(controllerLeftIconDisplayViewVISIBLEViewGONE);
            this.ivRight.setImageResource(controllerRightIconRes);
            this.ivRight.setOnClickListener(controllerRightIconClickListener);
            this.ivRight.setVisibility(controllerRightIconDisplayViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.tvTitle, controllerGetTitleText);
            // A colour id of 0 skips this call, so changing to a controller with colour 0 leaves
            // the previous title colour on screen.
            if (controllerTitleColor != 0) {
                this.tvTitle.setTextColor(getColorFromResource(this.tvTitle, controllerTitleColor));
            }
        }
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot follows LayoutInflater: with true and a non-null root, the inflated view is
        // added to root.
        return DataBindingUtil.<ViewTitleBinding>inflate(inflater, com.brirera.develop.transport.R.layout.view_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached until the caller adds it.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.view_title, null, false), bindingComponent);
    }

    @NonNull
    public static ViewTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects any view not inflated from view_title, including one whose tag is
        // null.
        if (!"layout/view_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewTitleBinding(bindingComponent, view);
    }
}
