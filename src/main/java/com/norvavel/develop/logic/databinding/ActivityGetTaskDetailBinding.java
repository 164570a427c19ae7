/*
 * Binds the task-detail screen's views to a Task, a title controller and a shared click listener.
 * Factory methods inflate or wrap the layout and pass it to the constructor, which reads every
 * view out of a 35-slot array filled by mapBindings using the static tables. Setters store a
 * value, set its dirty bit and request a rebind. executeBindings then pushes only the parts whose
 * bits are set into the views and the included title binding. The flag word is guarded by
 * synchronized(this), so setters and the binding pass can run on different threads.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;
import com.norvavel.develop.transport.data.pojo.UserPojo;
import com.norvavel.develop.transport.data.pojo.task.Task;

/**
 * Dirty bits: 1 = the included title binding changed, 2 = task, 4 = title controller, 8 = click
 * listener, 32 = everything. Each check in executeBindings ORs 32 with one variable's bit.
 */
public class ActivityGetTaskDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Written and cleared only inside synchronized(this), so a setter racing the binding pass
     * never loses its bit.
     */
    private long mDirtyFlags;
    @NonNull
    public final Button btnClickToSign;
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final RadioButton btnReceipt;
    @NonNull
    public final ImageView btnScan;
    @NonNull
    public final RadioButton btnSendOver;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private Task mTask;
    @Nullable
    private BaseTitleController mTitle;
    @Nullable
    private UserPojo mUser;
    @NonNull
    public final ImageView imgSignName;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivUrgent;
    @NonNull
    public final View lineTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTitle;
    @Nullable
    public final ViewTitleBinding vTitle;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final RadioGroup rgTaskStatus;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final RecyclerView rvScanResult;
    @NonNull
    public final Spinner spStartLocation;
    @NonNull
    public final TextView tagColdStorage;
    @NonNull
    public final TextView tipCreateTime;
    @NonNull
    public final TextView tipPicture;
    @NonNull
    public final TextView tipRemark;
    @NonNull
    public final TextView tipSignName;
    @NonNull
    public final TextView tipStartLocation;
    @NonNull
    private final TextView tvAction;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvEndLocation;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvQrcodeNum;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    private final TextView tvStatus;
    @NonNull
    public final TextView tvTimeout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBg;

    /**
     * The 1 passed to super is the number of observed local fields; the only one is vTitle, with
     * local id 0. Slots 0 to 9 hold views found by binding tags, which are cleared with
     * setTag(null) once cached. Slot 10 is the included title layout, and slots 11 to 34 come from
     * the ID table.
     */
    public ActivityGetTaskDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // All bits are set here so that nothing is treated as clean before invalidateAll resets
        // the flags to the "everything" bit.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.btnClickToSign = (Button) bindings[8];
        this.btnClickToSign.setTag(null);
        this.btnCommit = (TextView) bindings[9];
        this.btnCommit.setTag(null);
        this.btnReceipt = (RadioButton) bindings[26];
        this.btnScan = (ImageView) bindings[6];
        this.btnScan.setTag(null);
        this.btnSendOver = (RadioButton) bindings[27];
        this.imgSignName = (ImageView) bindings[34];
        this.ivArrow = (ImageView) bindings[15];
        this.ivUrgent = (ImageView) bindings[13];
        this.lineTop = (View) bindings[12];
        this.llBottom = (LinearLayout) bindings[20];
        this.llTitle = (LinearLayout) bindings[31];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rgTaskStatus = (RadioGroup) bindings[25];
        this.rvImage = (RecyclerView) bindings[29];
        this.rvScanResult = (RecyclerView) bindings[32];
        this.spStartLocation = (Spinner) bindings[17];
        this.tagColdStorage = (TextView) bindings[14];
        this.tipCreateTime = (TextView) bindings[23];
        this.tipPicture = (TextView) bindings[28];
        this.tipRemark = (TextView) bindings[24];
        this.tipSignName = (TextView) bindings[33];
        this.tipStartLocation = (TextView) bindings[16];
        this.tvAction = (TextView) bindings[7];
        this.tvAction.setTag(null);
        this.tvCreateTime = (TextView) bindings[4];
        this.tvCreateTime.setTag(null);
        this.tvEndLocation = (TextView) bindings[18];
        this.tvMinute = (TextView) bindings[21];
        this.tvNo = (TextView) bindings[1];
        this.tvNo.setTag(null);
        this.tvQrcodeNum = (TextView) bindings[30];
        this.tvRemark = (TextView) bindings[5];
        this.tvRemark.setTag(null);
        this.tvSecond = (TextView) bindings[22];
        this.tvStatus = (TextView) bindings[3];
        this.tvStatus.setTag(null);
        this.tvTimeout = (TextView) bindings[19];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.vBg = (View) bindings[11];
        this.vTitle = (ViewTitleBinding) bindings[10];
        // Registers the included binding so its changes reach onFieldChange and hasPendingBindings
        // can ask it.
        setContainedBinding(this.vTitle);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flags to exactly 32 drops any single-variable bits, because 32 alone already
     * makes every mask in executeBindings match. The included title binding is invalidated too, so
     * both refresh in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.vTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true early while this binding has dirty bits; otherwise the included title binding
     * decides. The child is queried outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (!this.vTitle.hasPendingBindings()) {
            pending = false;
        }
        return pending;
    }

    /**
     * Unknown ids return false, so callers setting variables by BR id can tell that this layout
     * does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.task == variableId) {
            setTask((Task) variable);
        } else if (BR.title == variableId) {
            setTitle((BaseTitleController) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else if (BR.user == variableId) {
            setUser((UserPojo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores the value before setting its bit, so the pass that clears the bit reads
     * the new value. notifyPropertyChanged lets observers of this binding react to the change.
     */
    public void setTask(@Nullable Task Task) {
        this.mTask = Task;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Nullable
    public Task getTask() {
        return this.mTask;
    }

    public void setTitle(@Nullable BaseTitleController Title) {
        this.mTitle = Title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public BaseTitleController getTitle() {
        return this.mTitle;
    }

    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return this.mClick;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, and
     * executeBindings does not read mUser.
     */
    public void setUser(@Nullable UserPojo User) {
        this.mUser = User;
    }

    @Nullable
    public UserPojo getUser() {
        return this.mUser;
    }

    /**
     * Local field 0 is vTitle, the only observed field; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVTitle((ViewTitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) marks bit 1; other field ids return false and schedule
     * nothing.
     */
    private boolean onChangeVTitle(ViewTitleBinding titleBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a setter called during this pass sets a fresh
     * bit and triggers another rebind. For example, if only setClick ran, the flags are 8: 8 & 40
     * matches and the four listeners are rebound, while 8 & 34 and 8 & 36 are zero, so the texts
     * and the title are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String taskCreatedTime = null;
        String taskRemarks = null;
        String taskStatusStr = null;
        String taskTaskCode = null;
        String taskClassName = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Task task = this.mTask;
        BaseTitleController title = this.mTitle;
        View.OnClickListener click = this.mClick;
        // When the task is null but its bit is set, the five strings stay null. The text views are
        // then set to null.
        if ((dirtyFlags & 34) != 0) {
            if (task != null) {
                taskCreatedTime = task.getCreatedTime();
                taskRemarks = task.getRemarks();
                taskStatusStr = task.getStatusStr();
                taskTaskCode = task.getTaskCode();
                taskClassName = task.getClassName();
            }
        }
        // One listener is shared by four views, so the handler must tell them apart by the clicked
        // view.
        if ((dirtyFlags & 40) != 0) {
            this.btnClickToSign.setOnClickListener(click);
            this.btnCommit.setOnClickListener(click);
            this.btnScan.setOnClickListener(click);
            this.tvAction.setOnClickListener(click);
        }
        if ((dirtyFlags & 34) != 0) {
            TextViewBindingAdapter.setText(this.tvStatus, taskStatusStr);
            TextViewBindingAdapter.setText(this.tvCreateTime, taskCreatedTime);
            TextViewBindingAdapter.setText(this.tvNo, taskTaskCode);
            TextViewBindingAdapter.setText(this.tvRemark, taskRemarks);
            TextViewBindingAdapter.setText(this.tvTitle, taskClassName);
        }
        if ((dirtyFlags & 36) != 0) {
            this.vTitle.setController(title);
        }
        // Runs on every pass, whatever the flags, so pending changes inside the title binding are
        // applied even when none of this binding's own bits match.
        executeBindingsOn(this.vTitle);
    }

    /**
     * With a parent, DataBindingUtil inflates the layout, which can attach it and use the parent's
     * layout params. The parentless overloads inflate with a null root and go through bind, which
     * checks the tag.
     */
    @NonNull
    public static ActivityGetTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_get_task_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityGetTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityGetTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_get_task_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityGetTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root's tag must equal the layout's binding tag. Any other view, or a view without a tag,
     * throws RuntimeException instead of being bound with mismatched slots.
     */
    @NonNull
    public static ActivityGetTaskDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_get_task_detail_0".equals(view.getTag())) {
            return new ActivityGetTaskDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The title layout is included on the root (slot 0) and lands in slot 10. That fills the
        // gap between the tagged views (0 to 9) and the ID-mapped views (11 to 34).
        IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(35);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_title"}, new int[]{10}, new int[]{R.layout.view_title});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.v_bg, 11);
        sViewsWithIds.put(R.id.line_top, 12);
        sViewsWithIds.put(R.id.iv_urgent, 13);
        sViewsWithIds.put(R.id.tag_cold_storage, 14);
        sViewsWithIds.put(R.id.iv_arrow, 15);
        sViewsWithIds.put(R.id.tip_start_location, 16);
        // This ID is resolved from another module's R class, not this module's.
        sViewsWithIds.put(com.brirera.develop.transport.R.id.sp_start_location, 17);
        sViewsWithIds.put(R.id.tv_end_location, 18);
        sViewsWithIds.put(R.id.tv_timeout, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.tv_minute, 21);
        sViewsWithIds.put(R.id.tv_second, 22);
        sViewsWithIds.put(R.id.tip_create_time, 23);
        sViewsWithIds.put(R.id.tip_remark, 24);
        sViewsWithIds.put(R.id.rg_task_status, 25);
        sViewsWithIds.put(R.id.btn_receipt, 26);
        sViewsWithIds.put(R.id.btn_send_over, 27);
        sViewsWithIds.put(R.id.tip_picture, 28);
        sViewsWithIds.put(R.id.rv_image, 29);
        sViewsWithIds.put(R.id.tv_qrcode_num, 30);
        sViewsWithIds.put(R.id.ll_title, 31);
        sViewsWithIds.put(R.id.rv_scan_result, 32);
        sViewsWithIds.put(R.id.tip_sign_name, 33);
        sViewsWithIds.put(R.id.img_sign_name, 34);
    }
}
