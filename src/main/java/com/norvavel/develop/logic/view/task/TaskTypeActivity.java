/*
 * Shows task types grouped under parent headings and lets the user pick one, either to open
 * CreateTaskActivity or to hand the choice back as an activity result. onCreate loads with an
 * empty className. After that, edits in the search box go into mSearchExecute, and onResume
 * throttles them into further getData calls. Each response goes to addView, which rebuilds the
 * container with a header and a four-column grid for each non-empty group; initEvent then wires
 * that grid's clicks and the search watcher. The KEY_TYPE extra decides which of the two outcomes
 * a click has.
 */
package com.norvavel.develop.logic.view.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.search.DefaultSearchController;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.base.widget.DefaultGridItemDecoration;
import com.norvavel.develop.logic.databinding.ActivityTaskTypeBinding;
import com.norvavel.develop.logic.databinding.ItemTaskTypeParentBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.logic.view.homepage.adapter.NoScrollGridManager;
import com.norvavel.develop.logic.view.task.adapter.TaskAllTypeAdapter;
import com.norvavel.develop.transport.data.pojo.GlobalData;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.TaskTypeResult;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TaskTypeActivity extends BaseActivity {

    /**
     * Used by getData, so it has to be injected before onCreate reaches its first getData call.
     */
    @Inject
    TaskService mTaskService;
    @Inject
    GlobalData mGlobalData;

    private ActivityTaskTypeBinding mBinding;
    private DefaultSearchController mSearch;
    /**
     * Carries search text from the watcher to the subscription made in onResume. It is created in
     * the constructor so it exists before any watcher or subscription touches it. Being a
     * PublishSubject, it drops any text typed while no subscription is active.
     */
    private PublishSubject<String> mSearchExecute;
    /**
     * Kept so initEvent can detach the previous watcher before it attaches a new one.
     */
    private TextWatcher mSearchWatcher;
    /**
     * Any non-empty value under this extra makes a picked type come back as a result instead of
     * opening CreateTaskActivity; startResult sets it.
     */
    public static final String KEY_TYPE = "type";
    /**
     * Extra under which the picked TaskType is returned to the activity that called startResult.
     */
    public static final String KEY_TASK_TYPE = "task_type";

    public TaskTypeActivity() {
        mSearchExecute = PublishSubject.create();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, TaskTypeActivity.class);
        context.startActivity(starter);
    }

    /**
     * The caller gets RESULT_OK and the chosen type under KEY_TASK_TYPE, reported for this
     * requestCode.
     */
    public static void startResult(Activity context, int requestCode){
        Intent starter = new Intent(context, TaskTypeActivity.class);
        starter.putExtra(KEY_TYPE, "forResult");
        context.startActivityForResult(starter, requestCode);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_type);
        mBinding.setTitle(new DefaultTitleController(getString(R.string.please_select_task_type)));
        mSearch = new DefaultSearchController();
        mBinding.setSearch(mSearch);

        // The first load sends an empty className, since no search text exists yet.
        getData("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // throttleLast passes on only the latest text of each 500 ms window, so typing "ab" within
        // one window gives a single getData("ab"). The subscription ends on pause and is made
        // again on each resume, so only one is live at a time.
        mSearchExecute.throttleLast(500, TimeUnit.MILLISECONDS)
            .compose(bindUntilEvent(ActivityEvent.PAUSE))
            .subscribe(this::getData);
    }

    /**
     * Every result replaces the whole view through addView; nothing is merged with an earlier
     * list.
     */
    private void getData(String search) {
        RequestParams requestParams = new RequestParams.Builder("getTaskClass")
            .addDataParam("className", search)
            .build();
        mTaskService.getType(requestParams.getParams())
            .compose(RxUtil.applyUnitaryTransformer(this))
            .subscribe(new BaseObserver<List<TaskTypeResult>>() {
                @Override
                public void onNext(List<TaskTypeResult> value) {
                    addView(value);
                }
            });
    }

    private void addView(List<TaskTypeResult> value) {
        // Cleared first so that a new search result replaces the groups shown rather than adding
        // to them.
        mBinding.llTypeContainer.removeAllViews();
        for (int i = 0; i < value.size(); i++) {
            TaskTypeResult typeResult = value.get(i);
            // A group whose class list is null or empty gets neither a header nor a grid.
            if (typeResult.getTaskClassList() == null || typeResult.getTaskClassList().size() == 0) {
                continue;
            }
            ItemTaskTypeParentBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.item_task_type_parent, null, false);
            itemBinding.setParent(typeResult.getParentTypeName());
            mBinding.llTypeContainer.addView(itemBinding.getRoot());
            RecyclerView rvTaskType = new RecyclerView(this);
            // These padding values are in pixels, not dp.
            rvTaskType.setPadding(8, 8, 8, 8);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rvTaskType.setLayoutParams(params);
            // Four columns per group, so a group of 10 types takes three rows.
            rvTaskType.setLayoutManager(new NoScrollGridManager(this, 4));
            // Each group has its own adapter, so a selection highlight in one group does not clear
            // another group's.
            TaskAllTypeAdapter typeAdapter = new TaskAllTypeAdapter();
            rvTaskType.setAdapter(typeAdapter);
            typeAdapter.setData(typeResult.getTaskClassList());
            rvTaskType.addItemDecoration(new DefaultGridItemDecoration(10));
            mBinding.llTypeContainer.addView(rvTaskType);
            // Called once for each group shown, so every grid's clicks are wired and the search
            // watcher is reinstalled after each load.
            initEvent(typeAdapter);
        }
    }

    private void initEvent(TaskAllTypeAdapter typeAdapter) {
        typeAdapter.itemClick()
            .compose(bindUntilEvent(ActivityEvent.DESTROY))
            .subscribe(taskType -> {
                // With no KEY_TYPE extra the screen was opened through start, so the chosen type
                // goes on to CreateTaskActivity; otherwise it is returned to the caller.
                if (TextUtils.isEmpty(getIntent().getStringExtra(KEY_TYPE))) {
                    CreateTaskActivity.startNormal(this, taskType);
                }else{
                    Intent intent = new Intent();
                    intent.putExtra(KEY_TASK_TYPE, taskType);
                    setResult(RESULT_OK, intent);
                }
                // Both branches close the picker after the first click.
                finish();
            });
        // Every edit feeds mSearchExecute. The request itself is throttled in onResume. The watcher
        // added for an earlier group or load is removed first, so an edit is fed once.
        mBinding.vSearch.edtSearch.removeTextChangedListener(mSearchWatcher);
        mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mSearchExecute.onNext(s.toString());
            }
        };
        mBinding.vSearch.edtSearch.addTextChangedListener(mSearchWatcher);
    }
}
