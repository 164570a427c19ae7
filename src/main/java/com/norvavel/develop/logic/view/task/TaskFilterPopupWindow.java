/*
 * Drop-down popup that collects a task-name search text and a calendar date and reports both to a
 * FilterDone callback. The constructor inflates the layout and seeds mSelectDate from the
 * calendar's current date. It updates mSelectDate on every calendar change, and on any bound click
 * passes the text and date to the callback before dismissing. showAsDropDown moves the calendar
 * back to the last chosen date each time the popup opens.
 */
package com.norvavel.develop.logic.view.task;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.TimeUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.search.DefaultSearchController;
import com.norvavel.develop.logic.databinding.PopupTaskFilterBinding;

import java.util.Date;

public class TaskFilterPopupWindow extends PopupWindow {
    private final PopupTaskFilterBinding mBinding;

    /**
     * The chosen date as text. The callback receives it, and showAsDropDown parses it back into
     * the calendar.
     */
    private String mSelectDate;

    public TaskFilterPopupWindow(Context context, FilterDone done) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_task_filter, null, false);
        setContentView(mBinding.getRoot());

        DefaultSearchController search = new DefaultSearchController(context.getString(R.string.please_input_task_name));
        mBinding.setSearch(search);

        mSelectDate = TimeUtils.millis2String(mBinding.calendarView.getDate(), AllTaskListActivity.DATE_FORMAT);

        mBinding.setClick(v -> {
            if (done != null) {
                done.done(search.getSearchText(), mSelectDate);

            }
            dismiss();
        });

        mBinding.calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            // CalendarView months are zero-based, so 1 is added; month 2 and day 7 give -03-07
            // after the year. showAsDropDown parses this string with DATE_FORMAT, so the format
            // built here has to agree with it.
            String monthStr = addZero(month + 1);
            String dayStr = addZero(dayOfMonth);
            mSelectDate = year + "-" + monthStr + "-" + dayStr;
        });

        // An empty background drawable together with focus let the popup take text input and close
        // on outside touches or back.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
    }

    /**
     * Pads one-digit values to two characters: 7 gives 07 and 12 stays 12.
     */
    private String addZero(int month) {
        String monthStr;
        if (month < 10) {
            monthStr = "0" + month;
        } else {
            monthStr = String.valueOf(month);
        }
        return monthStr;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        Date date = TimeUtils.string2Date(mSelectDate, AllTaskListActivity.DATE_FORMAT);
        mBinding.calendarView.setDate(date.getTime());
    }

    public interface FilterDone {
        void done(String searchText, String selectDate);
    }
}
