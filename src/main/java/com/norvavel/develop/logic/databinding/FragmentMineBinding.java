/*
 * Holds references to the views of the fragment_mine layout and keeps three bound values in step
 * with them: a title controller for the included view_title binding, one click listener shared by
 * five tappable views, and a user whose name is shown in a text view. Each setter stores its
 * value, sets its bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * the bits, resolves the displayed name from the user only when needed, applies each group whose
 * bit or the invalidation bit is set, and finally runs the included binding. The static inflate
 * and bind factories build instances after checking the root view's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;
import com.norvavel.develop.transport.data.pojo.User;
import com.norvavel.develop.transport.data.pojo.UserPojo;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView btnAgreement;
    @NonNull
    public final TextView btnPrivacy;
    @NonNull
    public final CircleImageView civAvatar;
    @NonNull
    public final LinearLayout llBluetoothSetting;
    @NonNull
    public final LinearLayout llLogout;
    @NonNull
    public final LinearLayout llUserInfoSetting;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    public final ViewTitleBinding vTitle;
    private BaseTitleController mTitle;
    private View.OnClickListener mClick;
    private User mUser;
    /**
     * Bits of pending work: 0x1 the included title binding changed, 0x2 title was set, 0x4 click
     * was set, 0x8 user was set, 0x10 a full invalidation.
     */
    private long mDirtyFlags;

    public FragmentMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Collects nine views: 0 the root, 1 the name text, 2 the Bluetooth row, 3 the user-info
        // row, 4 the logout row, 5 privacy, 6 agreement, 7 the included title binding, and 8 the
        // avatar found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnAgreement = (TextView) bindings[6];
        this.btnAgreement.setTag(null);
        this.btnPrivacy = (TextView) bindings[5];
        this.btnPrivacy.setTag(null);
        // The avatar is only exposed to callers; executeBindings never updates it.
        this.civAvatar = (CircleImageView) bindings[8];
        this.llBluetoothSetting = (LinearLayout) bindings[2];
        this.llBluetoothSetting.setTag(null);
        this.llLogout = (LinearLayout) bindings[4];
        this.llLogout.setTag(null);
        this.llUserInfoSetting = (LinearLayout) bindings[3];
        this.llUserInfoSetting.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.vTitle = (ViewTitleBinding) bindings[7];
        setContainedBinding(this.vTitle);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // 16 is 0x10, which is part of the masks 0x18, 0x14 and 0x12, so the next pass
                // reapplies the name, the listener and the title.
                this.mDirtyFlags = 16L;
        }
        this.vTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work while the included title binding has unapplied changes.
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout names its controller variable title, so a BR.titleController id falls to the
        // else branch and returns false.
        if (BR.title == variableId) {
            setTitle((BaseTitleController) variable);
        }
        else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable BaseTitleController Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public BaseTitleController getTitle() {
        return mTitle;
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
    public void setUser(@Nullable User User) {
        this.mUser = User;
        synchronized(this) {
            // Only the reference is tracked; nothing here registers the User for change
            // notifications, so edits inside it show only after setUser is called again or the
            // binding is invalidated.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Nullable
    public User getUser() {
        return mUser;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVTitle(ViewTitleBinding VTitle, int fieldId) {
        // Only BR._all from the included binding marks 0x1 and asks for a rebind; any other field
        // id returns false.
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
            // Snapshot and reset in one locked step keep a setter racing with this pass from
            // losing its bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.develop.logic.base.titlecontroller.BaseTitleController title = mTitle;
        android.view.View.OnClickListener click = mClick;
        com.norvavel.develop.transport.data.pojo.User user = mUser;
        com.norvavel.develop.transport.data.pojo.UserPojo userUser = null;
        java.lang.String userUserName = null;

        // The name is resolved only when the user bit 0x8 or invalidation 0x10 is set. A null
        // user, or a user whose getUser() returns null, leaves userUserName null, and that null is
        // what the text view receives.
        if ((dirtyFlags & 0x18L) != 0) {



                if (user != null) {
                    userUser = user.getUser();
                }


                if (userUser != null) {
                    userUserName = userUser.getName();
                }
        }
        // 0x14 is click plus invalidation. The same listener goes to all five clickable views, so
        // it must tell them apart by the View passed to onClick.
        if ((dirtyFlags & 0x14L) != 0) {

                this.btnAgreement.setOnClickListener(click);
                this.btnPrivacy.setOnClickListener(click);
                this.llBluetoothSetting.setOnClickListener(click);
                this.llLogout.setOnClickListener(click);
                this.llUserInfoSetting.setOnClickListener(click);
        }
        // Uses the same 0x18 mask as the name lookup, so the text is written only when the name
        // was just recomputed.
        if ((dirtyFlags & 0x18L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, userUserName);
        }
        // 0x12 is title plus invalidation. After only setTitle the flags are 0x2: 0x2 & 0x12 is
        // nonzero, while 0x2 & 0x18 and 0x2 & 0x14 are zero, so only the controller is pushed.
        if ((dirtyFlags & 0x12L) != 0) {

                this.vTitle.setController(title);
        }
        // Runs last, so the included binding applies the controller it was just given in the same
        // pass.
        executeBindingsOn(vTitle);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and attach flag; the cast expects
        // the layout to resolve to this binding class.
        return (FragmentMineBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.brirera.develop.transport.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent and then validates the root tag through bind.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.fragment_mine, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact layout tag, including a null tag, makes bind throw instead of
        // mapping the wrong views.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    static {
        // The size 9 matches the binding slots; the root at index 0 includes view_title into slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
          sIncludes.setIncludes(0,
            new String[] {"view_title"},
            new int[] {7},
            new int[] {R.layout.view_title});
        sViewsWithIds = new SparseIntArray();
        // The avatar has no binding tag, so it is located by id and placed in slot 8.
        sViewsWithIds.put(R.id.civ_avatar, 8);
    }
}
