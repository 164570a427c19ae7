/*
 * Shows a tree of organisations and their users fetched from TaskService, lets the user check
 * executors, and then either transfers the task on the server or hands one chosen user back to the
 * caller. onCreate picks an IDispatchStrategy from the KEY_TYPE extra, which supplies the title
 * and the current-executor text. It then starts the executor request and wires up the check-all
 * box and the confirm click. Both handlers read mExecutePeople, which only the request's onNext
 * fills. The KEY_TASK_ID extra decides what confirm does: with a task id it calls transferTask and
 * closes; without one it returns RESULT_OK with user names and ids.
 */
package com.norvavel.develop.logic.view.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.WindowManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.databinding.ActivityDispatchBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.task.adapter.ExecutePeopleAdapter;
import com.norvavel.develop.logic.view.task.strategy.ChangeDispatchStrategyImpl;
import com.norvavel.develop.logic.view.task.strategy.DispatchStrategyImpl;
import com.norvavel.develop.logic.view.task.strategy.IDispatchStrategy;
import com.norvavel.develop.logic.view.task.strategy.VieStrategyImpl;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestBase;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.ExecutePeople;
import com.norvavel.develop.transport.data.pojo.task.OrgListItem;
import com.norvavel.develop.transport.data.pojo.task.UserExeListItem;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.norvavel.develop.transport.utils.rxbus.RxBus;
import com.norvavel.develop.transport.utils.rxbus.event.RefreshListEvent;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class DispatchActivity extends BaseActivity {

    public static final String KEY_TASK_ID = "task_id";
    public static final String KEY_TYPE = "type";
    /**
     * Holds the current executor text that startChangeDispatch supplies and onCreate passes to
     * ChangeDispatchStrategyImpl.
     */
    public static final String KEY_EXECUTE = "execute_people";
    /**
     * This key and KEY_USER_IDS are result extras, written only on the no-task-id path of the
     * confirm click. Each holds a comma-separated list, with names and ids in the same order.
     */
    public static final String KEY_USER_NAMES = "user_names";
    public static final String KEY_USER_IDS = "user_ids";
    public static final String KEY_ORG_NAMES = "org_names";
    public static final String KEY_ORG_IDS = "org_ids";

    // 派工
    public static final String TYPE_DISPATCH = "1";
    // 改派
    public static final String TYPE_CHANGE_DISPATCH = "2";
    /**
     * Selects VieStrategyImpl in onCreate; startSetVie is the launcher that sets it.
     */
    public static final String TYPE_VIE = "3";

    /**
     * Set by DispatchActivity_MembersInjector; onCreate uses it through getData, so it must
     * already be injected when that call runs.
     */
    @Inject
    TaskService mTaskService;

    private ActivityDispatchBinding mBinding;
    /**
     * Chosen once in onCreate and read only there, for the title resource and the current executor
     * bound into the layout.
     */
    private IDispatchStrategy mStrategy;
    private ExecutePeople mExecutePeople;
    /**
     * Stays null until the executor list arrives, which is why the check-all handler tests it
     * before refreshing.
     */
    private ExecutePeopleAdapter mExecutePeopleAdapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_dispatch);
        // A missing or unknown type, as with startToResult, which puts no type, falls through to
        // DispatchStrategyImpl.
        String type = getIntent().getStringExtra(KEY_TYPE);
        if(TYPE_CHANGE_DISPATCH.equals(type)) {
            mStrategy = new ChangeDispatchStrategyImpl(getIntent().getStringExtra(KEY_EXECUTE));
        } else if(TYPE_VIE.equals(type)) {
            mStrategy = new VieStrategyImpl();
        } else {
            mStrategy = new DispatchStrategyImpl();
        }
        // getTitle yields a string resource id, resolved here with getString.
        mBinding.setTitle(new DefaultTitleController(getString(mStrategy.getTitle())));
        mBinding.setCurrent(mStrategy.currentExecute());
        // The request is asynchronous, so mExecutePeople stays null until onNext. The handlers
        // registered next can fire before that, and then do nothing.
        getData();
        initEvent();
        WindowManager wm = this.getWindowManager();
        int width = wm.getDefaultDisplay().getWidth();
        // Moves the group indicator to the right edge, between 70 and 20 pixels in from it; on a
        // 1080-pixel-wide display that is 1010 to 1060.
        mBinding.expandableList.setIndicatorBounds(width - 70, width - 20);
    }

    private void initEvent() {

        // Copies the box's state onto every org and every user under it, then redraws the list;
        // any single checks made earlier are overwritten.
        mBinding.cbAllCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // executor list not loaded yet
            if(mExecutePeople == null) {
                return;
            }
            for(OrgListItem orgListItem : mExecutePeople.getOrgList()) {
                orgListItem.setCheck(isChecked);
                for(UserExeListItem userExeListItem : orgListItem.getUserExeList()) {
                    userExeListItem.setCheck(isChecked);
                }
            }
            if(mExecutePeopleAdapter != null) {
                mExecutePeopleAdapter.notifyDataSetChanged();
            }
        });

        // Each entry is appended with a trailing comma, and the last comma is stripped afterwards;
        // for example, users 7 and 9 give "7,9," and then "7,9".
        mBinding.setClick(v -> {
            // executor list not loaded yet
            if(mExecutePeople == null) {
                return;
            }
            StringBuilder orgIdSb = new StringBuilder();
            StringBuilder userIdSb = new StringBuilder();
            StringBuilder orgNameSb = new StringBuilder();
            StringBuilder userNameSb = new StringBuilder();
            // With check-all on, per-item flags are ignored: only the root org id of the loaded
            // data is sent, with a fixed label as its name and no user ids.
            if(mBinding.cbAllCheck.isChecked()) {
                orgIdSb.append(mExecutePeople.getOrgId());
                orgIdSb.append(",");
                orgNameSb.append("全选");
            } else {
                // An org's own flag and its users' flags are read independently, so checked users
                // of an unchecked org are still collected.
                for(OrgListItem orgListItem : mExecutePeople.getOrgList()) {
                    if(orgListItem.isCheck()) {
                        orgIdSb.append(orgListItem.getOrgId());
                        orgIdSb.append(",");

                        orgNameSb.append(orgListItem.getOrgName());
                        orgNameSb.append(",");

                    }
                    for(UserExeListItem item : orgListItem.getUserExeList()) {
                        if(item.isCheck()) {
                            userIdSb.append(item.getUserId());
                            userIdSb.append(",");

                            userNameSb.append(item.getRealName());
                            userNameSb.append(",");
                        }
                    }
                }
            }
            String userIDs = "";
            // The length check keeps substring from being called with an end of -1 when nothing
            // was appended.
            if(userIdSb.length() > 0) {
                userIDs = userIdSb.substring(0, userIdSb.length() - 1);
            }
            String orgIDs = "";
            if(orgIdSb.length() > 0) {
                orgIDs = orgIdSb.substring(0,orgIdSb.length() - 1);
            }

            // When nothing is chosen, a toast is shown and the screen stays open.
            if(TextUtils.isEmpty(orgIDs) && TextUtils.isEmpty(userIDs)) {
                ToastUtils.showShort(R.string.please_dispatch_people);
            } else {
                // Of the launchers here, only startToResult omits the task id; an empty id makes
                // the click return the choice instead of transferring on the server.
                String taskID = getIntent().getStringExtra(KEY_TASK_ID);
                if(TextUtils.isEmpty(taskID)) {
                    // Exactly one user id passes. Several users, or only orgs (select-all included)
                    // with no user, are rejected.
                    if(TextUtils.isEmpty(userIDs) || userIDs.contains(",")) {
                        ToastUtils.showShort(R.string.please_dispatch_one_people);
                    } else {
                        // Names are trimmed the same way as ids; the org names stay empty when no
                        // org was checked.
                        String userNames = "";
                        if(userNameSb.length() > 0) {
                            userNames = userNameSb.substring(0, userNameSb.length() - 1);
                        }
                        String orgNames = "";
                        if(orgNameSb.length() > 0) {
                            orgNames = orgNameSb.substring(0, orgNameSb.length() - 1);
                        }
                        Intent intent = new Intent();
                        intent.putExtra(KEY_USER_NAMES, userNames);
                        intent.putExtra(KEY_USER_IDS, userIDs);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                } else {
                    // Sends the task id together with the user ids and org ids as comma-separated
                    // strings; either list may be empty, as when check-all sends only the root
                    // org.
                    RequestBase params =
                            new RequestParams.Builder("transferTask")
                                    .addDataParam("taskId",taskID)
                                    .addDataParam("userId", StringUtils.null2Length0(userIDs))
                                    .addDataParam("orgIds", StringUtils.null2Length0(orgIDs))
                                    .build().getParams();
                    mTaskService.transferTask(params)
                            .compose(RxUtil.applyUnitaryTransformer(this))
                            .subscribe(new BaseObserver<JSONObject>() {
                                @Override
                                public void onNext(JSONObject value) {
                                    ToastUtils.showShort(R.string.operate_done);
                                    // Posts RefreshListEvent on RxBus before closing, so
                                    // subscribers to that event learn of the transfer.
                                    RxBus.getInstance().send(new RefreshListEvent());
                                    finish();
                                }
                            });
                }

            }
        });
    }

    /**
     * Requests the whole executor tree with no data parameters. On success it stores the tree,
     * builds the adapter and expands every group so all users are visible at once.
     */
    private void getData() {

        RequestBase params = new RequestParams
                .Builder("getTaskExecutorList")
                .build().getParams();
        mTaskService.getTaskExecutorList(params)
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<ExecutePeople>() {

                    @Override
                    public void onNext(ExecutePeople value) {
                        DispatchActivity.this.mExecutePeople = value;
                        final List<OrgListItem> orgList = mExecutePeople.getOrgList();
                        mExecutePeopleAdapter = new ExecutePeopleAdapter(orgList);
                        mBinding.expandableList.setAdapter(mExecutePeopleAdapter);
                        // Expands each group index from 0 to size-1; an empty org list leaves
                        // nothing to expand.
                        for(int i = 0; i < orgList.size(); i++) {
                            mBinding.expandableList.expandGroup(i);
                        }
                    }
                });
    }

    /**
     * 启动派工流程
     */
    public static void startDispatch(Context context, String taskId) {
        Intent starter = new Intent(context, DispatchActivity.class);
        starter.putExtra(KEY_TYPE, TYPE_DISPATCH);
        starter.putExtra(KEY_TASK_ID, taskId);
        context.startActivity(starter);
    }

    /**
     * 启动改派流程
     */
    public static void startChangeDispatch(Context context, String taskId, String executePeople) {
        Intent starter = new Intent(context, DispatchActivity.class);
        starter.putExtra(KEY_TYPE, TYPE_CHANGE_DISPATCH);
        starter.putExtra(KEY_TASK_ID, taskId);
        // The executor text is read only when the type is change dispatch.
        starter.putExtra(KEY_EXECUTE, executePeople);
        context.startActivity(starter);
    }

    /**
     * Opens the same screen in vie mode for the given task; because a task id is present,
     * confirming transfers the task just as in the other two modes.
     */
    public static void startSetVie(Context context, String taskId) {
        Intent starter = new Intent(context, DispatchActivity.class);
        starter.putExtra(KEY_TYPE, TYPE_VIE);
        starter.putExtra(KEY_TASK_ID, taskId);
        context.startActivity(starter);
    }


    /**
     * 仅设置用户
     */
    public static void startToResult(Activity activity, int requestCode) {
        // No type or task id is put, so the default strategy is used and confirm returns a single
        // user to onActivityResult under requestCode.
        Intent starter = new Intent(activity, DispatchActivity.class);
        // SINGLE_TOP reuses an instance already at the top of the task instead of stacking a new
        // one.
        starter.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivityForResult(starter, requestCode);
    }
}
