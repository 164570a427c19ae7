/*
 * Fetches task statistics from TaskService with a "taskStatistical" request and shows three values
 * (task count, done count, done rate) from one entry of the result through the data binding. The
 * response list is kept in mStatisticsList. A radio group then switches the shown entry between
 * indices 0, 1 and 2 without a new request. onCreate wires the radio listener before the request
 * is sent, and the listener ignores changes until at least three entries have arrived.
 */
package com.norvavel.develop.logic.view.statistics;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.titlecontroller.DefaultTitleController;
import com.norvavel.develop.logic.databinding.ActivityTaskStatisticsBinding;
import com.norvavel.develop.logic.utils.rxutils.RxUtil;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.pojo.task.Statistics;
import com.norvavel.develop.transport.data.remote.TaskService;

import java.util.List;

import javax.inject.Inject;

public class TaskStatisticsActivity extends BaseActivity {

    @Inject
    TaskService mService;

    private ActivityTaskStatisticsBinding mBinding;

    /**
     * Null until the first response arrives, then replaced as a whole; both the network callback
     * and the radio listener read it.
     */
    private List<Statistics> mStatisticsList;

    /**
     * Any theme resource passed in is discarded and BlueStatusAppTheme is applied instead, so this
     * screen always gets the blue status bar theme whatever the caller or base class asks for.
     */
    @Override
    public void setTheme(int resid) {
        super.setTheme(R.style.BlueStatusAppTheme);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_task_statistics);
        DefaultTitleController title = new DefaultTitleController(getString(R.string.work_statistics));
        title.setBackgroundColorRes(R.color.login_main_blue_color);
        title.setLeftRes(R.drawable.btn_back_down);
        title.setTitleTextColor(R.color.logic_white);
        mBinding.setTitle(title);

        initEvent();
        getData();
    }

    private void getData() {
        RequestParams params = new RequestParams.Builder("taskStatistical").build();
        // Only onNext is overridden, so failures are left to BaseObserver's own handling and the
        // binding keeps whatever it showed before.
        mService.statistics(params.getParams())
                .compose(RxUtil.<List<Statistics>>applyUnitaryTransformer(this))
                .subscribe(new BaseObserver<List<Statistics>>() {
                    @Override
                    public void onNext(List<Statistics> value) {
                        mStatisticsList = value;

                        // Fewer than three entries means day, week and month can't all be offered,
                        // so the user gets a toast and the binding is left unchanged; for example,
                        // a two-entry list shows the error and nothing else.
                        if (mStatisticsList.size() < 3) {
                            ToastUtils.showLong(R.string.statistics_result_error);
                            return;
                        }

                        // The first entry must carry at least three values, because indices 0, 1
                        // and 2 are read from it just below.
                        if (mStatisticsList.get(0).getDataMap().size() < 3) {
                            ToastUtils.showLong(R.string.statistics_result_error);
                            return;
                        }

                        // Entry 0 is shown after every successful load, whichever radio button is
                        // checked at that moment.
                        Statistics statistics = mStatisticsList.get(0);
                        mBinding.setTaskNum(statistics.getDataMap().get(0));
                        mBinding.setDoneNum(statistics.getDataMap().get(1));
                        mBinding.setDoneRate(statistics.getDataMap().get(2));
                        // Forces every binding expression to re-evaluate so the three new values
                        // reach the views.
                        mBinding.invalidateAll();
                    }
                });
    }

    private void initEvent() {

        // Maps the checked button to a list index: day to 0, week to 1, month to 2; any other id
        // changes nothing.
        mBinding.rgSwitchCondition.setOnCheckedChangeListener((group, checkedId) -> {
            // day, week and month entries are expected at indices 0, 1 and 2
            if (mStatisticsList == null || mStatisticsList.size() < 3) return;
            if (checkedId == R.id.rb_day_statistics) {
                Statistics statistics = mStatisticsList.get(0);
                mBinding.setTaskNum(statistics.getDataMap().get(0));
                mBinding.setDoneNum(statistics.getDataMap().get(1));
                mBinding.setDoneRate(statistics.getDataMap().get(2));
                mBinding.invalidateAll();
            } else if (checkedId == R.id.rb_week_statistics) {
                Statistics statistics = mStatisticsList.get(1);
                mBinding.setTaskNum(statistics.getDataMap().get(0));
                mBinding.setDoneNum(statistics.getDataMap().get(1));
                mBinding.setDoneRate(statistics.getDataMap().get(2));
                mBinding.invalidateAll();
            } else if (checkedId == R.id.rb_month_statistics) {
                Statistics statistics = mStatisticsList.get(2);
                mBinding.setTaskNum(statistics.getDataMap().get(0));
                mBinding.setDoneNum(statistics.getDataMap().get(1));
                mBinding.setDoneRate(statistics.getDataMap().get(2));
                mBinding.invalidateAll();
            }
        });
    }

    /**
     * The screen needs no extras, so a plain explicit intent is enough.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, TaskStatisticsActivity.class);
        context.startActivity(starter);
    }

}
