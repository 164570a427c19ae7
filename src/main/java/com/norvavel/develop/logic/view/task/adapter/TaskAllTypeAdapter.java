/*
 * Shows task types in a grid with one highlighted choice, and emits each tapped type through
 * mClickSubject.
 */
package com.norvavel.develop.logic.view.task.adapter;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemAllTaskTypeBinding;
import com.norvavel.develop.transport.data.pojo.task.TaskType;

public class TaskAllTypeAdapter extends BaseRecyclerViewAdapter<TaskType, ItemAllTaskTypeBinding> {

    /**
     * Index of the highlighted row, starting at 0. The first tap at index 2 clears row 0, whether
     * or not it was selected, and selects row 2.
     */
    private int oldSelectPosition;

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_all_task_type;
    }

    @Override
    protected void onBindItem(ItemAllTaskTypeBinding binding, TaskType taskType, int position) {
        binding.setTaskType(taskType);
        binding.setListener(v -> {
            // The old row is cleared and redrawn before the new one is set, so tapping the same
            // row again leaves it selected.
            getDataList().get(oldSelectPosition).setSelect(false);
            notifyItemChanged(oldSelectPosition);
            taskType.setSelect(true);
            oldSelectPosition = position;
            notifyItemChanged(position);
            mClickSubject.onNext(taskType);
        });
    }
}
