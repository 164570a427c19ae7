/*
 * Lists log lines as plain text, writing each String straight into tvLog; rows have no click
 * handling.
 */
package com.norvavel.develop.logic.view.task.adapter;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemTaskLogBinding;

public class TaskLogAdapter extends BaseRecyclerViewAdapter<String, ItemTaskLogBinding>{
    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_task_log;
    }

    @Override
    protected void onBindItem(ItemTaskLogBinding binding, String s, int position) {
        binding.tvLog.setText(s);
    }
}
