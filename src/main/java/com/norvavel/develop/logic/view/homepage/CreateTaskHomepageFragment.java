/*
 * Shows the homepage for creating tasks: a list of common task types plus a paged list of launched
 * tasks, loaded from TaskService. getData reloads both whenever the fragment becomes visible and
 * after a voice task is created; pull-to-refresh and load-more call getTask alone. Holding the
 * voice button records audio in a popup; on confirmation the file is uploaded and turned into a
 * task by a second request. The refreshing flag is shared by every getTask path, so only one page
 * request is in flight at a time. initView must run first, since the listeners and loaders read
 * mHomepageBinding and mAdapter, which it sets.
 */
package com.norvavel.develop.logic.view.homepage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.databinding.FragmentHomepageBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.bluetoothsetting.adapter.LineItemDecoration;
import com.norvavel.develop.logic.view.homepage.adapter.TaskAdapter;
import com.norvavel.develop.logic.view.homepage.adapter.TryCrashLinearManager;
import com.norvavel.develop.logic.view.statistics.TaskStatisticsActivity;
import com.norvavel.develop.logic.view.task.CreateTaskActivity;
import com.norvavel.develop.logic.view.task.voice.VoiceInputPopupWindow;
import com.norvavel.develop.logic.view.task.voice.VoiceUploadTipDialog;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.ApiException;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;
import com.norvavel.develop.transport.data.pojo.http.HttpPageResult;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.CommonTaskType;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;
import com.norvavel.develop.transport.data.pojo.task.TaskType;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.norvavel.develop.transport.data.remote.UserService;
import com.trello.rxlifecycle2.android.FragmentEvent;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class CreateTaskHomepageFragment extends IHomepageFragment<FragmentHomepageBinding> {

    @Inject
    TaskService mTaskService;
    @Inject
    GlobalData mGlobalData;
    @Inject
    UserService mUserService;
    @Inject
    FileUploadHelper mUploadHelper;
    /**
     * Holds both the common task type list and the task pages, and exposes the task-type click
     * stream used in initEvent.
     */
    private TaskAdapter mAdapter;

    private FragmentHomepageBinding mHomepageBinding;
    /**
     * True while a page request is pending; getTask ignores calls until onNext or onError clears
     * it. For example, a load-more fired during a pull-to-refresh is dropped.
     */
    private boolean refreshing;

    /**
     * Kept as a field because the popup opened on an ACTION_DOWN event must be dismissed by the
     * later ACTION_UP or ACTION_CANCEL event.
     */
    private VoiceInputPopupWindow mVoiceInputPopupWindow;

    public static CreateTaskHomepageFragment newInstance() {
        Bundle args = new Bundle();
        CreateTaskHomepageFragment fragment = new CreateTaskHomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_homepage;
    }

    @Override
    protected void initView(FragmentHomepageBinding homepageBinding) {
        homepageBinding.setTitleController(getTitleController());

        homepageBinding.rvTask.setLayoutManager(new TryCrashLinearManager(getActivity()));

        homepageBinding.rvTask.addItemDecoration(new LineItemDecoration(getActivity(), 10));

        mAdapter = new TaskAdapter(getActivity(), mTaskService, mGlobalData);

        // Inflated with no parent and not attached, because the adapter, not this fragment, places
        // the empty view in the list.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.task_empty_view,
                null, false);

        mAdapter.setEmptyView(emptyView);

        // Stored before initEvent, whose listeners read mHomepageBinding.
        mHomepageBinding = homepageBinding;
        mHomepageBinding.rvTask.setAdapter(mAdapter);


        initEvent();

        // Asks for microphone access up front so that a later press on the voice button can find
        // it granted; the result is not used here.
        RxPermissions rxPermissions = new RxPermissions(getActivity());

        rxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .subscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Reloads each time the fragment is shown again, so switching back to this page refreshes
        // the types and the first page of tasks.
        if (!hidden) {
            getData();
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEvent() {
        // Resetting the paging makes getTask fetch the first page, which then replaces the list
        // through setData instead of being appended.
        mHomepageBinding.swRefresh.setOnRefreshListener(() -> {
            mHomepageBinding.swRefresh.setRefreshing(true);
            mHomepageBinding.rvTask.resetPage();
            getTask();
        });

        // Returning true consumes every touch event, so the button also receives the ACTION_UP
        // that closes the recording popup opened on ACTION_DOWN.
        mHomepageBinding.ibVoiceInput.setOnTouchListener((v, event) -> {

            if (event.getAction() == MotionEvent.ACTION_DOWN) {

                RxPermissions permissions = new RxPermissions(getActivity());

                boolean granted = permissions.isGranted(Manifest.permission.RECORD_AUDIO);

                // The popup opens only when permission is already held; otherwise this press
                // records nothing and the request below asks for it, so a later press can work.
                if (granted) {

                    // The callback gets the recorded file's path. A confirmation dialog that
                    // cannot be cancelled by tapping outside it decides whether uploadVoice runs.
                    mVoiceInputPopupWindow = new VoiceInputPopupWindow(getActivity(),
                            (filePath) -> {

                                VoiceUploadTipDialog voiceUploadTipDialog =
                                        VoiceUploadTipDialog.newInstance(filePath,
                                                getActivity().getString(
                                                        R.string.confirm_publish_voice_task), true);

                                voiceUploadTipDialog.setConfirmCallback(() -> uploadVoice(filePath));
                                voiceUploadTipDialog.setCancelable(false);
                                voiceUploadTipDialog.show(getChildFragmentManager(), "voice_play");
                            });

                    mVoiceInputPopupWindow.show(v);
                }

                permissions.request(Manifest.permission.RECORD_AUDIO).subscribe();

            } else if (event.getAction() == MotionEvent.ACTION_UP
                    || event.getAction() == MotionEvent.ACTION_CANCEL) {
                // The null and showing check covers a release that follows a press without
                // permission, when no popup was created.
                if (mVoiceInputPopupWindow != null && mVoiceInputPopupWindow.isShowing()) {
                    mVoiceInputPopupWindow.dismiss();
                }
            }

            return true;
        });

        // Load-more waits 500 ms before calling getTask; getTask asks the list for the next page
        // number.
        mHomepageBinding.rvTask.setOnLoadListener(() ->
                mHomepageBinding.rvTask.postDelayed(this::getTask, 500));

        // Each tapped common task type opens CreateTaskActivity with a TaskType copied from it.
        // The subscription ends at DESTROY_VIEW, so it does not outlive the view it serves.
        mAdapter.taskTypeItemClick()
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(commonTaskType -> CreateTaskActivity
                        .startNormal(getActivity(), TaskType.copy(commonTaskType)));
    }

    /**
     * Runs two requests in sequence: the file upload, then addVoiceTask with the uploaded file's
     * URL taken from pair.second. The progress indicator covers the whole chain and is dismissed
     * in either onNext or onError. Success reloads the page through getData.
     */
    private void uploadVoice(String filePath) {
        showProgress();
        mUploadHelper.upload(getActivity(), filePath, "2")
                .flatMap(pair -> {
                    RequestParams params = new RequestParams.Builder("addVoiceTask")
                            .addDataParam("voiceUrl", pair.second)
                            .build();
                    return mTaskService.addVoiceTask(params.getParams());
                })
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject value) {
                        dismissProgress();
                        ToastUtils.showShort(R.string.create_success);
                        getData();
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissProgress();
                    }
                });
    }

    /**
     * Starts two independent requests: common task types, then the first page of tasks through
     * getTask. Only getTask's callbacks turn the refresh spinner off, so the types request does
     * not affect it.
     */
    @Override
    public void getData() {
        mHomepageBinding.swRefresh.setRefreshing(true);

        RequestParams params = new RequestParams.Builder("getOftenTaskClass").build();

        mTaskService.getCommonType(params.getParams())
                .compose(RxUtil.applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<List<CommonTaskType>>() {
                    @Override
                    public void onNext(List<CommonTaskType> value) {
                        mAdapter.setTaskTypeList(value);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t instanceof ApiException) {
                            // An ApiException with code 700 sends the user to the login flow
                            // through toLogin; any other error only gets the base handling.
                            if (((ApiException) t).getCode() == 700) {
                                toLogin();
                            }
                        }
                    }
                });

        mHomepageBinding.rvTask.resetPage();
        getTask();
    }


    /**
     * Builds a getLaunchTaskPage request with status "1", the current user's role type and the
     * page number from rvTask.nextPage(). The refreshing guard drops a call while another is
     * pending; the pending request's callbacks still stop the spinner.
     */
    private void getTask() {
        if (!refreshing) {
            refreshing = true;

            RequestParams todayTaskParams =
                    new RequestParams.Builder("getLaunchTaskPage")
                            .addDataParam("status", "1")
                            .addDataParam("roleType",
                                    mGlobalData.getUser().getUser().getRoleType())
                            .setPage(mHomepageBinding.rvTask.nextPage()).build();

            mTaskService.getTodayTask(todayTaskParams.getParams())
                    .compose(RxUtil.applyUnitaryTransformer(this))
                    .subscribe(new BaseObserver<HttpPageResult<TaskItem>>() {
                        @Override
                        public void onNext(HttpPageResult<TaskItem> value) {
                            mHomepageBinding.swRefresh.setRefreshing(false);
                            // The first page after a reset replaces the adapter's data, and later
                            // pages are appended. For example, a refresh loads page 1 through
                            // setData, and a load-more then adds page 2 through addData.
                            if (mHomepageBinding.rvTask.isFirst()) {
                                mAdapter.setData(value.getRecords());
                            } else {
                                mAdapter.addData(value.getRecords());
                            }
                            // The result's isEnd value tells the list whether more pages remain
                            // for load-more.
                            mHomepageBinding.rvTask.loadComplete(value.isEnd());
                            refreshing = false;
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            mHomepageBinding.swRefresh.setRefreshing(false);
                            // An error passes false (not at the end), so the list stays open for
                            // another load-more attempt.
                            mHomepageBinding.rvTask.loadComplete(false);
                            refreshing = false;
                        }
                    });
        }
    }

    /**
     * The first click handler opens the task statistics screen; the title text comes from the
     * task_center string.
     */
    private DefaultTitleController getTitleController() {
        return new DefaultTitleController(getString(R.string.task_center), true, true,
                R.drawable.statistical, R.drawable.binding,
                v -> TaskStatisticsActivity.start(getActivity()),
                v -> {
                });
    }

}
