/*
 * Lists TaskItem rows with one layout for every view type. Binding only hands the task to the
 * data-bound layout, which displays its fields.
 */
package com.norvavel.develop.logic.view.homepage.adapter;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemGetTaskTaskBinding;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;

public class GetTaskListAdapter
        extends BaseRecyclerViewAdapter<TaskItem, ItemGetTaskTaskBinding> {

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_get_task_task;
    }

    @Override
    protected void onBindItem(ItemGetTaskTaskBinding binding, TaskItem task, int position) {
        binding.setTask(task);
    }
}
