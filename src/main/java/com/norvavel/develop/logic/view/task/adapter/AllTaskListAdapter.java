/*
 * Binds each TaskItem to an item_all_task row. A tap anywhere on the row sends that TaskItem
 * through the inherited mClickSubject, so listeners receive the data object rather than the view
 * or its position.
 */
package com.norvavel.develop.logic.view.task.adapter;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemAllTaskBinding;
import com.norvavel.develop.transport.data.pojo.task.TaskItem;

public class AllTaskListAdapter extends BaseRecyclerViewAdapter<TaskItem, ItemAllTaskBinding>{

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_all_task;
    }

    @Override
    protected void onBindItem(ItemAllTaskBinding binding, TaskItem task, int position) {
        binding.setTaskItem(task);
        binding.getRoot().setOnClickListener(v -> {
            mClickSubject.onNext(task);
        });

    }
}
