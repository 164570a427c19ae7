/*
 * Loads each TaskPic's URL into the row's image with Glide. It sends the TaskPic itself through
 * the inherited mClickSubject when the image is tapped; a tap elsewhere on the row sends nothing.
 */
package com.norvavel.develop.logic.view.task.adapter;

import com.bumptech.glide.Glide;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemTaskImageBinding;
import com.norvavel.develop.transport.data.pojo.task.TaskPic;

public class TaskImageAdapter extends BaseRecyclerViewAdapter<TaskPic, ItemTaskImageBinding> {
    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_task_image;
    }

    @Override
    protected void onBindItem(ItemTaskImageBinding binding, TaskPic taskPic, int position) {
        Glide.with(binding.getRoot().getContext())
            .load(taskPic.getUrl())
            .into(binding.ivTaskImage);
        binding.ivTaskImage.setOnClickListener(v -> mClickSubject.onNext(taskPic));
    }
}
