/*
 * Binds the task-statistics layout to three statistics items and a title controller. The done rate
 * drives a circular progress view. The task count and done count are each formatted into a tip
 * string and also set the maximum and progress of a bar. The controller goes to the included title
 * binding. Setters store a value, OR a bit into mDirtyFlags and request a rebind. executeBindings
 * takes and clears the bits under the lock, reads each item's value (0 when the item is null) and
 * updates only the views whose bit, or the full-refresh bit 0x20, is set. The included title
 * binding is invalidated and executed together with this one.
 */
package com.norvavel.develop.logic.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.CircleProgress;
import com.norvavel.develop.transport.data.pojo.task.StatisticsItem;

public class ActivityTaskStatisticsBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eleven view slots in all, with view_title included under the root at slot 5.
        sIncludes =
                new android.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"view_title"},
                new int[]{5},
                new int[]{R.layout.view_title});
        // Views reached only by id, at slots 6 to 10; nothing is bound to them, so the constructor
        // leaves their tags in place.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bottom_bg, 6);
        sViewsWithIds.put(R.id.rg_switch_condition, 7);
        sViewsWithIds.put(com.brirera.develop.transport.R.id.rb_day_statistics, 8);
        sViewsWithIds.put(com.brirera.develop.transport.R.id.rb_week_statistics, 9);
        sViewsWithIds.put(com.brirera.develop.transport.R.id.rb_month_statistics, 10);
    }

    @Nullable
    public final com.norvavel.develop.logic.databinding.ViewTitleBinding vTitle;
    public final ProgressBar pb;
    public final RadioButton rbDayStatistics;
    public final RadioButton rbMonthStatistics;
    public final RadioButton rbWeekStatistics;
    public final RadioGroup rgSwitchCondition;
    public final View vBottomBg;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final CircleProgress mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Pending-change bits are 0x1 included title, 0x2 done rate, 0x4 task count, 0x8 done count,
     * 0x10 title controller and 0x20 full refresh; starting from all ones means work is pending
     * until the constructor's invalidateAll sets 0x20.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private StatisticsItem mDoneRate;
    @Nullable
    private StatisticsItem mTaskNum;
    @Nullable
    private StatisticsItem mDoneNum;
    @Nullable
    private com.norvavel.develop.logic.base.titlecontroller.BaseTitleController mTitle;

    public ActivityTaskStatisticsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, id 0, is reserved for the included title binding that
        // setContainedBinding registers.
        super(bindingComponent, root, 1);
        // Slots are 0 root, 1 circular progress, 2 bar, 3 and 4 tip texts, 5 include, and 6 to 10
        // the id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Bound views drop the tags used to locate them once they have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CircleProgress) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.pb = (ProgressBar) bindings[2];
        this.pb.setTag(null);
        this.rbDayStatistics = (RadioButton) bindings[8];
        this.rbMonthStatistics = (RadioButton) bindings[10];
        this.rbWeekStatistics = (RadioButton) bindings[9];
        this.rgSwitchCondition = (RadioGroup) bindings[7];
        this.vBottomBg = (View) bindings[6];
        this.vTitle = (com.norvavel.develop.logic.databinding.ViewTitleBinding) bindings[5];
        setContainedBinding(this.vTitle);
        setRootTag(root);
        // Schedules the first full bind so each bound view receives its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment suffices, because every branch in executeBindings tests a mask
            // containing 0x20.
            mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so it fully rebinds when executeBindingsOn
        // runs it.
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
        // Work still queued in the included title binding also counts as pending.
        if (vTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.doneRate == variableId) {
            setDoneRate((StatisticsItem) variable);
        } else if (BR.taskNum == variableId) {
            setTaskNum((StatisticsItem) variable);
        } else if (BR.doneNum == variableId) {
            setDoneNum((StatisticsItem) variable);
        } else if (BR.title == variableId) {
            setTitle((com.norvavel.develop.logic.base.titlecontroller.BaseTitleController) variable);
        } else {
            // Unknown ids return false; a known id with a value of the wrong type fails on the
            // cast with ClassCastException.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only local field 0, the included title binding, is observed; other ids return
                // false.
                return onChangeVTitle((com.norvavel.develop.logic.databinding.ViewTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVTitle(com.norvavel.develop.logic.databinding.ViewTitleBinding VTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and no branch in executeBindings
        // tests that bit on its own.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setDoneRate(@Nullable StatisticsItem DoneRate) {
        this.mDoneRate = DoneRate;
        synchronized (this) {
            // Bit 0x2 selects the circular progress update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.doneRate);
        super.requestRebind();
    }

    @Nullable
    public StatisticsItem getDoneRate() {
        return mDoneRate;
    }

    public void setTaskNum(@Nullable StatisticsItem TaskNum) {
        this.mTaskNum = TaskNum;
        synchronized (this) {
            // Bit 0x4 selects both the task-count text and the bar's maximum.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.taskNum);
        super.requestRebind();
    }

    @Nullable
    public StatisticsItem getTaskNum() {
        return mTaskNum;
    }

    public void setDoneNum(@Nullable StatisticsItem DoneNum) {
        this.mDoneNum = DoneNum;
        synchronized (this) {
            // Bit 0x8 selects both the done-count text and the bar's progress.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.doneNum);
        super.requestRebind();
    }

    @Nullable
    public StatisticsItem getDoneNum() {
        return mDoneNum;
    }

    public void setTitle(@Nullable com.norvavel.develop.logic.base.titlecontroller.BaseTitleController Title) {
        this.mTitle = Title;
        synchronized (this) {
            // Bit 0x10 selects handing the controller to vTitle.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public com.norvavel.develop.logic.base.titlecontroller.BaseTitleController getTitle() {
        return mTitle;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are snapshotted and reset under the lock; bits set by a setter during this pass
        // stay for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norvavel.develop.transport.data.pojo.task.StatisticsItem doneRate = mDoneRate;
        java.lang.String mboundView3AndroidStringTaskNumTipTaskNumValue = null;
        com.norvavel.develop.transport.data.pojo.task.StatisticsItem taskNum = mTaskNum;
        int doneNumValue = 0;
        com.norvavel.develop.transport.data.pojo.task.StatisticsItem doneNum = mDoneNum;
        java.lang.String mboundView4AndroidStringTaskDoneNumTipDoneNumValue = null;
        com.norvavel.develop.logic.base.titlecontroller.BaseTitleController title = mTitle;

        // A null statistics item reads as 0, so its views show zero instead of failing.
        int doneRateValue = 0;
        if ((dirtyFlags & 0x22L) != 0) {


            if (doneRate != null) {
                // read doneRate.value
                doneRateValue = doneRate.getValue();
            }

        }
        int taskNumValue = 0;
        if ((dirtyFlags & 0x24L) != 0) {


            if (taskNum != null) {
                // read taskNum.value
                taskNumValue = taskNum.getValue();
            }


            // Formats the count into the task_num_tip resource string; a task count of 10 passes
            // 10 as the format argument, and a null item passes 0.
            mboundView3AndroidStringTaskNumTipTaskNumValue = mboundView3.getResources().getString(R.string.task_num_tip, taskNumValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {


            if (doneNum != null) {
                // read doneNum.value
                doneNumValue = doneNum.getValue();
            }


            // Formats the done count into the task_done_num_tip resource string in the same way.
            mboundView4AndroidStringTaskDoneNumTipDoneNumValue = mboundView4.getResources().getString(R.string.task_done_num_tip, doneNumValue);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.mboundView1.setValue(doneRateValue);
        }
        // This block runs before the done-count block, so on a full refresh the bar gets its new
        // maximum before its progress; a task count of 10 and a done count of 4 leave the bar at 4
        // of 10.
        if ((dirtyFlags & 0x24L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringTaskNumTipTaskNumValue);
            this.pb.setMax(taskNumValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringTaskDoneNumTipDoneNumValue);
            // When only the done count changed, progress is set against whatever maximum the bar
            // already holds.
            this.pb.setProgress(doneNumValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.vTitle.setController(title);
        }
        // The included binding is executed on every pass, whether or not its controller changed.
        android.databinding.ViewDataBinding.executeBindingsOn(this.vTitle);
    }

    @NonNull
    public static ActivityTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil with the given parent and attach choice.
        return android.databinding.DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.activity_task_statistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_task_statistics, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTaskStatisticsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskStatisticsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, gets a RuntimeException.
        if (!"layout/activity_task_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskStatisticsBinding(bindingComponent, view);
    }
}
