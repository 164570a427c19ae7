/*
 * Binds the login screen's layout to a version string, a click listener and a User, and works in
 * both directions for the two text fields. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then pushes the version tip, the account and
 * password text, and the listener onto the views whose bits are set. In the other direction, text
 * watchers attached on a full refresh write each edit back into the current User through its
 * setters. Static inflate and bind methods create instances from the layout or from a root view
 * with the matching tag.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;

public class ActivityLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two unbound views are found by id and put in slots 7 and 8. Slots 0 to 6 hold bound
        // views located by tag, and those tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tv_welcome, 7);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.v_welcome_line, 8);
    }
    // views
    @NonNull
    public final android.widget.TextView btnAgreement;
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final android.widget.TextView btnPrivacy;
    @NonNull
    public final android.widget.EditText edtPwd;
    @NonNull
    public final android.widget.EditText edtUsername;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView tvWelcome;
    @NonNull
    public final android.view.View vWelcomeLine;
    // variables
    @Nullable
    private String mVersion;
    @Nullable
    private android.view.View.OnClickListener mClick;
    @Nullable
    private com.norvavel.develop.transport.data.pojo.User mUser;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener edtPwdandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.pwd
            //         is user.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtPwd);
            // user
            com.norvavel.develop.transport.data.pojo.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            // With no User set, the edit is dropped and the typed password is stored nowhere.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setPwd(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener edtUsernameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.account
            //         is user.setAccount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(edtUsername);
            // user
            com.norvavel.develop.transport.data.pojo.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            // The same rule as for the password applies: with no User set, the typed account is
            // not stored.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setAccount(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public ActivityLoginBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The screen observes no local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Fills 9 slots: slots 0 to 6 come from layout tags, and slots 7 and 8 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnAgreement = (android.widget.TextView) bindings[5];
        this.btnAgreement.setTag(null);
        this.btnLogin = (android.widget.Button) bindings[3];
        this.btnLogin.setTag(null);
        this.btnPrivacy = (android.widget.TextView) bindings[4];
        this.btnPrivacy.setTag(null);
        this.edtPwd = (android.widget.EditText) bindings[2];
        this.edtPwd.setTag(null);
        this.edtUsername = (android.widget.EditText) bindings[1];
        this.edtUsername.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvWelcome = (android.widget.TextView) bindings[7];
        this.vWelcomeLine = (android.view.View) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // and the branch that tests 0x8 alone attaches the text watchers.
                mDirtyFlags = 0x8L;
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
        // Unknown ids give false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.version == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.norvavel.develop.transport.data.pojo.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            // Bit 0x1 rebuilds the version tip, which runs when 0x1 or 0x8 is set (mask 0x9).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.version);
        super.requestRebind();
    }
    @Nullable
    public java.lang.String getVersion() {
        return mVersion;
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 reattaches the listener to the agreement, login and privacy views (mask
            // 0xa).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    public void setUser(@Nullable com.norvavel.develop.transport.data.pojo.User User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read account and password from the new User.
            // Setting null clears both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Nullable
    public com.norvavel.develop.transport.data.pojo.User getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String stringVersionNameTipVersion = null;
        java.lang.String version = mVersion;
        android.view.View.OnClickListener click = mClick;
        com.norvavel.develop.transport.data.pojo.User user = mUser;
        java.lang.String userAccount = null;
        java.lang.String userPwd = null;

        if ((dirtyFlags & 0x9L) != 0) {
                    // read @[string/version_name_tip]version
            stringVersionNameTipVersion = mboundView6.getResources().getString(R.string.version_name_tip, version);
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // Both fields are read only for a non-null user. Otherwise both stay null, and the
                // two edit fields are set to null below.
                if (user != null) {
                    // read user.account
                    userAccount = user.getAccount();
                    // read user.pwd
                    userPwd = user.getPwd();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnAgreement.setOnClickListener(click);
            this.btnLogin.setOnClickListener(click);
            this.btnPrivacy.setOnClickListener(click);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // In the first pass this text is set before the watchers below are attached, so
            // loading the initial values does not call the User's setters.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtPwd, userPwd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtUsername, userAccount);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only when 0x8 is set, which only invalidateAll sets; ordinary setters never
            // reach this branch. The three null callbacks leave the inverse listener as the only
            // reaction to edits.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPwd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPwdandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtUsername, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtUsernameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Shown only when the version bit or the full-refresh bit is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringVersionNameTipVersion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact tag from the login layout. Any other view causes a
        // RuntimeException that reports the tag it found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
