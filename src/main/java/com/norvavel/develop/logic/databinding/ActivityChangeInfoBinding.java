/*
 * Binds the change-user-info screen, wiring a title controller into an included title layout and
 * exposing the name field, sex switch, tip labels and two buttons for the caller to drive
 * directly. setTitle stores the controller, marks bit 2 and asks for a rebind. executeBindings
 * takes and clears the flags and, if the title or a full invalidation is dirty, passes the
 * controller to the title child before running that child's pass. Only the title reaches a view
 * through executeBindings; the other views are given values by the code that uses this binding.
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
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.transport.data.pojo.UserPojo;

public class ActivityChangeInfoBinding extends ViewDataBinding {
    /**
     * Holds the single included title layout, bound in slot 1 under the root in slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slots 2 to 9 to the views that have IDs but no binding expressions, matching the
     * casts in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCancelUser;
    @NonNull
    public final Button btnChangeUser;
    @NonNull
    public final EditText edtUsername;
    @NonNull
    public final Switch sexSwitch;
    @NonNull
    public final TextView tipMan;
    @NonNull
    public final TextView tipUserName;
    @NonNull
    public final TextView tipUserSex;
    @NonNull
    public final TextView tipWoman;
    @Nullable
    public final ViewTitleBinding vTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bit 1 is a title-child change, 2 the title and 8 a full invalidation; starting at -1 every
     * bit is set until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private DefaultTitleController mTitle;
    @Nullable
    private UserPojo mUser;

    public ActivityChangeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; index 0 is the title child used in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Ten slots are filled by walking the layout; only the root tag is cleared below because
        // only the root is tied to the binding.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCancelUser = (Button)bindings[8];
        this.btnChangeUser = (Button)bindings[9];
        this.edtUsername = (EditText)bindings[3];
        this.mboundView0 = (ConstraintLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.sexSwitch = (Switch)bindings[6];
        this.tipMan = (TextView)bindings[5];
        this.tipUserName = (TextView)bindings[2];
        this.tipUserSex = (TextView)bindings[4];
        this.tipWoman = (TextView)bindings[7];
        this.vTitle = (ViewTitleBinding)bindings[1];
        // Makes vTitle a child, so its change events arrive at onFieldChange.
        this.setContainedBinding(this.vTitle);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Setting 8, not OR-ing, replaces earlier bits; mask 10 includes 8, so the controller
            // is pushed again on the next pass.
            this.mDirtyFlags = 8L;
        }

        this.vTitle.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            // Reports pending work from either this binding's flags or the title child.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.vTitle.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a title that is not a DefaultTitleController throws
        // ClassCastException at the cast.
        if (BR.title == variableId) {
            this.setTitle((DefaultTitleController)variable);
        } else if (BR.user == variableId) {
            this.setUser((UserPojo)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitle(@Nullable DefaultTitleController Title) {
        this.mTitle = Title;
        synchronized(this){
            // Bit 2 is in mask 10, so the next pass sends this controller to the title child.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public DefaultTitleController getTitle() {
        return this.mTitle;
    }

    public void setUser(@Nullable UserPojo User) {
        this.mUser = User;
    }

    @Nullable
    public UserPojo getUser() {
        return this.mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 maps to the title child; no other observed field is registered.
        switch (localFieldId) {
            case 0:
                return this.onChangeVTitle((ViewTitleBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVTitle(ViewTitleBinding VTitle, int fieldId) {
        // Only BR._all marks bit 1, and bit 1 is outside mask 10, so it leads only to the child
        // pass in executeBindings.
        if (fieldId == BR._all) {
            synchronized(this){
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this){
            // Snapshot and reset happen under one lock, so a setTitle racing with binding keeps
            // its bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        DefaultTitleController title = this.mTitle;
        // Mask 10 is title (2) plus invalidation (8): flags of 1 from a child change give 1 & 10 =
        // 0, so the controller is not reset.
        if ((dirtyFlags & 10L) != 0L) {
            this.vTitle.setController(title);
        }

        // The child's pending bindings run after its controller may have changed above.
        executeBindingsOn(this.vTitle);
    }

    static {
        IncludedLayouts includes = new IncludedLayouts(10);
        sIncludes = includes;
        // The title layout's binding goes into slot 1 and is nested inside the root at slot 0.
        includes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{com.norvavel.develop.logic.R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_user_name, 2);
        sViewsWithIds.put(R.id.edt_username, 3);
        sViewsWithIds.put(R.id.tip_user_sex, 4);
        sViewsWithIds.put(R.id.tip_man, 5);
        sViewsWithIds.put(R.id.sex_switch, 6);
        sViewsWithIds.put(R.id.tip_woman, 7);
        sViewsWithIds.put(R.id.btn_cancel_user, 8);
        sViewsWithIds.put(R.id.btn_change_user, 9);
    }

    @NonNull
    public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.activity_change_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_change_info, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChangeInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChangeInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws a RuntimeException
        // naming the tag it found.
        if ("layout/activity_change_info_0".equals(view.getTag())) {
            return new ActivityChangeInfoBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }
}
