/*
 * Connects the settings screen layout to five bindable values and pushes them into its views: a
 * title controller, a click listener, a time string and two Boolean flags. Each setter stores its
 * value, sets one bit in mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings later takes the flags, resets them to zero and updates only the views
 * whose mask overlaps a set bit. Bit 0x40 stands for a full refresh and is part of every mask. The
 * included title layout is held as a child binding that is invalidated, polled and executed along
 * with this one.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;

public class ActivitySettingBinding extends ViewDataBinding {
    /**
     * Declares one include, the title layout, placed inside the root view group (index 0) and
     * stored at binding slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views with no binding expression to slots 6 to 13, so mapBindings can place them
     * in the array by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText edtTime;
    /**
     * Root layout at slot 0; it is private because callers reach it through getRoot.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final RadioButton rbLt10;
    @NonNull
    public final RadioButton rbLt2;
    @NonNull
    public final RadioButton rbLt5;
    @NonNull
    public final RadioGroup rgDistinct;
    @NonNull
    public final Switch switchReportVoice;
    @NonNull
    public final TextView tipDeviceDistinct;
    @NonNull
    public final TextView tipDeviceGet;
    @NonNull
    public final TextView tipDeviceTime;
    @NonNull
    public final TextView tipReportVoice;
    @NonNull
    public final Switch vSwitch;
    @Nullable
    public final ViewTitleBinding vTitle;
    /**
     * Bits: 0x1 title child changed, 0x2 title, 0x4 click, 0x8 time, 0x10 playVoice, 0x20 report,
     * 0x40 refresh everything. The -1 start value sets every bit until the constructor's
     * invalidateAll replaces it with 0x40.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private Boolean mPlayVoice;
    @Nullable
    private Boolean mReport;
    @Nullable
    private String mTime;
    @Nullable
    private BaseTitleController mTitle;

    static {
        IncludedLayouts includedLayouts;
        // Fourteen slots: the root, four bound views (1 to 4), the included title (5) and eight
        // id-only views (6 to 13).
        includedLayouts = new IncludedLayouts(14);
        includedLayouts.setIncludes(0,
                new String[]{"view_title"},
                new int[]{5},
                new int[]{R.layout.view_title});

        SparseIntArray sparseIntArray;
        sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tip_device_get, 6);
        sparseIntArray.put(R.id.tip_device_distinct, 7);
        sparseIntArray.put(R.id.rg_distinct, 8);
        sparseIntArray.put(com.brirera.develop.transport.R.id.rb_lt2, 9);
        sparseIntArray.put(com.brirera.develop.transport.R.id.rb_lt5, 10);
        sparseIntArray.put(com.brirera.develop.transport.R.id.rb_lt10, 11);
        sparseIntArray.put(R.id.tip_device_time, 12);
        sparseIntArray.put(R.id.tip_report_voice, 13);

        sIncludes = includedLayouts;
    }

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the included title binding is field 0, and
        // its changes arrive in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings;
        // Fills a 14-slot array by walking the view tree, placing views by binding tag or by the
        // id table and placing the include as its own binding.
        bindings = ActivitySettingBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);

        this.btnCommit = Button.class.cast(bindings[4]);
        // Views found through a binding tag have that tag cleared once mapped; views found only by
        // id, such as the radio buttons, keep theirs.
        this.btnCommit.setTag(null);

        this.edtTime = EditText.class.cast(bindings[2]);
        this.edtTime.setTag(null);

        this.mboundView0 = ConstraintLayout.class.cast(bindings[0]);
        this.mboundView0.setTag(null);

        this.rbLt10 = RadioButton.class.cast(bindings[11]);

        this.rbLt2 = RadioButton.class.cast(bindings[9]);

        this.rbLt5 = RadioButton.class.cast(bindings[10]);

        this.rgDistinct = RadioGroup.class.cast(bindings[8]);

        this.switchReportVoice = Switch.class.cast(bindings[3]);
        this.switchReportVoice.setTag(null);

        this.tipDeviceDistinct = TextView.class.cast(bindings[7]);

        this.tipDeviceGet = TextView.class.cast(bindings[6]);

        this.tipDeviceTime = TextView.class.cast(bindings[12]);

        this.tipReportVoice = TextView.class.cast(bindings[13]);

        this.vSwitch = Switch.class.cast(bindings[1]);
        this.vSwitch.setTag(null);

        this.vTitle = ViewTitleBinding.class.cast(bindings[5]);
        // Registers the title binding as a child so it is observed and follows this binding's
        // lifecycle.
        this.setContainedBinding(this.vTitle);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        this.setRootTag(root);
        // Guarantees the first executeBindings writes every bound view, including the title child.
        invalidateAll();
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        ActivitySettingBinding localActivitySettingBinding;
        localActivitySettingBinding = ActivitySettingBinding.bind(view, DataBindingUtil.getDefaultComponent());
        return localActivitySettingBinding;
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        ActivitySettingBinding localActivitySettingBinding;

        Object tag = view.getTag();
        // Accepts only a root tagged for this layout; an untagged view (null) or a view from
        // another layout throws instead of being mis-cast.
        if (!"layout/activity_setting_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        localActivitySettingBinding = new ActivitySettingBinding(bindingComponent, view);
        return localActivitySettingBinding;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        ActivitySettingBinding localActivitySettingBinding;
        localActivitySettingBinding = ActivitySettingBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
        return localActivitySettingBinding;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        ActivitySettingBinding localActivitySettingBinding;

        // The view is inflated without a parent, so its layout params stay unset until a caller
        // attaches it.
        localActivitySettingBinding = ActivitySettingBinding.bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_setting, null, false), bindingComponent);
        return localActivitySettingBinding;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        ActivitySettingBinding localActivitySettingBinding;
        localActivitySettingBinding = ActivitySettingBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        return localActivitySettingBinding;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        ActivitySettingBinding localActivitySettingBinding;

        localActivitySettingBinding = DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.brirera.develop.transport.R.layout.activity_setting, root, attachToRoot, bindingComponent);
        return localActivitySettingBinding;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a setter that runs after this point
        // marks a fresh bit for the next pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        // Fields are copied to locals once, so every view in this pass sees the same values even
        // if a setter runs meanwhile.
        BaseTitleController title = this.mTitle;
        View.OnClickListener click = this.mClick;
        String time = this.mTime;
        Boolean playVoice = this.mPlayVoice;
        Boolean report = this.mReport;

        boolean playVoiceAndroidDatabindingDynamicUtilSafeUnboxPlayVoice = false;
        boolean reportAndroidDatabindingDynamicUtilSafeUnboxReport = false;

        if ((dirtyFlags & 0x50L) != 0) {
            // safeUnbox turns null into false, so a null playVoice leaves the switch unchecked
            // rather than throwing.
            playVoiceAndroidDatabindingDynamicUtilSafeUnboxPlayVoice = DynamicUtil.safeUnbox(playVoice);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            reportAndroidDatabindingDynamicUtilSafeUnboxReport = DynamicUtil.safeUnbox(report);
        }
        // Example: after setClick alone the flags are 0x4; 0x4 & 0x44 is nonzero, so only the
        // commit button gets the listener, while the other masks give zero and skip their views.
        if ((dirtyFlags & 0x44L) != 0) {
            this.btnCommit.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            TextViewBindingAdapter.setText(this.edtTime, time);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // playVoice drives switchReportVoice here, and the next block sets vSwitch from
            // report.
            CompoundButtonBindingAdapter.setChecked(this.switchReportVoice, playVoiceAndroidDatabindingDynamicUtilSafeUnboxPlayVoice);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.vSwitch, reportAndroidDatabindingDynamicUtilSafeUnboxReport);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            this.vTitle.setController(title);
        }
        // Runs the title child's own pending bindings on every pass, whether or not any flag here
        // was set.
        executeBindingsOn(vTitle);
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Nullable
    public Boolean getPlayVoice() {
        return mPlayVoice;
    }

    /**
     * Sets bit 0x10 and asks for a rebind; the view changes on the next executeBindings pass, not
     * within this call.
     */
    public void setPlayVoice(@Nullable Boolean playVoice) {
        this.mPlayVoice = playVoice;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.playVoice);
        super.requestRebind();
    }

    @Nullable
    public Boolean getReport() {
        return mReport;
    }

    public void setReport(@Nullable Boolean report) {
        this.mReport = report;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.report);
        super.requestRebind();
    }

    @Nullable
    public String getTime() {
        return mTime;
    }

    public void setTime(@Nullable String time) {
        this.mTime = time;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Nullable
    public BaseTitleController getTitle() {
        return mTitle;
    }

    public void setTitle(@Nullable BaseTitleController title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    /**
     * Assigns 0x40 rather than OR-ing it; any other bits it clears are still covered, because 0x40
     * is in every mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        vTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the title child still has
     * unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter and returns false for ids this layout does not
     * use; a value of the wrong type throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((BaseTitleController) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (BR.time == variableId) {
            setTime((String) variable);
        } else if (BR.playVoice == variableId) {
            setPlayVoice((Boolean) variable);
        } else if (BR.report == variableId) {
            setReport((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClick(@Nullable View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Only a whole-object change (BR._all) on the title child marks bit 0x1 and returns true; any
     * other field id returns false.
     */
    private boolean onChangeVTitle(ViewTitleBinding vTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0 is the included title binding; there are no other observed fields, so every
     * other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

}
