/*
 * Binds the task-detail screen's views to a title controller, a user, a task and one click
 * listener, and shows or hides the action buttons based on the user's role and the task's status.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings then reads
 * and clears the bits in one locked step and updates only the views whose inputs changed. Low bits
 * 0x2, 0x4, 0x8 and 0x10 mark title, user, task and click, and 0x20 means everything. Higher bits
 * record which branch of each role/status test is needed, so the code computes only the status
 * comparisons that some visible result depends on. The static inflate and bind helpers build an
 * instance from a layout or from an already inflated view.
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
import android.widget.TextView;

import com.norvavel.develop.logic.BR;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.BaseTitleController;
import com.norvavel.develop.transport.data.pojo.UserPojo;
import com.norvavel.develop.transport.data.pojo.task.Task;

/**
 * Holds the 33 view slots of the task detail layout, of which 16 are reached by id only and the
 * rest are bound to expressions or the included title layout.
 */
public class ActivityTaskDetailBinding extends ViewDataBinding {
    /**
     * Layout index 0, the root, includes view_title, and that included binding fills slot 16.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no binding expression to slots 17 to 32 of the bindings
     * array filled in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    public final TextView btnScanUuid;
    @NonNull
    public final Button btnSetVie;
    @NonNull
    public final Button btnUrge;
    @NonNull
    public final TextView btnVieTask;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final TextView ivUrgent;
    @NonNull
    public final View lineTop;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTag;
    @NonNull
    public final LinearLayout llTakePhoto;
    /**
     * Root of the layout (slot 0), kept only so its layout tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 3, shows the task's status text; it has no id, so it is reached only through its
     * binding slot.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final RecyclerView rvDetail;
    @NonNull
    public final RecyclerView rvImage;
    @NonNull
    public final TextView tagColdStorage;
    @NonNull
    public final TextView tagScan;
    @NonNull
    public final TextView tipStartLocation;
    @NonNull
    public final TextView tvEndLocation;
    @NonNull
    public final TextView tvMinute;
    @NonNull
    public final TextView tvNo;
    @NonNull
    public final TextView tvPhotoSize;
    @NonNull
    public final TextView tvSecond;
    @NonNull
    public final TextView tvStartLocation;
    @NonNull
    public final TextView tvTimeout;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBg;
    /**
     * Included title binding from slot 16; invalidateAll, hasPendingBindings and executeBindings
     * all forward to it, so those calls fail if the slot were empty.
     */
    @Nullable
    public final ViewTitleBinding vTitle;
    /**
     * Bit set of pending work. 0x1 is a change in the included title binding, 0x2 title, 0x4 user,
     * 0x8 task, 0x10 click and 0x20 a full rebind. Higher bits are only set inside executeBindings
     * on its local copy.
     */
    private long mDirtyFlags;
    @Nullable
    private View.OnClickListener mClick;
    @Nullable
    private Task mTask;
    @Nullable
    private BaseTitleController mTitle;
    @Nullable
    private UserPojo mUser;

    static {
        // Thirty-three entries matches the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, new String[]{"view_title"}, new int[]{16}, new int[]{R.layout.view_title});
        (sViewsWithIds = new SparseIntArray()).put(R.id.v_bg, 17);
        sViewsWithIds.put(R.id.line_top, 18);
        sViewsWithIds.put(R.id.ll_tag, 19);
        sViewsWithIds.put(R.id.iv_urgent, 20);
        sViewsWithIds.put(R.id.tag_cold_storage, 21);
        sViewsWithIds.put(R.id.tag_scan, 22);
        sViewsWithIds.put(R.id.iv_arrow, 23);
        sViewsWithIds.put(R.id.tip_start_location, 24);
        sViewsWithIds.put(R.id.tv_start_location, 25);
        sViewsWithIds.put(R.id.tv_end_location, 26);
        sViewsWithIds.put(R.id.rv_image, 27);
        sViewsWithIds.put(R.id.rv_detail, 28);
        sViewsWithIds.put(R.id.tv_timeout, 29);
        sViewsWithIds.put(R.id.ll_bottom, 30);
        sViewsWithIds.put(R.id.tv_minute, 31);
        sViewsWithIds.put(R.id.tv_second, 32);
    }

    /**
     * Must receive the root inflated from the task detail layout; bind checks the root's tag
     * before calling this.
     */
    public ActivityTaskDetailBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The 1 reserves one local observed field, id 0, which onFieldChange routes to the
        // included title binding.
        super(bindingComponent, root, 1);
        // Marks every bit dirty until invalidateAll below narrows it to the full-rebind bit.
        this.mDirtyFlags = -1L;
        // Walks the view tree once and places each view in its slot: tagged views by their layout
        // tag, id-only views through sViewsWithIds and the include through sIncludes.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 33, ActivityTaskDetailBinding.sIncludes, ActivityTaskDetailBinding.sViewsWithIds);
        // Views that take a bound value get their tag cleared here so the layout's binding tags
        // don't stay on them. Id-only views such as ivArrow keep theirs.
        this.btnAssign = (Button) bindings[7];
        (this.btnAssign).setTag(null);
        this.btnCancel = (Button) bindings[5];
        (this.btnCancel).setTag(null);
        this.btnChangeAssign = (Button) bindings[8];
        (this.btnChangeAssign).setTag(null);
        this.btnComplete = (Button) bindings[9];
        (this.btnComplete).setTag(null);
        this.btnCompleteInfo = (Button) bindings[10];
        (this.btnCompleteInfo).setTag(null);
        this.btnGetTask = (TextView) bindings[12];
        (this.btnGetTask).setTag(null);
        this.btnScanUuid = (TextView) bindings[15];
        (this.btnScanUuid).setTag(null);
        this.btnSetVie = (Button) bindings[6];
        (this.btnSetVie).setTag(null);
        this.btnUrge = (Button) bindings[4];
        (this.btnUrge).setTag(null);
        this.btnVieTask = (TextView) bindings[11];
        (this.btnVieTask).setTag(null);
        this.ivArrow = (ImageView) bindings[23];
        this.ivUrgent = (TextView) bindings[20];
        this.lineTop = (View) bindings[18];
        this.llBottom = (LinearLayout) bindings[30];
        this.llTag = (LinearLayout) bindings[19];
        this.llTakePhoto = (LinearLayout) bindings[13];
        (this.llTakePhoto).setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        (this.mboundView0).setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        (this.mboundView3).setTag(null);
        this.rvDetail = (RecyclerView) bindings[28];
        this.rvImage = (RecyclerView) bindings[27];
        this.tagColdStorage = (TextView) bindings[21];
        this.tagScan = (TextView) bindings[22];
        this.tipStartLocation = (TextView) bindings[24];
        this.tvEndLocation = (TextView) bindings[26];
        this.tvMinute = (TextView) bindings[31];
        this.tvNo = (TextView) bindings[1];
        (this.tvNo).setTag(null);
        this.tvPhotoSize = (TextView) bindings[14];
        (this.tvPhotoSize).setTag(null);
        this.tvSecond = (TextView) bindings[32];
        this.tvStartLocation = (TextView) bindings[25];
        this.tvTimeout = (TextView) bindings[29];
        this.tvTitle = (TextView) bindings[2];
        (this.tvTitle).setTag(null);
        this.vBg = (View) bindings[17];
        // Registers the title binding as contained in this one, so its changes report back through
        // onFieldChange with local id 0.
        setContainedBinding(this.vTitle = (ViewTitleBinding) bindings[16]);
        // Attaches this binding to the root view so it can later be found from the view.
        this.setRootTag(root);
        // Schedules the first full bind, so every view gets its values even before any setter is
        // called.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.vTitle.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.vTitle.hasPendingBindings();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            this.setTitle((BaseTitleController) variable);
        } else if (BR.user == variableId) {
            this.setUser((UserPojo) variable);
        } else if (BR.task == variableId) {
            this.setTask((Task) variable);
        } else if (BR.click == variableId) {
            this.setClick((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeVTitle((ViewTitleBinding) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    /**
     * Only a whole-object change (BR._all) on the title binding marks bit 0x1 and asks for a
     * rebind; changes to single fields return false.
     */
    private boolean onChangeVTitle(final ViewTitleBinding vTitle, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each setter follows the same order: store the value, set its bit under the lock so
     * executeBindings cannot clear it halfway, notify listeners, then request a rebind. Title uses
     * bit 0x2.
     */
    public void setTitle(@Nullable final BaseTitleController title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Nullable
    public BaseTitleController getTitle() {
        return this.mTitle;
    }

    /**
     * Sets bit 0x4, which falls within mask 0x2C, so the role checks and every role-based
     * visibility are recomputed.
     */
    public void setUser(@Nullable final UserPojo user) {
        this.mUser = user;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Nullable
    public UserPojo getUser() {
        return this.mUser;
    }

    /**
     * Sets bit 0x8, which falls within both 0x2C and 0x28, so the task's text fields and the
     * visibilities are recomputed.
     */
    public void setTask(@Nullable final Task task) {
        this.mTask = task;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.task);
        super.requestRebind();
    }

    @Nullable
    public Task getTask() {
        return this.mTask;
    }

    /**
     * Sets bit 0x10; only the listener assignment block (mask 0x30) depends on it.
     */
    public void setClick(@Nullable final View.OnClickListener click) {
        this.mClick = click;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getClick() {
        return this.mClick;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Takes and clears the bits in one locked step, so a setter called during this pass marks
        // work for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Works on local copies, so a setter running at the same time cannot change a value
        // halfway through this pass.
        View.OnClickListener click = this.mClick;
        Task task = this.mTask;
        BaseTitleController title = this.mTitle;
        UserPojo user = this.mUser;
        String roleType = null;
        String statusStr = null;
        String className = null;
        String taskCode = null;
        int status = 0;
        boolean role1 = false;
        boolean role2 = false;
        boolean role3 = false;
        boolean isStatus1 = false;
        boolean isStatus2 = false;
        boolean isStatus3 = false;
        boolean isStatus4 = false;
        boolean isStatus5 = false;
        boolean isStatus6 = false;
        boolean isStatus8 = false;
        boolean isStatus9 = false;
        boolean statusBelow7 = false;
        boolean statusAtMost3 = false;
        boolean status1Or2 = false;
        boolean status3Or4 = false;
        boolean status3Or4Or5 = false;
        boolean status3Or4Or5Or6 = false;
        boolean status3Or4Or5Or6Or9 = false;
        boolean status4Or5 = false;
        boolean status4Or5Or6 = false;
        int role1Status1Visibility = 0;
        int role1Status2Visibility = 0;
        int role1Status8Visibility = 0;
        int role1Status3Or4Or5Or6Or9Visibility = 0;
        int role2Status3Visibility = 0;
        int role2Status7Visibility = 0;
        int role3Status3Visibility = 0;
        int role3Status1Or2Visibility = 0;
        int role3Status4Or5Or6Visibility = 0;
        // 0x2C covers user, task and full rebind; the roles are recomputed when any of them
        // changed. With a null user or a null role type all three role flags stay false, and every
        // role-gated view below ends up GONE.
        if ((dirtyFlags & 0x2CL) != 0x0L) {
            if (user != null) {
                roleType = user.getRoleType();
            }
            if (roleType != null) {
                role1 = roleType.equals("1");
                role2 = roleType.equals("2");
                role3 = roleType.equals("3");
            }
            // Each role sets branch bits on the local copy that decide which status comparisons
            // are computed below. For example, role "1" sets 0x200000000000, which later enables
            // the isStatus3 test and the chain status3Or4 through status3Or4Or5Or6Or9.
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role1) {
                    dirtyFlags = (dirtyFlags | 0x80L | 0x80000L | 0x80000000L | 0x200000000000L);
                } else {
                    dirtyFlags = (dirtyFlags | 0x40L | 0x40000L | 0x40000000L | 0x100000000000L);
                }
            }
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role2) {
                    dirtyFlags = (dirtyFlags | 0x800000000L | 0x80000000000L);
                } else {
                    dirtyFlags = (dirtyFlags | 0x400000000L | 0x40000000000L);
                }
            }
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role3) {
                    dirtyFlags = (dirtyFlags | 0x2000L | 0x8000000000L | 0x8000000000000L);
                } else {
                    dirtyFlags = (dirtyFlags | 0x1000L | 0x4000000000L | 0x4000000000000L);
                }
            }
        }
        // Texts come from the task only when task or full-rebind bits are set; with a null task
        // they stay null and the three text views are cleared.
        if ((dirtyFlags & 0x28L) != 0x0L && task != null) {
            taskCode = task.getTaskCode();
            className = task.getClassName();
            statusStr = task.getStatusStr();
        }
        // The status is read only if some role branch needs a status test. With a null task it
        // stays 0, so for role "2" both status <= 3 and status < 7 hold, and Cancel and Urge are
        // shown.
        if ((dirtyFlags & 0x8288880082080L) != 0x0L) {
            if (task != null) {
                status = task.getStatus();
            }
            // 0x80000000000 is set only on the role "2" branch; it enables the status < 7 test
            // used for btnUrge.
            if ((dirtyFlags & 0x80000000000L) != 0x0L) {
                statusBelow7 = (status < 7);
            }
            if ((dirtyFlags & 0x2080L) != 0x0L) {
                isStatus1 = (status == 1);
                if ((dirtyFlags & 0x2000L) != 0x0L) {
                    if (isStatus1) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
            }
            // Either the role "1" or role "3" branch enables the test for status 3. Under role
            // "1", its result picks bit 0x200000000 (true) or 0x100000000 (false). In the false
            // case the status 4 test below at 0x100000000 runs.
            if ((dirtyFlags & 0x8200000000000L) != 0x0L) {
                isStatus3 = (status == 3);
                if ((dirtyFlags & 0x200000000000L) != 0x0L) {
                    if (isStatus3) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            // Set only on the role "2" branch; feeds btnCancel.
            if ((dirtyFlags & 0x800000000L) != 0x0L) {
                statusAtMost3 = (status <= 3);
            }
            // Role "3" needs status 4 for the 4/5/6 photo group. The branch bit 0x100000 (not 4)
            // then enables the status 5 test further down.
            if ((dirtyFlags & 0x8000000000L) != 0x0L) {
                isStatus4 = (status == 4);
                if ((dirtyFlags & 0x8000000000L) != 0x0L) {
                    if (isStatus4) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            if ((dirtyFlags & 0x80000000L) != 0x0L) {
                isStatus2 = (status == 2);
            }
            if ((dirtyFlags & 0x80000L) != 0x0L) {
                isStatus8 = (status == 8);
            }
        }
        // Combines each role with its status test. Each combination also records its branch bit
        // before turning into a visibility that a view assignment uses further down.
        if ((dirtyFlags & 0x2CL) != 0x0L) {
            boolean role1Status1 = role1 && isStatus1;
            boolean role1Status8 = role1 && isStatus8;
            boolean role1Status2 = role1 && isStatus2;
            boolean role2StatusAtMost3 = role2 && statusAtMost3;
            boolean role2StatusBelow7 = role2 && statusBelow7;
            boolean role3Status3 = role3 && isStatus3;
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role1Status1) {
                    dirtyFlags |= 0x800000000000L;
                } else {
                    dirtyFlags |= 0x400000000000L;
                }
            }
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role1Status8) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role1Status2) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role2StatusAtMost3) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role2StatusBelow7) {
                    dirtyFlags |= 0x20000000000000L;
                } else {
                    dirtyFlags |= 0x10000000000000L;
                }
            }
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role3Status3) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            // A GONE view takes no space in the layout.
            if (role1Status1) {
                role1Status1Visibility = View.VISIBLE;
            } else {
                role1Status1Visibility = View.GONE;
            }
            if (role1Status8) {
                role1Status8Visibility = View.VISIBLE;
            } else {
                role1Status8Visibility = View.GONE;
            }
            if (role1Status2) {
                role1Status2Visibility = View.VISIBLE;
            } else {
                role1Status2Visibility = View.GONE;
            }
            if (role2StatusAtMost3) {
                role2Status3Visibility = View.VISIBLE;
            } else {
                role2Status3Visibility = View.GONE;
            }
            if (role2StatusBelow7) {
                role2Status7Visibility = View.VISIBLE;
            } else {
                role2Status7Visibility = View.GONE;
            }
            if (role3Status3) {
                role3Status3Visibility = View.VISIBLE;
            } else {
                role3Status3Visibility = View.GONE;
            }
        }
        // Reached on the role "1" path when status is not 3, so status 4 is compared only when
        // status 3 was already ruled out.
        if ((dirtyFlags & 0x100000000L) != 0x0L) {
            isStatus4 = (status == 4);
            if ((dirtyFlags & 0x8000000000L) != 0x0L) {
                if (isStatus4) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
        }
        // Bit 0x40000000000000 is set when role "3" found status is not 1, so status 2 is tested
        // only then. For status 2 this makes status1Or2 true.
        if ((dirtyFlags & 0x40000000000000L) != 0x0L) {
            isStatus2 = (status == 2);
        }
        // Runs only on the role "1" path; a true result (bit 0x200) skips the status 5 test, a
        // false one (0x100) enables it.
        if ((dirtyFlags & 0x200000000000L) != 0x0L) {
            status3Or4 = isStatus3 || isStatus4;
            if ((dirtyFlags & 0x200000000000L) != 0x0L) {
                if (status3Or4) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        // Role "3" path: with status 1 or 2, btnVieTask becomes visible. For example, status 2
        // gives isStatus1 false, isStatus2 true, so role3Status1Or2 is true.
        if ((dirtyFlags & 0x2000L) != 0x0L) {
            status1Or2 = isStatus1 || isStatus2;
        }
        if ((dirtyFlags & 0x2CL) != 0x0L) {
            boolean role3Status1Or2 = role3 && status1Or2;
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role3Status1Or2) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
            if (role3Status1Or2) {
                role3Status1Or2Visibility = View.VISIBLE;
            } else {
                role3Status1Or2Visibility = View.GONE;
            }
        }
        // Status 5 is tested only when an earlier link in a chain was false: 0x100 from status3Or4
        // or 0x100000 from isStatus4.
        if ((dirtyFlags & 0x100100L) != 0x0L) {
            isStatus5 = (status == 5);
        }
        if ((dirtyFlags & 0x200000000000L) != 0x0L) {
            status3Or4Or5 = status3Or4 || isStatus5;
            if ((dirtyFlags & 0x200000000000L) != 0x0L) {
                if (status3Or4Or5) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x8000000000L) != 0x0L) {
            status4Or5 = isStatus4 || isStatus5;
            if ((dirtyFlags & 0x8000000000L) != 0x0L) {
                if (status4Or5) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
        }
        // Status 6 is tested only after status3Or4Or5 (0x400) or status4Or5 (0x10000) came out
        // false.
        if ((dirtyFlags & 0x10400L) != 0x0L) {
            isStatus6 = (status == 6);
        }
        if ((dirtyFlags & 0x200000000000L) != 0x0L) {
            status3Or4Or5Or6 = status3Or4Or5 || isStatus6;
            if ((dirtyFlags & 0x200000000000L) != 0x0L) {
                if (status3Or4Or5Or6) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }
        if ((dirtyFlags & 0x8000000000L) != 0x0L) {
            status4Or5Or6 = status4Or5 || isStatus6;
        }
        if ((dirtyFlags & 0x2CL) != 0x0L) {
            boolean role3Status4Or5Or6 = role3 && status4Or5Or6;
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role3Status4Or5Or6) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if (role3Status4Or5Or6) {
                role3Status4Or5Or6Visibility = View.VISIBLE;
            } else {
                role3Status4Or5Or6Visibility = View.GONE;
            }
        }
        // Status 9 is tested only when status3Or4Or5Or6 was false (0x4000000). For example, role
        // "1" with status 9 runs each earlier test as false, then ends with btnChangeAssign and
        // btnComplete visible.
        if ((dirtyFlags & 0x4000000L) != 0x0L) {
            isStatus9 = (status == 9);
        }
        if ((dirtyFlags & 0x200000000000L) != 0x0L) {
            status3Or4Or5Or6Or9 = status3Or4Or5Or6 || isStatus9;
        }
        // Role "1" with status 3, 4, 5, 6 or 9 shows both btnChangeAssign and btnComplete, which
        // share this one visibility.
        if ((dirtyFlags & 0x2CL) != 0x0L) {
            boolean role1Status3Or4Or5Or6Or9 = role1 && status3Or4Or5Or6Or9;
            if ((dirtyFlags & 0x2CL) != 0x0L) {
                if (role1Status3Or4Or5Or6Or9) {
                    dirtyFlags |= 0x2000000000000L;
                } else {
                    dirtyFlags |= 0x1000000000000L;
                }
            }
            if (role1Status3Or4Or5Or6Or9) {
                role1Status3Or4Or5Or6Or9Visibility = View.VISIBLE;
            } else {
                role1Status3Or4Or5Or6Or9Visibility = View.GONE;
            }
        }
        // 0x30 covers click and full rebind; all eleven clickable views share one listener, and a
        // null click removes their listeners.
        if ((dirtyFlags & 0x30L) != 0x0L) {
            this.btnAssign.setOnClickListener(click);
            this.btnCancel.setOnClickListener(click);
            this.btnChangeAssign.setOnClickListener(click);
            this.btnComplete.setOnClickListener(click);
            this.btnCompleteInfo.setOnClickListener(click);
            this.btnGetTask.setOnClickListener(click);
            this.btnScanUuid.setOnClickListener(click);
            this.btnSetVie.setOnClickListener(click);
            this.btnUrge.setOnClickListener(click);
            this.btnVieTask.setOnClickListener(click);
            this.llTakePhoto.setOnClickListener(click);
        }
        // Applies every role/status visibility together. tvPhotoSize follows llTakePhoto, so the
        // photo count shows only when the photo action does.
        if ((dirtyFlags & 0x2CL) != 0x0L) {
            this.btnAssign.setVisibility(role1Status1Visibility);
            this.btnCancel.setVisibility(role2Status3Visibility);
            this.btnChangeAssign.setVisibility(role1Status3Or4Or5Or6Or9Visibility);
            this.btnComplete.setVisibility(role1Status3Or4Or5Or6Or9Visibility);
            this.btnCompleteInfo.setVisibility(role1Status2Visibility);
            this.btnGetTask.setVisibility(role3Status3Visibility);
            this.btnSetVie.setVisibility(role1Status8Visibility);
            this.btnUrge.setVisibility(role2Status7Visibility);
            this.btnVieTask.setVisibility(role3Status1Or2Visibility);
            this.llTakePhoto.setVisibility(role3Status4Or5Or6Visibility);
            this.tvPhotoSize.setVisibility(role3Status4Or5Or6Visibility);
        }
        // Shares mask 0x28 with the task text block above, so these values were read from the task
        // in this same pass.
        if ((dirtyFlags & 0x28L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView3, statusStr);
            TextViewBindingAdapter.setText(this.tvNo, taskCode);
            TextViewBindingAdapter.setText(this.tvTitle, className);
        }
        // Passes the title controller to the included binding on title or full-rebind changes
        // only.
        if ((dirtyFlags & 0x22L) != 0x0L) {
            this.vTitle.setController(title);
        }
        // Runs the included title binding's pending work as part of this pass, so its views update
        // in step with this screen.
        executeBindingsOn(this.vTitle);
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, com.brirera.develop.transport.R.layout.activity_task_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.brirera.develop.transport.R.layout.activity_task_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTaskDetailBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskDetailBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is exactly the layout's marker string; any other tag,
        // including null, throws instead of binding the wrong layout.
        if (!"layout/activity_task_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTaskDetailBinding(bindingComponent, view);
    }
}
