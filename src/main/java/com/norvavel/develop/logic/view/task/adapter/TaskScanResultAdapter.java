/*
 * Lists scanned codes in one of two modes. In send-over mode each row shows a status icon that
 * toggles the result between status 1 and 2. Otherwise the row shows the receipt controls, with an
 * optional delete button that removes the row and reports it through DeleteClick. Only setSendOver
 * redraws at once; setTaskComplete and setCanDelete take effect at the next bind.
 */
package com.norvavel.develop.logic.view.task.adapter;

import android.view.View;

import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.widget.recyclerviewhelper.BaseRecyclerViewAdapter;
import com.norvavel.develop.logic.databinding.ItemTaskScanResultBinding;
import com.norvavel.develop.transport.data.pojo.task.ScanCodeResult;

public class TaskScanResultAdapter
        extends BaseRecyclerViewAdapter<ScanCodeResult, ItemTaskScanResultBinding> {

    private DeleteClick click;
    private boolean isSendOver;
    private boolean complete;
    private boolean canDelete;

    public void setDeleteClick(DeleteClick click) {
        this.click = click;
    }

    public void setSendOver(boolean sendOver) {
        isSendOver = sendOver;
        notifyDataSetChanged();
    }

    public void setTaskComplete(boolean complete) {
        this.complete = complete;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_task_scan_result;
    }

    @Override
    protected void onBindItem(ItemTaskScanResultBinding binding, ScanCodeResult s,
                              int position) {
        binding.setResult(s);
        if (isSendOver) {
            binding.llReceiptGoodsOperate.setVisibility(View.GONE);
            binding.ivSendoverOperate.setVisibility(View.VISIBLE);
            // Status 1 gets the right icon; any other status, such as 2 or 0, gets the delete
            // icon.
            if (s.getStatus() == 1) {
                binding.ivSendoverOperate.setImageResource(R.drawable.icon_scan_result_right);
            } else {
                binding.ivSendoverOperate.setImageResource(R.drawable.icon_delete_scan_result);
            }
        } else {
            binding.llReceiptGoodsOperate.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the row keeps the button's space when deleting is
            // off.
            binding.btnDelete.setVisibility(canDelete ? View.VISIBLE : View.INVISIBLE);
            binding.ivSendoverOperate.setVisibility(View.GONE);
        }

        binding.setClick(v -> {
            int id = v.getId();
            if (id == R.id.iv_sendover_operate) {
                // Once the task is complete the status can no longer change, and no redraw
                // happens.
                if (complete) {
                    return;
                }
                // Status 1 becomes 2 and anything else becomes 1, so a row at 0 goes to 1 on the
                // first tap.
                if (s.getStatus() == 1) {
                    s.setStatus(2);
                } else {
                    s.setStatus(1);
                }
            } else if (id == R.id.btn_delete) {
                // Uses the position from when the row was bound. The removal happens before the
                // callback, so the listener sees the list without this result.
                getDataList().remove(position);
                if (click != null) {
                    click.onDelete(s);
                }
            }
            // Runs after either branch and redraws every row, since a removal shifts all later
            // positions.
            notifyDataSetChanged();
        });
    }

    public interface DeleteClick{
        void onDelete(ScanCodeResult result);
    }
}
