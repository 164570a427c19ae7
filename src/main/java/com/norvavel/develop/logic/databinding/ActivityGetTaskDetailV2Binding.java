/*
 * Binds the task-detail screen's layout to a Task, a title controller and one click listener.
 * Static tables give each view a slot in the array that mapBindings fills. The constructor takes
 * every view from its slot and queues a full bind. Each setter stores its variable, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, updates only the views whose bits are set, then runs the included title binding. The
 * static inflate and bind methods build an instance from the layout resource or from an already
 * inflated root whose tag matches.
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

public class ActivityGetTaskDetailV2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 is the total slot count, the same size passed to mapBindings. Slot 0 is the root, and
        // its include of view_title lands in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"view_title"},
            new int[] {11},
            new int[] {com.norvavel.develop.logic.R.layout.view_title});
        // Views that have an id but no bound expression are found by id and put in slots 12
        // through 36. Bound views in slots 0 to 10 are located by tag, which is why the
        // constructor clears the tags on those views only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tip_no, 12);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.iv_urgent, 13);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tag_cold_storage, 14);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tag_scan, 15);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.v_top_blue_bg, 16);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.iv_arrow, 17);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tv_end_location, 18);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.v_top_white_bg, 19);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tv_timeout, 20);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.ll_bottom, 21);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tv_minute, 22);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tv_second, 23);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tip_create_time, 24);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tip_remark, 25);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.v_image_bg, 26);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.rg_task_status, 27);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.rv_image, 28);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.v_scan_bg, 29);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tv_qrcode_num, 30);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.ll_title, 31);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.rv_scan_result, 32);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.v_sign_bg, 33);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.tip_sign_name, 34);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.sign_name_vg, 35);
        sViewsWithIds.put(com.norvavel.develop.logic.R.id.img_sign_name, 36);
    }
    // views
    @NonNull
    public final android.widget.Button btnClickToSign;
    @NonNull
    public final android.widget.TextView btnCommit;
    @NonNull
    public final android.widget.ImageView btnScan;
    @NonNull
    public final android.widget.ImageView imgSignName;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView ivUrgent;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    public final android.widget.LinearLayout llTitle;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    public final android.support.design.widget.TabLayout rgTaskStatus;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvScanResult;
    @NonNull
    public final android.view.View signNameVg;
    @NonNull
    public final android.widget.TextView spStartLocation;
    @NonNull
    public final android.widget.TextView tagColdStorage;
    @NonNull
    public final android.widget.TextView tagScan;
    @NonNull
    public final android.widget.TextView tipCreateTime;
    @NonNull
    public final android.widget.TextView tipNo;
    @NonNull
    public final android.widget.TextView tipRemark;
    @NonNull
    public final android.widget.TextView tipSignName;
    @NonNull
    public final android.widget.TextView tvCreateTime;
    @NonNull
    public final android.widget.TextView tvEndLocation;
    @NonNull
    public final android.widget.TextView tvMinute;
    @NonNull
    public final android.widget.TextView tvNo;
    @NonNull
    public final android.widget.TextView tvQrcodeNum;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTimeout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vImageBg;
    @NonNull
    public final android.support.constraint.ConstraintLayout vScanBg;
    @NonNull
    public final android.view.View vSignBg;
    /**
     * invalidateAll, hasPendingBindings and executeBindings call this without a null check, so the
     * layout must supply the include in slot 11.
     */
    @Nullable
    public final com.norvavel.develop.logic.databinding.ViewTitleBinding vTitle;
    @NonNull
    public final android.view.View vTopBlueBg;
    @NonNull
    public final android.view.View vTopWhiteBg;
    // variables
    @Nullable
    private com.norvavel.develop.transport.data.pojo.task.Task mTask;
    @Nullable
    private com.norvavel.develop.logic.base.titlecontroller.BaseTitleController mTitle;
    @Nullable
    private android.view.View.OnClickListener mClick;
    @Nullable
    private com.norvavel.develop.transport.data.pojo.UserPojo mUser;

    public ActivityGetTaskDetailV2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields. Local field 0 is vTitle, whose changes
        // arrive through onFieldChange.
        super(bindingComponent, root, 1);
        // Returns one object per slot, 37 in all. Each view sits at its slot index, and slot 11
        // holds the included title's binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.btnClickToSign = (android.widget.Button) bindings[9];
        // Only views located by tag have their tag cleared here; views found by id, such as
        // imgSignName, are left as they are.
        this.btnClickToSign.setTag(null);
        this.btnCommit = (android.widget.TextView) bindings[10];
        this.btnCommit.setTag(null);
        this.btnScan = (android.widget.ImageView) bindings[7];
        this.btnScan.setTag(null);
        this.imgSignName = (android.widget.ImageView) bindings[36];
        this.ivArrow = (android.widget.ImageView) bindings[17];
        this.ivUrgent = (android.widget.TextView) bindings[13];
        this.llBottom = (android.widget.LinearLayout) bindings[21];
        this.llTitle = (android.widget.LinearLayout) bindings[31];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rgTaskStatus = (android.support.design.widget.TabLayout) bindings[27];
        this.rvImage = (android.support.v7.widget.RecyclerView) bindings[28];
        this.rvScanResult = (android.support.v7.widget.RecyclerView) bindings[32];
        this.signNameVg = (android.view.View) bindings[35];
        this.spStartLocation = (android.widget.TextView) bindings[4];
        this.spStartLocation.setTag(null);
        this.tagColdStorage = (android.widget.TextView) bindings[14];
        this.tagScan = (android.widget.TextView) bindings[15];
        this.tipCreateTime = (android.widget.TextView) bindings[24];
        this.tipNo = (android.widget.TextView) bindings[12];
        this.tipRemark = (android.widget.TextView) bindings[25];
        this.tipSignName = (android.widget.TextView) bindings[34];
        this.tvCreateTime = (android.widget.TextView) bindings[5];
        this.tvCreateTime.setTag(null);
        this.tvEndLocation = (android.widget.TextView) bindings[18];
        this.tvMinute = (android.widget.TextView) bindings[22];
        this.tvNo = (android.widget.TextView) bindings[1];
        this.tvNo.setTag(null);
        this.tvQrcodeNum = (android.widget.TextView) bindings[30];
        this.tvRemark = (android.widget.TextView) bindings[6];
        this.tvRemark.setTag(null);
        this.tvSecond = (android.widget.TextView) bindings[23];
        this.tvStatus = (android.widget.TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvTimeout = (android.widget.TextView) bindings[20];
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.vImageBg = (android.view.View) bindings[26];
        this.vScanBg = (android.support.constraint.ConstraintLayout) bindings[29];
        this.vSignBg = (android.view.View) bindings[33];
        this.vTitle = (com.norvavel.develop.logic.databinding.ViewTitleBinding) bindings[11];
        // Registers the included binding as a child of this one, so the two are tied together for
        // rebinding.
        setContainedBinding(this.vTitle);
        this.vTopBlueBg = (android.view.View) bindings[16];
        this.vTopWhiteBg = (android.view.View) bindings[19];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit 0x20 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough because every mask tested in
                // executeBindings (0x22, 0x28, 0x24) includes it, so each group of views is
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        // The included title binding keeps its own flags, so it has to be invalidated separately.
        vTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work left in the included title binding also counts, so callers do not skip a
        // needed pass.
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id. Unknown ids return false, so the caller can tell this
        // layout does not declare that variable. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.task == variableId) {
            setTask((com.norvavel.develop.transport.data.pojo.task.Task) variable);
        }
        else if (BR.title == variableId) {
            setTitle((com.norvavel.develop.logic.base.titlecontroller.BaseTitleController) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BR.user == variableId) {
            setUser((com.norvavel.develop.transport.data.pojo.UserPojo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(@Nullable com.norvavel.develop.transport.data.pojo.task.Task Task) {
        this.mTask = Task;
        synchronized(this) {
            // Bit 0x2 marks the task. Example: after setTask alone, 0x2 & 0x22 is non-zero while
            // 0x2 & 0x28 and 0x2 & 0x24 are zero, so only the five task texts are rewritten.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the task variable changed.
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }
    @Nullable
    public com.norvavel.develop.transport.data.pojo.task.Task getTask() {
        return mTask;
    }
    public void setTitle(@Nullable com.norvavel.develop.logic.base.titlecontroller.BaseTitleController Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x4 makes executeBindings hand the controller to vTitle, under mask 0x24.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Nullable
    public com.norvavel.develop.logic.base.titlecontroller.BaseTitleController getTitle() {
        return mTitle;
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 makes executeBindings reattach this one listener to all five clickable
            // views, under mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClick() {
        return mClick;
    }
    public void setUser(@Nullable com.norvavel.develop.transport.data.pojo.UserPojo User) {
        this.mUser = User;
    }
    @Nullable
    public com.norvavel.develop.transport.data.pojo.UserPojo getUser() {
        return mUser;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included vTitle, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVTitle((com.norvavel.develop.logic.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets a bit and returns true. A change to a single
     * property of vTitle returns false here.
     */
    private boolean onChangeVTitle(com.norvavel.develop.logic.databinding.ViewTitleBinding vTitle, int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1. The bit still makes the flags
                    // non-zero, so hasPendingBindings reports work, and the rebind reaches vTitle
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock. A setter that runs meanwhile sets
        // its bit for the next pass instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskCreateTime = null;
        java.lang.String taskRemark = null;
        java.lang.String taskStatus = null;
        // Variables are read into locals once, so every view in this pass sees the same values
        // even if a setter runs during it.
        com.norvavel.develop.transport.data.pojo.task.Task task = mTask;
        java.lang.String taskTaskCode = null;
        java.lang.String taskTaskType = null;
        com.norvavel.develop.logic.base.titlecontroller.BaseTitleController title = mTitle;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x22L) != 0) {



                // A null task leaves all five strings null. The five text views are then set to
                // null rather than skipped.
                if (task != null) {
                    // read task.createdTime
                    taskCreateTime = task.getCreatedTime();
                    // read task.remarks
                    taskRemark = task.getRemarks();
                    // read task.statusStr
                    taskStatus = task.getStatusStr();
                    // read task.taskCode
                    taskTaskCode = task.getTaskCode();
                    // read task.className
                    taskTaskType = task.getClassName();
                }
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // A null click removes the listener from all five views at once.
            this.btnClickToSign.setOnClickListener(click);
            this.btnCommit.setOnClickListener(click);
            this.btnScan.setOnClickListener(click);
            this.mboundView8.setOnClickListener(click);
            this.spStartLocation.setOnClickListener(click);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // tvTitle receives the task's class name and tvNo its task code. All five texts are
            // pushed only when bit 0x2 or 0x20 is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, taskCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, taskTaskCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, taskRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, taskStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, taskTaskType);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // Passes the controller, possibly null, into the included title binding.
            this.vTitle.setController(title);
        }
        // This runs on every pass, whatever the flags, so pending work in the included title
        // binding is flushed in the same pass.
        executeBindingsOn(vTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static ActivityGetTaskDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetTaskDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.activity_get_task_detail_v2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetTaskDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetTaskDetailV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the resulting root view through the tag check
        // below.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_get_task_detail_v2, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGetTaskDetailV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGetTaskDetailV2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from the matching layout. The root tag must equal this
        // exact string, otherwise a RuntimeException naming the actual tag is thrown.
        if (!"layout/activity_get_task_detail_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGetTaskDetailV2Binding(bindingComponent, view);
    }
}
