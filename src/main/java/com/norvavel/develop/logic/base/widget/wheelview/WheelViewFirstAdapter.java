/*
 * A single-selection list adapter. oldPosition holds the row highlighted last, starting at 0. A
 * tap clears that row's flag, sets the tapped one, refreshes both rows and emits the tapped item
 * on the click subject.
 */
package com.norvavel.develop.logic.base.widget.wheelview;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemWheelViewBinding;
import com.norvavel.develop.transport.data.pojo.room.IPickerData;

public class WheelViewFirstAdapter extends BaseRecyclerViewAdapter<IPickerData, ItemWheelViewBinding> {

    private int oldPosition = 0;

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_wheel_view;
    }

    @Override
    protected void onBindItem(ItemWheelViewBinding binding, IPickerData iPickerData, int position) {
        binding.setPicker(iPickerData);
        binding.tvName.setSelected(iPickerData.isSelect());
        binding.setClick(v -> {
            // The first tap clears row 0 whether or not it was highlighted. Example: tap row 2,
            // then row 3; row 2 is cleared and oldPosition becomes 3. The position is the one
            // captured when the row was bound.
            getDataList().get(oldPosition).setSelect(false);
            notifyItemChanged(oldPosition);
            oldPosition = position;
            iPickerData.setSelect(true);
            notifyItemChanged(position);
            mClickSubject.onNext(iPickerData);
        });
    }
}
