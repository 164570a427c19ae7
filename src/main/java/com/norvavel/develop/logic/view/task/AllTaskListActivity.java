/*
 * Shows a paged list of tasks fetched with "getTaskPage", filtered by a class name and a date.
 * Tapping the title area opens a filter popup that is built once; its callback stores new filter
 * values and reloads from the first page. Scrolling to the end asks the recycler view for the next
 * page with the same filters. A first-page response replaces the adapter data and later pages are
 * appended. Item clicks open TaskDetailActivity until the activity is destroyed.
 */
package com.norvavel.develop.logic.view.task;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.databinding.ActivityAllTaskListBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.bluetoothsetting.adapter.LineItemDecoration;
import com.norvavel.develop.logic.view.task.adapter.AllTaskListAdapter;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.HttpPageResult;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class AllTaskListActivity extends BaseActivity {

    /**
     * Pattern with a four-digit year, two-digit month and two-digit day joined by hyphens; it is
     * used for the default date filter.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd");

    @Inject
    TaskService mTaskService;

    private ActivityAllTaskListBinding mBinding;
    private TaskFilterPopupWindow mTaskFilterPopupWindow;

    private AllTaskListAdapter mAdapter;

    /**
     * Current filters, sent with every page request; the date starts as today formatted with
     * DATE_FORMAT, and both are overwritten only by the popup callback.
     */
    private String searchKey = "";
    private String selectDate = TimeUtils.getNowString(DATE_FORMAT);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_all_task_list);

        mBinding.setTitle(new DefaultTitleController(getString(R.string.all_task)));

        mBinding.setClick(v -> {
            // The popup is built on the first click and reused afterwards, so its callback always
            // writes into this activity's fields.
            if (mTaskFilterPopupWindow == null) {
                mTaskFilterPopupWindow = new TaskFilterPopupWindow(this, (search, date) -> {
                    searchKey = search;
                    selectDate = date;
                    getData();
                });
            }

            // Guards against a second show call while the popup is already open.
            if (!mTaskFilterPopupWindow.isShowing()) {
                mTaskFilterPopupWindow.showAsDropDown(mBinding.vTitle.getRoot());
            }
        });

        mBinding.rvAllTask.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AllTaskListAdapter();
        mBinding.rvAllTask.setAdapter(mAdapter);
        mBinding.rvAllTask.addItemDecoration(new LineItemDecoration(this, 12));

        getData();
        initEvent();
    }

    private void getData() {
        // Paging is reset before each filtered load, so nextPage() yields the first page and
        // isFirst() is true in onNext, which makes the new results replace the old list instead of
        // being appended.
        mBinding.rvAllTask.resetPage();
        getAllTask(searchKey, selectDate);

    }

    private void initEvent() {

        // Load-more keeps the current filters and lets the recycler view supply the next page
        // number.
        mBinding.rvAllTask.setOnLoadListener(() -> getAllTask(searchKey, selectDate));

        // bindUntilEvent disposes the click subscription at DESTROY, so no detail screen is
        // started from a finished activity.
        mAdapter.itemClick()
                .compose(this.<TaskItem>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(taskItem -> TaskDetailActivity.start(this, taskItem.getTaskId()));
    }

    /**
     * className carries searchKey and is sent as "taskClassName"; the page number comes from the
     * recycler view's own paging state.
     */
    private void getAllTask(String className, String selectDate) {

        RequestParams params = new RequestParams
                .Builder("getTaskPage")
                .setPage(mBinding.rvAllTask.nextPage())
                .addDataParam("taskClassName", className)
                .addDataParam("date", selectDate)
                .build();

        mTaskService.getTaskPage(params.getParams())
                .compose(RxUtil.<HttpPageResult<TaskItem>>applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<HttpPageResult<TaskItem>>() {
                    @Override
                    public void onNext(HttpPageResult<TaskItem> value) {
                        // isFirst() decides between replacing and appending the records.
                        if (mBinding.rvAllTask.isFirst()) {
                            mAdapter.setData(value.getRecords());
                        } else {
                            mAdapter.addData(value.getRecords());
                        }
                        // isEnd() tells the recycler view whether more pages remain to load.
                        mBinding.rvAllTask.loadComplete(value.isEnd());
                    }
                });
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, AllTaskListActivity.class);
        context.startActivity(starter);
    }

}
