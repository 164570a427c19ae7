/*
 * Renders users as checkboxes in a grid, one per UserExeListItem, reading each check state from
 * its item and writing it back there. A tap flips the item, redraws its cell and then runs the
 * optional SelectCallback, so the owner can react once the new state is stored.
 */
package com.norvavel.develop.logic.view.task.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.transport.data.pojo.task.UserExeListItem;

import java.util.List;

public class ExecutePeopleGridAdapter extends BaseQuickAdapter<UserExeListItem, BaseViewHolder> {

    private final SelectCallback mCallback;

    public ExecutePeopleGridAdapter(List<UserExeListItem> dataList, SelectCallback callback) {
        super(R.layout.item_execute_people_grid, dataList);
        mCallback = callback;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserExeListItem item) {
        helper.setText(R.id.cb_people_check, item.getRealName());
        helper.setChecked(R.id.cb_people_check, item.isCheck());
        helper.setOnClickListener(R.id.cb_people_check, v -> {
            item.setCheck(!item.isCheck());
            notifyItemChanged(helper.getAdapterPosition());
            // The callback runs after the flag changes so it sees the new value; when it is null,
            // no one is told.
            if (mCallback != null) {
                mCallback.call();
            }
        });
    }

    public interface SelectCallback {
        void call();
    }
}
