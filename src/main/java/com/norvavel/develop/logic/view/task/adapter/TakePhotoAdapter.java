/*
 * Shows a grid of photos in which an item whose local path is "add" acts as the add tile, with a
 * fixed image and no delete button. Real photos load through Glide, using the remote URL when
 * present and the local path otherwise. Taps on the image go to the adapter's child click
 * listener. A tap on delete removes the item and then reports it through DeleteClick.
 */
package com.norvavel.develop.logic.view.task.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.transport.data.pojo.task.ImageFile;

import java.util.List;

public class TakePhotoAdapter extends BaseQuickAdapter<ImageFile, BaseViewHolder> {

    private boolean canDelete;
    private DeleteClick deleteClick;

    public TakePhotoAdapter(@Nullable List<ImageFile> data) {
        super(R.layout.item_take_photo, data);
    }

    public void setDeleteClick(DeleteClick deleteClick) {
        this.deleteClick = deleteClick;
    }

    public void setCanDelete(boolean canDelete) {
        this.canDelete = canDelete;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageFile item) {
        ImageView photo = helper.getView(R.id.iv_add_photo);
        // getLocalPath must not return null here, since equals is called on it.
        if (item.getLocalPath().equals("add")) {
            photo.setImageResource(R.drawable.add_photo);
            helper.setGone(R.id.iv_delete_photo, false);
        } else {
            String url;
            if (!TextUtils.isEmpty(item.getRemoteUrl())) {
                url = item.getRemoteUrl();
            } else {
                url = item.getLocalPath();
            }
            Glide.with(helper.itemView.getContext())
                .load(url)
                .into(photo);
            // canDelete is passed as the visibility flag, so the delete button shows only when
            // deleting is allowed. It is read at bind time, so a change appears only on the next
            // redraw.
            helper.setGone(R.id.iv_delete_photo, canDelete);
        }
        helper.addOnClickListener(R.id.iv_add_photo);
        helper.setOnClickListener(R.id.iv_delete_photo, v -> {
            // The position is read when the tap happens, not when the row was bound, so it stays
            // correct after earlier removals.
            remove(helper.getAdapterPosition());
            if (deleteClick != null) {
                deleteClick.onDelete(item);
            }
        });
    }

    public interface DeleteClick{
        void onDelete(ImageFile imageFile);
    }
}
