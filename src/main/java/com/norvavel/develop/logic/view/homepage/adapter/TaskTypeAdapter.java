/*
 * Shows the quick task types in the homepage header grid and turns a tap on a cell into an
 * emission of that CommonTaskType.
 */
package com.norvavel.develop.logic.view.homepage.adapter;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemHomepageTaskTypeBinding;
import com.norvavel.develop.transport.data.pojo.task.CommonTaskType;

public class TaskTypeAdapter
        extends BaseRecyclerViewAdapter<CommonTaskType,ItemHomepageTaskTypeBinding> {

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_homepage_task_type;
    }

    @Override
    protected void onBindItem(ItemHomepageTaskTypeBinding binding, final CommonTaskType type, int position) {
        binding.setType(type);
        // The listener is replaced on each bind, so a recycled cell always emits the type it
        // currently shows.
        binding.getRoot().setOnClickListener(v -> {
            mClickSubject.onNext(type);
        });
    }
}
