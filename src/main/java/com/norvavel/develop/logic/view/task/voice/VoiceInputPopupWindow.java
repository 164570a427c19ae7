/*
 * Popup that records voice while it is shown. show places it just above the given view and starts
 * recording. dismiss stops recording, gets the finished file's path from RecordHelper.addHead and
 * passes it to the RecordVoiceDone callback. If stopping or finalizing throws, a too-short toast
 * appears and recording is marked stopped instead.
 */
package com.norvavel.develop.logic.view.task.voice;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.databinding.PopupVoiceInputBinding;
import com.norvavel.develop.logic.utils.RecordHelper;

/**
 * 语音录制框
 */
public class VoiceInputPopupWindow extends PopupWindow {

    private final int mHeight;
    private RecordHelper mRecordHelper;
    private RecordVoiceDone mDone;

    public VoiceInputPopupWindow(Context context, RecordVoiceDone done) {
        mDone = done;

        int width = context.getResources().getDimensionPixelOffset(R.dimen.voice_input_width);
        // Height is kept because show uses it to place the popup directly above the anchor.
        mHeight = context.getResources().getDimensionPixelOffset(R.dimen.voice_input_height);
        setWidth(width);
        setHeight(mHeight);

        PopupVoiceInputBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.popup_voice_input, null, false);

        setContentView(binding.getRoot());

        setBackgroundDrawable(new BitmapDrawable());

        Glide.with(context).asGif().load(R.drawable.voice_animation).into(binding.ivGif);

        mRecordHelper = new RecordHelper();
    }

    public void show(View view) {
        int y = (int) view.getY();
        // Example: an anchor at y 800 with a popup height of 200 shows the popup at y 600, flush
        // with the anchor's top; getY is relative to the anchor's parent.
        showAtLocation(view, Gravity.TOP, 0, y - mHeight);
        mRecordHelper.startRecord();
    }

    @Override
    public void dismiss() {
        // Any exception, including one thrown by the callback, lands in the catch and shows the
        // too-short toast.
        super.dismiss();
        try {
            if (mRecordHelper != null) {
                mRecordHelper.stopRecord();
                String s = mRecordHelper.addHead();
                if (mDone != null) {
                    mDone.recordDone(s);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(R.string.record_time_short);
            if (mRecordHelper != null)
                mRecordHelper.setRecording(false);
        }
    }

    public interface RecordVoiceDone {
        void recordDone(String path);
    }

}
