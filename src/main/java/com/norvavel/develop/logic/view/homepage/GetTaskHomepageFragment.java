/*
 * Shows a two-tab task list, chosen by MainActivity for role type "3", and sends the selected
 * tab's status with each request. Tab switches, pull-to-refresh, onResume and getData all reset
 * the list's paging and call getTask. getTask builds a paged request with the status and the
 * user's role type and sends it through TaskService. A single refresh flag allows one request in
 * flight: it is set before sending and cleared when the observer gets a result or an error.
 * initView sets the adapter, binding and status, so getTask must not run before it.
 */
package com.norvavel.develop.logic.view.homepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.databinding.FragmentGetTaskHomepageBinding;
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

public class GetTaskHomepageFragment extends IHomepageFragment<FragmentGetTaskHomepageBinding> {

    /**
     * Sent as the status parameter: tab 0 selects TASK_RECEIVE and any other tab selects TASK_GET.
     * The listener goes by tab position and never reads the tags set on the tabs.
     */
    public static final String TASK_RECEIVE = "1";
    public static final String TASK_GET = "2";
    private TaskAdapter mAdapter;

    @Inject
    TaskService mTaskService;
    @Inject
    GlobalData mGlobalData;

    private FragmentGetTaskHomepageBinding mBinding;

    /**
     * Request guard, true from the moment getTask sends until onNext or onError runs. While it is
     * true, getTask sends nothing, so a call made in the meantime is dropped rather than queued.
     */
    private boolean refresh;

    /**
     * Status of the selected tab, read by pull-to-refresh, getData and the reload in onNext;
     * initView starts it at TASK_RECEIVE.
     */
    private String mTaskStatus;
    /**
     * Created on the first settings click and kept, so later clicks reuse the same window.
     */
    private SettingPopupWindow mSettingPopupWindow;


    /**
     * Passes an empty arguments bundle; nothing in this class reads arguments.
     */
    public static GetTaskHomepageFragment newInstance() {
        Bundle args = new Bundle();
        GetTaskHomepageFragment fragment = new GetTaskHomepageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_get_task_homepage;
    }

    @Override
    protected void initView(FragmentGetTaskHomepageBinding binding) {
        mBinding = binding;
        // The tabs are added before initEvent registers the listener, so the automatic selection
        // of the first added tab sends no request. mTaskStatus is then set to match tab 0.
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setTag(TASK_RECEIVE).setText(R.string.un_vie));
        mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setTag(TASK_GET).setText(R.string.un_done));
        mAdapter = new TaskAdapter(getActivity(), mTaskService, mGlobalData,false);
        mAdapter.setEmptyView(LayoutInflater.from(getActivity()).inflate(R.layout.view_get_task_no_task, null, false));
        mBinding.rvTask.setLayoutManager(new TryCrashLinearManager(getActivity()));
        mBinding.rvTask.addItemDecoration(new LineItemDecoration(getActivity(), 10));
        mBinding.rvTask.setAdapter(mAdapter);
        initEvent();
        mTaskStatus = TASK_RECEIVE;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page one every time the fragment resumes, including the first time it is
        // shown.
        getData();
    }

    private void initEvent() {
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    mTaskStatus = TASK_RECEIVE;
                } else {
                    mTaskStatus = TASK_GET;
                }
                // The page must be reset before getTask reads nextPage(), so the new status starts
                // at page one and replaces the list. A request still pending loads this tab when
                // it answers.
                mBinding.rvTask.resetPage();
                getTask(mTaskStatus);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Reloads the selected status from page one; the observer in getTask turns the spinner
        // off.
        mBinding.swRefresh.setOnRefreshListener(() -> {
            mBinding.swRefresh.setRefreshing(true);
            mBinding.rvTask.resetPage();
            getTask(mTaskStatus);
        });
        mBinding.setClick(v -> {
            // Only the settings icon is handled: the popup drops down below the tapped view unless
            // it is already showing.
            if (v.getId() == R.id.iv_setting) {
                if (mSettingPopupWindow == null) {
                    mSettingPopupWindow = new SettingPopupWindow(getActivity());
                }
                if (!mSettingPopupWindow.isShowing()) {
                    mSettingPopupWindow.showAsDropDown(v);
                }
            }
        });
    }

    /**
     * Builds the request with the action name getLaunchTaskPage, the given status, the logged-in
     * user's role type and the page from rvTask.nextPage(), then subscribes. If refresh is already
     * true, the call does nothing.
     */
    private void getTask(String status) {
        if (!refresh) {
            refresh = true;
            RequestParams todayTaskParams = new RequestParams.Builder("getLaunchTaskPage")
                    .addDataParam("status", status)
                    .addDataParam("roleType", mGlobalData.getUser().getUser().getRoleType())
                    .setPage(mBinding.rvTask.nextPage())
                    .build();
            mTaskService.getTodayTask(todayTaskParams.getParams())
                    .compose(RxUtil.applyUnitaryTransformer(this))
                    .subscribe(new BaseObserver<HttpPageResult<TaskItem>>() {
                        @Override
                        public void onNext(HttpPageResult<TaskItem> value) {
                            refresh = false;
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
                            // Passes the page result's isEnd flag to the list, so it knows whether
                            // the last page was reached.
                            mBinding.rvTask.loadComplete(value.isEnd());
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            // Clears the guard so a later refresh or tab switch can send again.
                            refresh = false;
                            mBinding.swRefresh.setRefreshing(false);
                            // An ApiException with code 700 calls toLogin, which opens the login
                            // screen and finishes the hosting activity. Any other error only
                            // clears the guard and the spinner, beyond what BaseObserver.onError
                            // does.
                            if (t instanceof ApiException) {
                                if (((ApiException) t).getCode() == 700) {
                                    toLogin();
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void getData() {
        mBinding.swRefresh.setRefreshing(true);
        mBinding.rvTask.resetPage();
        getTask(mTaskStatus);
    }
}
