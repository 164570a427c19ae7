/*
 * Confirmation dialog that lets the user play back a recorded voice file before it is published.
 * newInstance packs the path, message and cancel flag into the arguments. getOtherView prepares
 * one MediaPlayer from the path and builds the playback view, where a click toggles playback and a
 * speaker animation. Recordings under one second are rejected with a toast, and dismiss releases
 * the player.
 */
package com.norvavel.develop.logic.view.task.voice;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseTipDialog;
import com.norvavel.develop.logic.databinding.FragmentVoicePlayBinding;

import java.io.IOException;

/**
 * 语音上传确认提示框
 */

public class VoiceUploadTipDialog extends BaseTipDialog {

    public static final String KEY_PATH = "path";
    private MediaPlayer mMediaPlayer;

    public static VoiceUploadTipDialog newInstance(String voicePath, String msg, boolean hasCancel) {
        Bundle args = new Bundle();
        args.putString(KEY_PATH, voicePath);
        args.putString("msg", msg);
        args.putBoolean("hasCancel", hasCancel);
        VoiceUploadTipDialog fragment = new VoiceUploadTipDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View getOtherView() {

        FragmentVoicePlayBinding detailViewBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_voice_play, null, false);

        String path = getArguments().getString(KEY_PATH);
        // The icon's drawable has to be an AnimationDrawable for this cast to succeed.
        AnimationDrawable drawable = ((AnimationDrawable) detailViewBinding.ivVoiceIcon.getDrawable());
        try {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(path);
            mMediaPlayer.prepare();
            int duration = mMediaPlayer.getDuration();
            // Example: a 950 ms file is rejected; a 2500 ms file shows "2", since integer division
            // truncates.
            if (duration < 1000) {
                ToastUtils.showShort(R.string.record_time_short);
                // This dismiss also releases the player through the override below.
                dismiss();
                return null;
            }
            detailViewBinding.setVoiceTime(String.valueOf(duration / 1000));
            detailViewBinding.setClick(v -> {
                if (mMediaPlayer.isPlaying()) {
                    // A stopped MediaPlayer has to be prepared again before start, so the next
                    // click can play from the beginning.
                    mMediaPlayer.stop();
                    stopAnimationDrawable(drawable);
                    try {
                        mMediaPlayer.prepare();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    mMediaPlayer.start();
                    drawable.start();
                }
            });
            // Natural completion only resets the icon; the player stays in its completed state,
            // from which start plays again.
            mMediaPlayer.setOnCompletionListener(mp -> stopAnimationDrawable(drawable));
        } catch (IOException e) {
            e.printStackTrace();
        }

        return detailViewBinding.getRoot();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
        }
    }

    private void stopAnimationDrawable(AnimationDrawable drawable) {
        drawable.stop();
        // Frame 0 is selected so the icon rests on its first frame rather than wherever the
        // animation stopped.
        drawable.selectDrawable(0);
    }
}
