/*
 * Shows a wrap-content popup menu whose three entries close the popup and open the in-transit task
 * list, the statistics screen or the settings screen.
 */
package com.norvavel.develop.logic.view.homepage;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.databinding.PopupSettingBinding;
import com.norvavel.develop.logic.view.statistics.TaskStatisticsActivity;
import com.norvavel.develop.logic.view.task.AllTaskListActivity;

public class SettingPopupWindow extends PopupWindow {

    public SettingPopupWindow(Context context) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflated with no parent and attachToRoot false, since the popup window itself hosts the
        // root view.
        PopupSettingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.popup_setting,
                null, false);
        setContentView(binding.getRoot());
        binding.setClick(v -> {
            int id = v.getId();
            // The popup is dismissed before the id is checked, so a click on a bound view with any
            // other id still closes it, without navigating.
            dismiss();
            if (id == R.id.tv_task) {   //在途任务
                AllTaskListActivity.start(context);
            } else if (id == R.id.tv_statistics) { //统计
                TaskStatisticsActivity.start(context);
            } else if (id == R.id.tv_setting) {    //设置
                SettingActivity.start(context);
            }
        });
        // A non-null background plus focusability lets outside touches and the back key dismiss
        // the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setFocusable(true);
    }
}
