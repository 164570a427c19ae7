/*
 * Maps the create-task screen's views into fields once, in the constructor. The click variable
 * goes to btnCommit and tipTaskType, and the title variable goes to the included title binding,
 * vTitle. Setters and invalidateAll set bits and request a rebind; executeBindings takes the bits
 * under the lock, applies what their masks cover, then runs vTitle's own pass. vTitle also counts
 * toward hasPendingBindings and is invalidated along with this binding, and its changes reach
 * onFieldChange as local field 0.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;

/**
 * Binds activity_create_task: the included title, the task type and dispatch rows, the start and
 * end seat grids, cold storage, remark and the commit button. The bits in mDirtyFlags are: 1 vTitle
 * changed, 2 title set, 4 click set, 8 everything invalidated.
 */
public class ActivityCreateTaskBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(15);
        // The title include hangs under the root (slot 0) and fills slot 1.
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{1}, new int[]{R.layout.view_title});
        // Only views without a binding expression are listed by id; slots 2 and 3 are found by tag
        // because they receive the click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_task_type, 4);
        sViewsWithIds.put(R.id.tip_dispatch, 5);
        sViewsWithIds.put(R.id.rg_task_dispatch, 6);
        sViewsWithIds.put(R.id.rb_dispatch, 7);
        sViewsWithIds.put(R.id.rb_set_vie, 8);
        sViewsWithIds.put(R.id.tv_dispatch_people, 9);
        sViewsWithIds.put(R.id.tv_play_voice, 10);
        sViewsWithIds.put(R.id.rv_start_location, 11);
        sViewsWithIds.put(R.id.rv_end_location, 12);
        sViewsWithIds.put(R.id.switch_cold_storage, 13);
        sViewsWithIds.put(R.id.edt_remark, 14);
    }

    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText edtRemark;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbDispatch;
    @NonNull
    public final RadioButton rbSetVie;
    @NonNull
    public final RadioGroup rgTaskDispatch;
    @NonNull
    public final RecyclerView rvEndLocation;
    @NonNull
    public final RecyclerView rvStartLocation;
    @NonNull
    public final Switch switchColdStorage;
    @NonNull
    public final TextView tipDispatch;
    @NonNull
    public final TextView tipTaskType;
    @NonNull
    public final TextView tvDispatchPeople;
    @NonNull
    public final TextView tvPlayVoice;
    @NonNull
    public final TextView tvTaskType;
    /**
     * Slot 1; the title's own views are reached through this child binding.
     */
    @Nullable
    public final ViewTitleBinding vTitle;
    /**
     * Handed to vTitle on a pass with bit 2 or 8 set.
     */
    @Nullable
    private BaseTitleController mTitle;
    /**
     * One listener for both btnCommit and tipTaskType.
     */
    @Nullable
    private View.OnClickListener mClick;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 8.
     */
    private long mDirtyFlags = -1;

    public ActivityCreateTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed child binding, vTitle, handled as localFieldId 0.
        super(bindingComponent, root, 1);
        // 15 slots: 0 root, 1 the title include, 2 tipTaskType and 3 btnCommit by tag, 4 to 14 by
        // id.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[3];
        // Only views found by tag have it cleared; views found by id alone keep their tags.
        this.btnCommit.setTag(null);
        this.edtRemark = (EditText) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbDispatch = (RadioButton) bindings[7];
        this.rbSetVie = (RadioButton) bindings[8];
        this.rgTaskDispatch = (RadioGroup) bindings[6];
        this.rvEndLocation = (RecyclerView) bindings[12];
        this.rvStartLocation = (RecyclerView) bindings[11];
        this.switchColdStorage = (Switch) bindings[13];
        this.tipDispatch = (TextView) bindings[5];
        this.tipTaskType = (TextView) bindings[2];
        this.tipTaskType.setTag(null);
        this.tvDispatchPeople = (TextView) bindings[9];
        this.tvPlayVoice = (TextView) bindings[10];
        this.tvTaskType = (TextView) bindings[4];
        this.vTitle = (ViewTitleBinding) bindings[1];
        // Makes vTitle a contained binding, so its rebind requests go to this binding, whose pass
        // runs it through executeBindingsOn.
        setContainedBinding(this.vTitle);
        setRootTag(root);
        // Must follow the vTitle assignment, because invalidateAll calls into vTitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is in both masks in executeBindings.
            mDirtyFlags = 0x8L;
        }
        // A full invalidation also rewrites everything inside the title.
        vTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending inside the title counts here, since this binding's pass is what runs it.
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // title and click are the only variables; other ids return false.
        if (BR.title == variableId) {
            setTitle((BaseTitleController) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable BaseTitleController Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x2 brings vTitle.setController on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        // The pass runs later, so setTitle followed by setClick share one pass with bits 0x2 and
        // 0x4 set.
        super.requestRebind();
    }

    @Nullable
    public BaseTitleController getTitle() {
        return mTitle;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            // Bit 0x4 re-applies the listener to both views on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is vTitle, the one observed field declared to the base class.
                return onChangeVTitle((ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVTitle(ViewTitleBinding VTitle, int fieldId) {
        // No mask tests bit 1. It only keeps the binding pending so that vTitle runs again.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // true tells the base class that this binding changed and must rebind.
            return true;
        }
        // Changes to single properties of vTitle are ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together under the lock lets a setter running
            // meanwhile set its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken; a value set afterwards carries its own bit into the next
        // pass.
        BaseTitleController title = mTitle;
        View.OnClickListener click = mClick;

        // 0xc = click | all. One listener serves both views; it tells them apart by id.
        if ((dirtyFlags & 0xcL) != 0) {
            // Also runs on invalidateAll, so a null click removes the listener from both views.
            this.btnCommit.setOnClickListener(click);
            this.tipTaskType.setOnClickListener(click);
        }
        // 0xa = title | all.
        if ((dirtyFlags & 0xaL) != 0) {
            // Comes before executeBindingsOn so that the title's pass sees the new controller.
            this.vTitle.setController(title);
        }
        // Runs vTitle's own pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(vTitle);
    }

    @NonNull
    public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCreateTaskBinding>inflate(inflater, com.brirera.develop.transport.R.layout.activity_create_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and bound by bind.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_create_task, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or a root this class already bound (its tag cleared), throws
        // here.
        if (!"layout/activity_create_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateTaskBinding(bindingComponent, view);
    }
}
