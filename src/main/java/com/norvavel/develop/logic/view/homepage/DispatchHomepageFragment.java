/*
 * Shows the dispatcher's task list under three tabs, each sending a different status value to the
 * getLaunchTaskPage request. The list reloads from the first page on every onResume, on
 * pull-to-refresh and on each tab change, all through getTask with the status of the current tab.
 * mTaskStatus and the refreshing flag are shared by these paths. When a call is dropped because a
 * request is pending, the pending request's onNext detects the reset paging and loads again for
 * the selected tab.
 */
package com.norvavel.develop.logic.view.homepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.databinding.FragmentDispathHomepageBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.bluetoothsetting.adapter.LineItemDecoration;
import com.norvavel.develop.logic.view.homepage.adapter.TaskAdapter;
import com.norvavel.develop.logic.view.homepage.adapter.TryCrashLinearManager;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.ApiException;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.HttpPageResult;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;
import com.norvavel.develop.transport.data.remote.TaskService;

import javax.inject.Inject;

public class DispatchHomepageFragment extends IHomepageFragment<FragmentDispathHomepageBinding> {

    /**
     * Status values for tab positions 0, 1 and 2; they are sent as the request's status parameter.
     */
    public static final String TASK_UN_DISPATCH = "1";
    public static final String TASK_TIMEOUT = "2";
    public static final String TASK_ALL = "3";

    @Inject
    TaskService mTaskService;
    @Inject
    GlobalData mGlobalData;

    private TaskAdapter mAdapter;

    private FragmentDispathHomepageBinding mBinding;
    /**
     * Status of the selected tab; every reload reads it.
     */
    private String mTaskStatus;
    /**
     * True while a page request is pending; getTask ignores calls until the response or error
     * clears it.
     */
    private boolean refreshing;

    public static DispatchHomepageFragment newInstance() {
        Bundle args = new Bundle();
        DispatchHomepageFragment fragment = new DispatchHomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_dispath_homepage;
    }

    @Override
    protected void initView(FragmentDispathHomepageBinding binding) {
        mBinding = binding;

        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.un_dispacth));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.timeout_task));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setText(R.string.all));

        mAdapter = new TaskAdapter(getActivity(), mTaskService, mGlobalData,
                false);

        mAdapter.setEmptyView(LayoutInflater.from(getActivity())
                .inflate(R.layout.view_get_task_no_task, null, false));

        mBinding.rvTask.setLayoutManager(new TryCrashLinearManager(getActivity()));
        mBinding.rvTask.addItemDecoration(new LineItemDecoration(getActivity(), 10));
        mBinding.rvTask.setAdapter(mAdapter);

        initEvent();

        // Set by hand because the first tab becomes selected when it is added, before initEvent
        // registers the listener, so onTabSelected never runs for it.
        mTaskStatus = TASK_UN_DISPATCH;
    }

    /**
     * Reloads on every resume using the current tab's status, so returning to this screen shows
     * fresh data.
     */
    @Override
    public void onResume() {
        super.onResume();

        getData();
    }

    private void initEvent() {

        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Maps the tab position to its status; a position outside 0 to 2 would keep the
                // previous status.
                if (tab.getPosition() == 0) {
                    mTaskStatus = TASK_UN_DISPATCH;
                } else if (tab.getPosition() == 1) {
                    mTaskStatus = TASK_TIMEOUT;
                } else if (tab.getPosition() == 2) {
                    mTaskStatus = TASK_ALL;
                }

                mBinding.rvTask.resetPage();

                // If a request for the previous tab is still pending, the refreshing check drops
                // this call, and that request's answer loads this tab instead.
                getTask(mTaskStatus);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        mBinding.swRefresh.setOnRefreshListener(() -> {
            mBinding.swRefresh.setRefreshing(true);
            mBinding.rvTask.resetPage();
            getTask(mTaskStatus);
        });
    }

    /**
     * Builds a getLaunchTaskPage request with the given status, the user's role type and
     * rvTask.nextPage(). Only one request runs at a time because of the refreshing guard.
     */
    private void getTask(String status) {
        if (!refreshing) {
            refreshing = true;

            RequestParams todayTaskParams =
                    new RequestParams.Builder("getLaunchTaskPage")
                            .addDataParam("status", status)
                            .addDataParam("roleType", mGlobalData.getUser().getUser().getRoleType())
                            .setPage(mBinding.rvTask.nextPage()).build();

            mTaskService.getTodayTask(todayTaskParams.getParams())
                    .compose(RxUtil.applyUnitaryTransformer(this))
                    .subscribe(new BaseObserver<HttpPageResult<TaskItem>>() {
                        @Override
                        public void onNext(HttpPageResult<TaskItem> value) {
                            // Cleared before the paging check so that the repeated getTask call
                            // below is not dropped by its own guard.
                            refreshing = false;
                            if (!mBinding.rvTask.isFirst()) {
                                // The paging was reset while this page loaded, by a call that was
                                // dropped (such as a tab switch): load the selected tab again.
                                getTask(mTaskStatus);
                                return;
                            }
                            mBinding.swRefresh.setRefreshing(false);
                            if (mBinding.rvTask.isFirst()) {
                                mAdapter.setData(value.getRecords());
                            } else {
                                mAdapter.addData(value.getRecords());
                            }
                            // The result's isEnd value tells the list whether more pages remain.
                            mBinding.rvTask.loadComplete(value.isEnd());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // On error the flag and spinner are reset and the shown list is kept.
                            // Code 700 sends the user to toLogin.
                            refreshing = false;
                            mBinding.swRefresh.setRefreshing(false);
                            if (t instanceof ApiException) {
                                if (((ApiException) t).getCode() == 700) {
                                    toLogin();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Turns the spinner on before the request; the response or error turns it off.
     */
    @Override
    public void getData() {
        mBinding.swRefresh.setRefreshing(true);
        mBinding.rvTask.resetPage();
        getTask(mTaskStatus);
    }
}
