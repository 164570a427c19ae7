/*
 * Lists ChooseSeat entries as selectable rows. A seat id of "-1" marks a special entry: it shows
 * the more icon and forwards its tap to mClickSubject instead of changing selection. Taps on other
 * rows change the select flags stored on the seat objects themselves, either exclusively or as a
 * toggle depending on oneChoose, and then redraw.
 */
package com.norvavel.develop.logic.view.task.adapter;

import android.view.View;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemCommonSeatBinding;
import com.norvavel.develop.transport.data.pojo.room.ChooseSeat;

public class CommonSeatAdapter extends BaseRecyclerViewAdapter<ChooseSeat, ItemCommonSeatBinding> {

    /**
     * 是否只能选择一个点
     */
    private boolean oneChoose;

    public void setOneChoose(boolean oneChoose) {
        this.oneChoose = oneChoose;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_common_seat;
    }

    @Override
    protected void onBindItem(ItemCommonSeatBinding binding, ChooseSeat seat, int position) {
        binding.setStartSeatList(seat);
        // The row's selected look comes only from the seat's own flag, so it survives rebinding.
        binding.tvName.setSelected(seat.isSelect());
        if ("-1".equals(seat.getSeatId())) {
            binding.ivMoreSite.setVisibility(View.VISIBLE);

        } else {
            binding.ivMoreSite.setVisibility(View.GONE);
        }
        binding.setListener(v -> {
            if (("-1").equals(seat.getSeatId())) {
                mClickSubject.onNext(seat);
            } else {
                if (oneChoose) {
                    // Single choice: every seat whose id equals the tapped one is selected and all
                    // others are cleared. With ids 1, 2 and -1 and a tap on 2, only 2 stays
                    // selected. Every row may change, hence the full redraw.
                    for (ChooseSeat chooseSeat : getDataList()) {
                        if (chooseSeat.getSeatId().equals(seat.getSeatId())) {
                            chooseSeat.setSelect(true);
                        } else {
                            chooseSeat.setSelect(false);
                        }
                    }
                    notifyDataSetChanged();
                } else {
                    // Multiple choice: only the tapped seat flips, so only its row is redrawn.
                    if (seat.isSelect()) {
                        seat.setSelect(false);
                    } else {
                        seat.setSelect(true);
                    }
                    notifyItemChanged(position);
                }
            }
        });
    }
}
