/*
 * Binds a task card from a TaskItem and a single click listener. Six task fields fill six
 * TextViews, and the urge count is formatted into a string resource. The same listener is attached
 * to llTakePhoto and to the TextView at slot 7. Each setter marks its own dirty bit and requests a
 * rebind. executeBindings takes the bits under the lock, then uses mask 0x5 for the task-driven
 * text and mask 0x6 for the listener, so changing one input does not rewrite the views of the
 * other. The static inflate and bind methods create instances, and bind first checks the root
 * view's layout tag.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;

public class ItemGetTaskTaskBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivEnd;
    @NonNull
    public final ImageView ivRoundEnd;
    @NonNull
    public final ImageView ivRoundStart;
    @NonNull
    public final ImageView ivStart;
    @NonNull
    public final ImageView ivTo;
    @Nullable
    private TaskItem mTask;
    @NonNull
    public final View lineTop;
    @NonNull
    public final LinearLayout llTakePhoto;
    @Nullable
    private View.OnClickListener mClick;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    public final TextView tvEndLocation;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvStartLocation;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvUrgeTime;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These six views are located by id, at slots 9 to 14. Slots 0 to 8 are tagged views, and
        // only those have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.line_top, 9);
        sViewsWithIds.put(R.id.iv_to, 10);
        sViewsWithIds.put(R.id.iv_start, 11);
        sViewsWithIds.put(R.id.iv_end, 12);
        sViewsWithIds.put(R.id.iv_round_start, 13);
        sViewsWithIds.put(R.id.iv_round_end, 14);
    }

    private long mDirtyFlags = -1;
    public ItemGetTaskTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 slots in total: 0 to 8 tagged, 9 to 14 found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.ivEnd = (ImageView) bindings[12];
        this.ivRoundEnd = (ImageView) bindings[14];
        this.ivRoundStart = (ImageView) bindings[13];
        this.ivStart = (ImageView) bindings[11];
        this.ivTo = (ImageView) bindings[10];
        this.lineTop = (View) bindings[9];
        // llTakePhoto is bound only so it can receive the click listener; no text is set on it.
        this.llTakePhoto = (LinearLayout) bindings[8];
        this.llTakePhoto.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // This TextView has no public field; it is reached only through executeBindings, which
        // gives it the click listener.
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEndLocation = (TextView) bindings[5];
        this.tvEndLocation.setTag(null);
        this.tvNo = (TextView) bindings[1];
        this.tvNo.setTag(null);
        this.tvStartLocation = (TextView) bindings[4];
        this.tvStartLocation.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvUrgeTime = (TextView) bindings[6];
        this.tvUrgeTime.setTag(null);
        setRootTag(root);
        // Makes the first pass fill every text and attach the listener, even while task and click
        // are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 masks, so it refreshes the texts and the
                // listeners together.
                mDirtyFlags = 0x4L;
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
        // Returns false for ids other than task and click, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.task == variableId) {
            setTask((TaskItem) variable);
        }
        else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTask(@Nullable TaskItem Task) {
        // Bit 0x1 reaches only the 0x5 branches, so setting a task never touches the click
        // listeners.
        this.mTask = Task;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }
    @Nullable
    public TaskItem getTask() {
        return mTask;
    }
    public void setClick(@Nullable View.OnClickListener Click) {
        // Bit 0x2 reaches only the listener branch. With dirtyFlags 0x2, 0x2 & 0x6 is nonzero and
        // 0x2 & 0x5 is zero, so no task text is recomputed.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a setter that runs during this
            // pass sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TaskTaskCode = null;
        java.lang.String TaskEndSeat = null;
        java.lang.String tvUrgeTimeAndroidStringUrgeTimeTaskUrgeNum = null;
        java.lang.String TaskLaunchTime = null;
        // Defaults to 0, so with no task urge_time is still formatted, with 0.
        int TaskUrgeNum = 0;
        android.view.View.OnClickListener click = mClick;
        java.lang.String TaskStartSeat = null;
        com.norvavel.develop.transport.data.pojo.task.TaskItem task = mTask;
        java.lang.String TaskClassName = null;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null task the six strings stay null and their views are emptied, while
                // tvUrgeTime still shows urge_time formatted with 0.
                if (task != null) {
                    // read task.taskCode
                    TaskTaskCode = task.getTaskCode();
                    // read task.endSeat
                    TaskEndSeat = task.getEndSeat();
                    // read task.urgeNum
                    TaskUrgeNum = task.getUrgeNum();
                    // read task.launchTime
                    TaskLaunchTime = task.getLaunchTime();
                    // read task.startSeat
                    TaskStartSeat = task.getStartSeat();
                    // read task.className
                    TaskClassName = task.getClassName();
                }
            // read @string/urge_time
            tvUrgeTimeAndroidStringUrgeTimeTaskUrgeNum = tvUrgeTime.getResources().getString(R.string.urge_time, TaskUrgeNum);
        }
        // A null click clears the listener on both views; the same listener object serves both
        // targets.
        if ((dirtyFlags & 0x6L) != 0) {

            this.llTakePhoto.setOnClickListener(click);
            this.mboundView7.setOnClickListener(click);
        }
        // Writes the strings computed under the same mask above; tvUrgeTime receives the formatted
        // text, never the raw count.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndLocation, TaskEndSeat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvNo, TaskTaskCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartLocation, TaskStartSeat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, TaskLaunchTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, TaskClassName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrgeTime, tvUrgeTimeAndroidStringUrgeTimeTaskUrgeNum);
        }
    }

    @NonNull
    public static ItemGetTaskTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGetTaskTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout resource through DataBindingUtil, which inflates the view and creates
        // this binding for it.
        return DataBindingUtil.<ItemGetTaskTaskBinding>inflate(inflater, com.brirera.develop.transport.R.layout.item_get_task_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGetTaskTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGetTaskTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout tag is checked.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.item_get_task_task, null, false), bindingComponent);
    }
    @NonNull
    public static ItemGetTaskTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGetTaskTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected here before the constructor casts its children
        // to the types this card expects.
        if (!"layout/item_get_task_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGetTaskTaskBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Task
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
