/*
 * A room list adapter with two tap modes: in one-choose mode a tap emits the item at once;
 * otherwise it toggles the item's flag.
 */
package com.norvavel.develop.logic.base.widget.wheelview;

import android.view.View;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemWheelViewBinding;
import com.norvavel.develop.transport.data.pojo.room.IPickerData;

public class WheelViewSecondAdapter extends BaseRecyclerViewAdapter<IPickerData, ItemWheelViewBinding> {

    private boolean oneChoose;

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_wheel_view;
    }

    @Override
    protected void onBindItem(ItemWheelViewBinding binding, IPickerData iPickerData, int position) {
        binding.setPicker(iPickerData);
        // The extra marker view appears only on flagged rows, along with the selected text state.
        binding.vSelect.setVisibility(iPickerData.isSelect() ? View.VISIBLE : View.GONE);
        binding.tvName.setSelected(iPickerData.isSelect());
        binding.setClick(v -> {
            // The flag is read when the tap happens, so setOneChoose works whenever it is called.
            // One-choose emits without changing the flag. Toggled flags are what SimpleWheelView's
            // confirm handler later collects.
            if (oneChoose) {
                mClickSubject.onNext(iPickerData);
            } else {
                iPickerData.setSelect(!iPickerData.isSelect());
                notifyItemChanged(position);
            }
        });
    }

    public void setOneChoose(boolean oneChoose) {
        this.oneChoose = oneChoose;
    }
}
