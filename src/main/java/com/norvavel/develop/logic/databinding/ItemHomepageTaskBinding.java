/*
 * Binds a task list item layout to three variables, a UserPojo, a TaskItem and a click listener,
 * and pushes their values into the item's views. Each setter stores its variable, sets that
 * variable's bit in mDirtyFlags and requests a rebind. The data binding runtime later calls
 * executeBindings, which takes and clears the flags under the lock and recomputes only what the
 * set bits require. Task fields fill the texts and decide whether the voice and executor views
 * show, while the user's roleType combined with the task's status picks which action buttons are
 * visible. Instances come from the static inflate and bind factories, which pass the root view to
 * the constructor.
 */
package com.norvavel.develop.logic.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.transport.data.pojo.UserPojo;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;

public class ItemHomepageTaskBinding extends ViewDataBinding {

    /**
     * No included sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that no binding expression touches are looked up by id and placed in slots 24 to 32 of
     * the array built by mapBindings; slots 0 to 23 hold the views the expressions write to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_line, 24);
        sViewsWithIds.put(R.id.ll_tag, 25);
        sViewsWithIds.put(R.id.iv_urgent, 26);
        sViewsWithIds.put(R.id.tag_cold_storage, 27);
        sViewsWithIds.put(R.id.tag_scan, 28);
        sViewsWithIds.put(R.id.start_location_icon, 29);
        sViewsWithIds.put(R.id.end_location_icon, 30);
        sViewsWithIds.put(R.id.tip_remark, 31);
        sViewsWithIds.put(R.id.tip_over_time, 32);
    }

    @NonNull
    public final Button btnAssign;
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnChangeAssign;
    @NonNull
    public final Button btnComplete;
    @NonNull
    public final Button btnCompleteInfo;
    @NonNull
    public final TextView btnGetTask;
    @NonNull
    public final Button btnSetVie;
    @NonNull
    public final Button btnUrge;
    @NonNull
    public final TextView btnVieTask;
    @NonNull
    public final ConstraintLayout clItemView;
    @NonNull
    public final ImageView endLocationIcon;
    @NonNull
    public final TextView ivUrgent;
    @NonNull
    public final ImageView ivVoiceIcon;
    @NonNull
    public final LinearLayout llTag;
    /**
     * Current bound variables, each null until its setter runs; executeBindings copies them into
     * locals once per pass and works only on those copies.
     */
    @Nullable
    private TaskItem mTask;
    @Nullable
    private UserPojo mUser;
    @Nullable
    private View.OnClickListener mClick;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it with
     * 0x8; every read and write of it is done inside synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView tvExecutorName;
    @NonNull
    public final ImageView startLocationIcon;
    @NonNull
    public final TextView tagColdStorage;
    @NonNull
    public final TextView tagScan;
    @NonNull
    public final TextView tipOverTime;
    @NonNull
    public final TextView tipRemark;
    @NonNull
    public final View topLine;
    @NonNull
    public final TextView tvEndLocation;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOverTime;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvStartLocation;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvSurplusTime;
    @NonNull
    public final TextView tvUrgeTime;
    @NonNull
    public final TextView tvVoiceChangeText;
    @NonNull
    public final TextView tvVoiceTime;
    @NonNull
    public final View vVoiceBg;

    /**
     * The third super argument, 0, means no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    public ItemHomepageTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 33 slots: the 24 views the expressions reach plus the 9 id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.btnAssign = (Button) bindings[17];
        // Each expression-bound view has its tag cleared after lookup; the id-only views such as
        // endLocationIcon keep theirs.
        this.btnAssign.setTag(null);
        this.btnCancel = (Button) bindings[15];
        this.btnCancel.setTag(null);
        this.btnChangeAssign = (Button) bindings[18];
        this.btnChangeAssign.setTag(null);
        this.btnComplete = (Button) bindings[19];
        this.btnComplete.setTag(null);
        this.btnCompleteInfo = (Button) bindings[20];
        this.btnCompleteInfo.setTag(null);
        this.btnGetTask = (TextView) bindings[23];
        this.btnGetTask.setTag(null);
        this.btnSetVie = (Button) bindings[16];
        this.btnSetVie.setTag(null);
        this.btnUrge = (Button) bindings[14];
        this.btnUrge.setTag(null);
        this.btnVieTask = (TextView) bindings[22];
        this.btnVieTask.setTag(null);
        this.clItemView = (ConstraintLayout) bindings[0];
        this.clItemView.setTag(null);
        this.endLocationIcon = (ImageView) bindings[30];
        this.ivUrgent = (TextView) bindings[26];
        this.ivVoiceIcon = (ImageView) bindings[11];
        this.ivVoiceIcon.setTag(null);
        this.llTag = (LinearLayout) bindings[25];
        this.tvExecutorName = (TextView) bindings[3];
        this.tvExecutorName.setTag(null);
        this.startLocationIcon = (ImageView) bindings[29];
        this.tagColdStorage = (TextView) bindings[27];
        this.tagScan = (TextView) bindings[28];
        this.tipOverTime = (TextView) bindings[32];
        this.tipRemark = (TextView) bindings[31];
        this.topLine = (View) bindings[24];
        this.tvEndLocation = (TextView) bindings[7];
        this.tvEndLocation.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvOverTime = (TextView) bindings[9];
        this.tvOverTime.setTag(null);
        this.tvRemark = (TextView) bindings[8];
        this.tvRemark.setTag(null);
        this.tvStartLocation = (TextView) bindings[6];
        this.tvStartLocation.setTag(null);
        this.tvStartTime = (TextView) bindings[4];
        this.tvStartTime.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvSurplusTime = (TextView) bindings[5];
        this.tvSurplusTime.setTag(null);
        this.tvUrgeTime = (TextView) bindings[21];
        this.tvUrgeTime.setTag(null);
        this.tvVoiceChangeText = (TextView) bindings[13];
        this.tvVoiceChangeText.setTag(null);
        this.tvVoiceTime = (TextView) bindings[12];
        this.tvVoiceTime.setTag(null);
        this.vVoiceBg = (View) bindings[10];
        this.vVoiceBg.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before any
        // variable has been set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending per-variable bits collapse into the single 0x8 bit;
     * every mask tested in executeBindings includes 0x8, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including a per-variable bit that executeBindings has not
     * consumed yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BR id to the typed setter and returns false for an id this
     * layout does not declare; a value of the wrong type for a known id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((UserPojo) variable);
        } else if (BR.task == variableId) {
            setTask((TaskItem) variable);
        } else if (BR.click == variableId) {
            setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 is only in the 0xb mask, so a new user recomputes role-based button visibility but
     * no texts; the field is written before the lock is taken, the flag inside it.
     */
    public void setUser(@Nullable UserPojo User) {
        this.mUser = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Nullable
    public UserPojo getUser() {
        return mUser;
    }

    /**
     * Bit 0x2 is in both the 0xb visibility mask and the 0xa text mask, so a new task refreshes
     * texts and buttons alike.
     */
    public void setTask(@Nullable TaskItem Task) {
        this.mTask = Task;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Nullable
    public TaskItem getTask() {
        return mTask;
    }

    /**
     * Bit 0x4 is only in the 0xc mask, so a new listener re-attaches listeners without recomputing
     * any text or visibility.
     */
    public void setClick(@Nullable View.OnClickListener Click) {
        this.mClick = Click;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return mClick;
    }

    /**
     * Because nothing is registered, changes inside a UserPojo or TaskItem do not trigger a rebind
     * on their own; a rebind follows only a setter call or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in phases: role flags, task fields, the status tests, button visibilities, then the
     * writes to views. High bits ORed into the local dirtyFlags copy only steer later steps of
     * this same call and are never stored back into mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing before the work means a setter called during this pass sets fresh bits that
            // schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // bits 0x1 user, 0x2 task, 0x4 click, 0x8 rebind all; higher bits mark which conditions need evaluating
        UserPojo user = mUser;
        TaskItem task = mTask;
        View.OnClickListener click = mClick;
        String roleType = null;
        boolean roleTypeString1 = false;
        boolean roleTypeString2 = false;
        boolean roleTypeString3 = false;
        int statusInt = 0;
        boolean statusInt1 = false;
        boolean statusInt2 = false;
        boolean statusInt3 = false;
        boolean statusInt4 = false;
        boolean statusInt5 = false;
        boolean statusInt6 = false;
        boolean statusInt8 = false;
        boolean statusInt9 = false;
        boolean taskStatus7 = false;
        boolean statusAtMost3 = false;
        boolean statusType3OrStatusType4 = false;
        boolean statusType3To5 = false;
        boolean statusType3To6 = false;
        boolean statusType3To6Or9 = false;
        boolean statusType1OrStatusType2 = false;
        SpannableStringBuilder taskEndSeatSpan = null;
        SpannableStringBuilder taskStartSeatSpan = null;
        String taskTaskCode = null;
        String taskClassName = null;
        String taskVoiceUrl = null;
        String taskExecutorName = null;
        String taskFinishTime = null;
        String taskRemarks = null;
        String taskLaunchTime = null;
        String taskOvertime = null;
        String taskStatusStr = null;
        int taskUrgeNum = 0;
        String taskVoiceAnalysis = null;
        String taskCodeAndClassName = null;
        String executorNameText = null;
        String surplusTimeText = null;
        String urgeTimeText = null;
        String voiceTranslationText = null;
        int voiceUrlVisibility = 0;
        int executorNameVisibility = 0;
        int voiceAnalysisVisibility = 0;
        int btnAssignVisibility = 0;
        int btnCancelVisibility = 0;
        int btnChangeAssignVisibility = 0;
        int btnCompleteInfoVisibility = 0;
        int btnGetTaskVisibility = 0;
        int btnSetVieVisibility = 0;
        int btnUrgeVisibility = 0;
        int btnVieTaskVisibility = 0;

        // Role work runs for a new user, a new task or a full rebind; the role is re-read even
        // when only the task changed, because each visibility needs both role and status.
        if ((dirtyFlags & 0xbL) != 0) {
            // With no user, roleType stays null, none of the three equals checks match, and every
            // role-gated button ends up GONE.
            if (user != null) {
                // read user.roleType
                roleType = user.getRoleType();
            }

            // read "1".equals(user.roleType)
            roleTypeString1 = ("1").equals(roleType);
            // read "2".equals(user.roleType)
            roleTypeString2 = ("2").equals(roleType);
            // read "3".equals(user.roleType)
            roleTypeString3 = ("3").equals(roleType);
            // For role "1" these bits request the status == 1, == 8 and == 2 tests and the
            // 3-to-6-or-9 chain further down; the else branch sets bits that no later mask checks,
            // so those tests are skipped.
            if ((dirtyFlags & 0xbL) != 0) {
                if (roleTypeString1) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x1000000L;
                    dirtyFlags |= 0x1000000000L;
                }
            }
            // Role "2" requests the status <= 3 and status < 7 tests; the else bits are not
            // checked later.
            if ((dirtyFlags & 0xbL) != 0) {
                if (roleTypeString2) {
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x100000000L;
                }
            }
            // Role "3" requests the status == 1 test (0x800) and the status == 3 test
            // (0x80000000000); the else bits are not checked later.
            if ((dirtyFlags & 0xbL) != 0) {
                if (roleTypeString3) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x40000000000L;
                }
            }
        }
        // Text and task-driven visibility values are built only when the task changed or
        // everything is dirty, never for a user-only or click-only change.
        if ((dirtyFlags & 0xaL) != 0) {

            // With a null task every String stays null and urgeNum stays 0; the
            // code-plus-class-name concatenation then yields "nullnull", and the null values are
            // still passed as format arguments to the string resources.
            if (task != null) {
                // read task.endSeatSpan
                taskEndSeatSpan = task.getEndSeatSpan();
                // read task.taskCode
                taskTaskCode = task.getTaskCode();
                // read task.className
                taskClassName = task.getClassName();
                // read task.voiceUrl
                taskVoiceUrl = task.getVoiceUrl();
                // read task.executorName
                taskExecutorName = task.getExecutorName();
                // read task.finishTime
                taskFinishTime = task.getFinishTime();
                // read task.remarks
                taskRemarks = task.getRemarks();
                // read task.launchTime
                taskLaunchTime = task.getLaunchTime();
                // read task.overtime
                taskOvertime = task.getOvertime();
                // read task.statusStr
                taskStatusStr = task.getStatusStr();
                // read task.urgeNum
                taskUrgeNum = task.getUrgeNum();
                // read task.voiceAnalysis
                taskVoiceAnalysis = task.getVoiceAnalysis();
                // read task.startSeatSpan
                taskStartSeatSpan = task.getStartSeatSpan();
            }

            // read task.taskCode + task.className
            taskCodeAndClassName = taskTaskCode + taskClassName;
            // read TextUtils.isEmpty(task.voiceUrl)
            boolean taskVoiceUrlEmpty = TextUtils.isEmpty(taskVoiceUrl);
            // read @string/executor_name
            executorNameText = tvExecutorName.getResources().getString(R.string.executor_name, taskExecutorName);
            // read TextUtils.isEmpty(task.executorName)
            boolean taskExecutorNameEmpty = TextUtils.isEmpty(taskExecutorName);
            // read @string/surplus_time_tip
            surplusTimeText = tvSurplusTime.getResources().getString(R.string.surplus_time_tip, taskFinishTime);
            // read @string/urge_time
            urgeTimeText = tvUrgeTime.getResources().getString(R.string.urge_time, taskUrgeNum);
            // read TextUtils.isEmpty(task.voiceAnalysis)
            boolean taskVoiceAnalysisEmpty = TextUtils.isEmpty(taskVoiceAnalysis);
            // read @string/voice_translation_prefix
            voiceTranslationText = tvVoiceChangeText.getResources().getString(R.string.voice_translation_prefix, taskVoiceAnalysis);
            // As with the role bits, these record which branch of each emptiness test was taken,
            // and none of them is checked later; an empty or null value maps to GONE, anything
            // else to VISIBLE.
            if ((dirtyFlags & 0xaL) != 0) {
                if (taskVoiceUrlEmpty) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (taskExecutorNameEmpty) {
                    dirtyFlags |= 0x200000000000L;
                } else {
                    dirtyFlags |= 0x100000000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (taskVoiceAnalysisEmpty) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            // read TextUtils.isEmpty(task.voiceUrl) ? View.GONE : View.VISIBLE
            voiceUrlVisibility = taskVoiceUrlEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(task.executorName) ? View.GONE : View.VISIBLE
            executorNameVisibility = taskExecutorNameEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(task.voiceAnalysis) ? View.GONE : View.VISIBLE
            voiceAnalysisVisibility = taskVoiceAnalysisEmpty ? View.GONE : View.VISIBLE;
        }
        // The mask is the OR of the eight request bits set in the role block, so task.status is
        // read only if some role asked for a status test. With a null task statusInt stays 0: the
        // equality tests fail, but status <= 3 and status < 7 hold, so role "2" still gets its
        // cancel and urge buttons.
        if ((dirtyFlags & 0x82222008820L) != 0) {

            if (task != null) {
                // read task.status
                statusInt = task.getStatus();
            }
            // Requested only by role "2".
            if ((dirtyFlags & 0x200000000L) != 0) {
                // read task.status < 7
                taskStatus7 = statusInt < 7;
            }
            // Requested by role "1" through 0x20 and by role "3" through 0x800.
            if ((dirtyFlags & 0x820L) != 0) {
                // read task.status == 1
                statusInt1 = statusInt == 1;
                // Role "3" only: when status is not 1, bit 0x4000000000000 requests the status ==
                // 2 test further down, reproducing a short-circuit OR.
                if ((dirtyFlags & 0x800L) != 0) {
                    if (statusInt1) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            }
            // Requested by role "3" directly and by role "1" as the first step of its chain.
            if ((dirtyFlags & 0x82000000000L) != 0) {
                // read task.status == 3
                statusInt3 = statusInt == 3;
                // Role "1" only: status 3 ends the chain early through 0x8000000, while 0x4000000
                // requests the status == 4 test.
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (statusInt3) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                // read task.status <= 3
                statusAtMost3 = statusInt <= 3;
            }
            // Role "1" only; role "3" gets its own status == 2 test later, after its status == 1
            // check.
            if ((dirtyFlags & 0x2000000L) != 0) {
                // read task.status == 2
                statusInt2 = statusInt == 2;
            }
            // Role "1" only; it feeds btnSetVie.
            if ((dirtyFlags & 0x8000L) != 0) {
                // read task.status == 8
                statusInt8 = statusInt == 8;
            }
        }
        // Each condition pairs one role with one status test; a status boolean left false because
        // its test was never requested also yields false here.
        if ((dirtyFlags & 0xbL) != 0) {

            // read roleType.equals("1") ? task.status == 1 : false
            boolean role1StatusType1 = roleTypeString1 ? statusInt1 : false;
            // read roleType.equals("1") ? task.status == 8 : false
            boolean role1StatusType8 = roleTypeString1 ? statusInt8 : false;
            // read roleType.equals("1") ? task.status == 2 : false
            boolean role1StatusType2 = roleTypeString1 ? statusInt2 : false;
            // read roleType.equals("2") ? task.status <= 3 : false
            boolean role2StatusAtMost3 = roleTypeString2 ? statusAtMost3 : false;
            // read roleType.equals("2") ? task.status < 7 : false
            boolean role2StatusBelow7 = roleTypeString2 ? taskStatus7 : false;
            // read roleType.equals("3") ? task.status == 3 : false
            boolean role3StatusType3 = roleTypeString3 ? statusInt3 : false;
            // These branch bits are not checked later; only the boolean results feed the
            // visibilities assigned below.
            if ((dirtyFlags & 0xbL) != 0) {
                if (role1StatusType1) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (role1StatusType8) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (role1StatusType2) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (role2StatusAtMost3) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (role2StatusBelow7) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (role3StatusType3) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            // For example, role "2" with task status 5 gives btnUrge VISIBLE, since 5 < 7, and
            // btnCancel GONE, since 5 > 3.
            btnAssignVisibility = role1StatusType1 ? View.VISIBLE : View.GONE;
            btnSetVieVisibility = role1StatusType8 ? View.VISIBLE : View.GONE;
            btnCompleteInfoVisibility = role1StatusType2 ? View.VISIBLE : View.GONE;
            btnCancelVisibility = role2StatusAtMost3 ? View.VISIBLE : View.GONE;
            btnUrgeVisibility = role2StatusBelow7 ? View.VISIBLE : View.GONE;
            btnGetTaskVisibility = role3StatusType3 ? View.VISIBLE : View.GONE;
        }
        // Reached for role "1" only when status was not 3.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // read task.status == 4
            statusInt4 = statusInt == 4;
        }
        // Reached for role "3" only when status was not 1, so role "3" with status 2 gets
        // statusInt2 true here.
        if ((dirtyFlags & 0x4000000000000L) != 0) {
            // read task.status == 2
            statusInt2 = statusInt == 2;
        }
        // Role "1" builds "status is 3 to 6 or 9" one equality at a time, requesting the next test
        // only while the result is still false; 0x80 stops the chain and 0x40 requests the status
        // == 5 test.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            // read status == 3 || status == 4
            statusType3OrStatusType4 = statusInt3 ? true : statusInt4;
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (statusType3OrStatusType4) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // For role "3" with status 2, statusInt1 is false but the preceding status == 2 test made
        // statusInt2 true, so this is true.
        if ((dirtyFlags & 0x800L) != 0) {
            // read status == 1 || status == 2
            statusType1OrStatusType2 = statusInt1 ? true : statusInt2;
        }
        // Kept apart from the earlier role block because it needs the statusInt2 that role "3"
        // only gets after that block.
        if ((dirtyFlags & 0xbL) != 0) {
            // read roleType.equals("3") ? (status == 1 || status == 2) : false
            boolean role3StatusType1OrType2 = roleTypeString3 ? statusType1OrStatusType2 : false;
            if ((dirtyFlags & 0xbL) != 0) {
                if (role3StatusType1OrType2) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            // Role "3" sees btnVieTask for status 1 or 2, and btnGetTask, set earlier, only for
            // status 3.
            btnVieTaskVisibility = role3StatusType1OrType2 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // read task.status == 5
            statusInt5 = statusInt == 5;
        }
        // 0x200 stops the chain at 3 to 5; 0x100 requests the status == 6 test.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            statusType3To5 = statusType3OrStatusType4 ? true : statusInt5;
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (statusType3To5) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read task.status == 6
            statusInt6 = statusInt == 6;
        }
        // 0x200000 stops the chain; 0x100000 requests the status == 9 test.
        if ((dirtyFlags & 0x2000000000L) != 0) {
            statusType3To6 = statusType3To5 ? true : statusInt6;
            if ((dirtyFlags & 0x2000000000L) != 0) {
                if (statusType3To6) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        if ((dirtyFlags & 0x100000L) != 0) {
            // read task.status == 9
            statusInt9 = statusInt == 9;
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            statusType3To6Or9 = statusType3To6 ? true : statusInt9;
        }
        // For role "1" with status 5: status 3 and 4 fail, status 5 matches, so 0x200 skips the
        // status == 6 and == 9 tests and this value is true.
        if ((dirtyFlags & 0xbL) != 0) {
            // read roleType.equals("1") ? (status in 3..6 || status == 9) : false
            boolean role1StatusType3To6Or9 = roleTypeString1 ? statusType3To6Or9 : false;
            if ((dirtyFlags & 0xbL) != 0) {
                if (role1StatusType3To6Or9) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            btnChangeAssignVisibility = role1StatusType3To6Or9 ? View.VISIBLE : View.GONE;
        }
        // Runs for a new listener or a full rebind; all nine buttons, the item root and the voice
        // background share the one listener, which receives the clicked view as its argument. A
        // null listener is passed straight to setOnClickListener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnAssign.setOnClickListener(click);

            this.btnCancel.setOnClickListener(click);

            this.btnChangeAssign.setOnClickListener(click);

            this.btnComplete.setOnClickListener(click);

            this.btnCompleteInfo.setOnClickListener(click);

            this.btnGetTask.setOnClickListener(click);

            this.btnSetVie.setOnClickListener(click);

            this.btnUrge.setOnClickListener(click);

            this.btnVieTask.setOnClickListener(click);

            this.clItemView.setOnClickListener(click);

            this.vVoiceBg.setOnClickListener(click);
        }
        // Applied under the same 0xb mask under which the values are computed, so the locals'
        // default of 0, which is View.VISIBLE, never reaches a view.
        if ((dirtyFlags & 0xbL) != 0) {

            this.btnAssign.setVisibility(btnAssignVisibility);
            this.btnCancel.setVisibility(btnCancelVisibility);
            this.btnChangeAssign.setVisibility(btnChangeAssignVisibility);
            // btnComplete takes btnChangeAssign's visibility, so both show only for role "1" with
            // status 3 to 6 or 9.
            this.btnComplete.setVisibility(btnChangeAssignVisibility);
            this.btnCompleteInfo.setVisibility(btnCompleteInfoVisibility);
            this.btnGetTask.setVisibility(btnGetTaskVisibility);
            this.btnSetVie.setVisibility(btnSetVieVisibility);
            this.btnUrge.setVisibility(btnUrgeVisibility);
            this.btnVieTask.setVisibility(btnVieTaskVisibility);
        }
        // setText takes a CharSequence, so the SpannableStringBuilder values for start and end
        // seats keep their spans.
        if ((dirtyFlags & 0xaL) != 0) {

            // The voice icon, duration text and voice background all follow voiceUrl emptiness,
            // while the translation text follows voiceAnalysis on its own.
            this.ivVoiceIcon.setVisibility(voiceUrlVisibility);
            TextViewBindingAdapter.setText(this.tvExecutorName, executorNameText);
            this.tvExecutorName.setVisibility(executorNameVisibility);
            TextViewBindingAdapter.setText(this.tvEndLocation, taskEndSeatSpan);
            TextViewBindingAdapter.setText(this.tvName, taskCodeAndClassName);
            TextViewBindingAdapter.setText(this.tvOverTime, taskOvertime);
            TextViewBindingAdapter.setText(this.tvRemark, taskRemarks);
            TextViewBindingAdapter.setText(this.tvStartLocation, taskStartSeatSpan);
            TextViewBindingAdapter.setText(this.tvStartTime, taskLaunchTime);
            TextViewBindingAdapter.setText(this.tvStatus, taskStatusStr);
            TextViewBindingAdapter.setText(this.tvSurplusTime, surplusTimeText);
            TextViewBindingAdapter.setText(this.tvUrgeTime, urgeTimeText);
            TextViewBindingAdapter.setText(this.tvVoiceChangeText, voiceTranslationText);
            this.tvVoiceChangeText.setVisibility(voiceAnalysisVisibility);
            this.tvVoiceTime.setVisibility(voiceUrlVisibility);
            this.vVoiceBg.setVisibility(voiceUrlVisibility);
        }
    }

    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ItemHomepageTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and hands the view to this class's constructor.
     */
    @NonNull
    public static ItemHomepageTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.item_homepage_task, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHomepageTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so no parent-derived layout params are
     * created for the root, then goes through bind for the tag check.
     */
    @NonNull
    public static ItemHomepageTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.item_homepage_task, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHomepageTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Any view whose tag is not this layout's root marker is rejected with a RuntimeException that
     * shows the actual tag, so only a view inflated from this layout can be bound.
     */
    @NonNull
    public static ItemHomepageTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/item_homepage_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomepageTaskBinding(bindingComponent, view);
    }
}
