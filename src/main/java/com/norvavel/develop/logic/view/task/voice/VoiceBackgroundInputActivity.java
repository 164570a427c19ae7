/*
 * Screen shown for a voice task recorded with the PTT key, even over the lock screen. For its
 * whole lifetime it listens for PTT events on the RxBus. A press shows the recording state, a
 * failure shows the failed state, and a finished recording opens a confirmation dialog. Confirming
 * uploads the file and then posts its returned URL as a new voice task. Success or failure is
 * shown with an animation and a tip, and then a short countdown closes the activity; mDisposable
 * holds that countdown so that a new press can cancel it.
 */
package com.norvavel.develop.logic.view.task.voice;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.norvavel.develop.logic.R;
import com.norvavel.develop.logic.base.BaseActivity;
import com.norvavel.develop.logic.base.widget.PttBroadCastReceiver;
import com.norvavel.develop.logic.databinding.ActivityVoiceBackgroundBinding;
import com.norvavel.develop.logic.utils.rxutils.SchedulersCompat;
import com.norvavel.develop.transport.data.pojo.http.BaseObserver;
import com.norvavel.develop.transport.data.pojo.http.FileUploadHelper;
import com.norvavel.develop.transport.data.pojo.http.RequestParams;
import com.norvavel.develop.transport.data.remote.TaskService;
import com.norvavel.develop.transport.utils.rxbus.RxBus;
import com.norvavel.develop.transport.utils.rxbus.event.PttEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * 语音后台上传
 */

public class VoiceBackgroundInputActivity extends BaseActivity {

    /**
     * The one live auto-close countdown, or a disposed one; disposing it keeps the activity open.
     */
    private Disposable mDisposable;
    private ActivityVoiceBackgroundBinding mBind;

    @Inject
    FileUploadHelper mUploadHelper;
    @Inject
    TaskService mTaskService;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the screen light up and the activity appear even while the device is locked.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

        mBind = DataBindingUtil.setContentView(this, R.layout.activity_voice_background);
        // bindToLifecycle ends this subscription with the activity, so events that arrive after it
        // is destroyed do not touch the views.
        RxBus.getInstance().observer(PttEvent.class).compose(bindToLifecycle()).subscribe(pttEvent -> {
            switch (pttEvent.getType()) {
                // PTT 按下
                case PttEvent.TYPE_RECORDING: {
                    // A new press cancels any pending auto-close, so a second recording can start
                    // from the done or failed state.
                    if (mDisposable != null) {
                        mDisposable.dispose();
                    }
                    recording();
                    break;
                }
                // PTT 抬起
                case PttEvent.TYPE_FAILED:
                    failed();
                    break;
                // 录音完成
                case PttEvent.TYPE_RECORD_SUCCESS:
                    // The countdown started on release is disposed, so the activity stays open
                    // while the dialog waits for confirm or cancel.
                    if (mDisposable != null) {
                        mDisposable.dispose();
                    }
                    String localPath = pttEvent.getLocalPath();
                    // Passes true for hasCancel; with setCancelable(false), back and outside taps
                    // do not dismiss the dialog, which leaves the outcome to the confirm or cancel
                    // callback.
                    VoiceUploadTipDialog voiceUploadTipDialog = VoiceUploadTipDialog.newInstance(localPath, getString(R.string.confirm_publish_voice_task), true);
                    voiceUploadTipDialog.setConfirmCallback(() -> upload(localPath));
                    // Cancel is handled like a failed recording, which also starts the auto-close.
                    voiceUploadTipDialog.setCancelCallback(() -> failed());
                    voiceUploadTipDialog.setCancelable(false);
                    voiceUploadTipDialog.show(getSupportFragmentManager(), "voice_play");
                    break;
            }
        });

        // The screen opens in the recording state without waiting for a PTT event.
        recording();
    }

    private void upload(String path) {
        mBind.tvVoiceTip.setText(R.string.voice_uploading);
        // The file is uploaded first with the type argument "2". The second element of the
        // returned pair is then sent as voiceUrl to addVoiceTask, so the task call waits for the
        // upload to succeed.
        mUploadHelper.upload(this, path, "2")
                .flatMap(fileInfo -> {
                    RequestParams requestParams = new RequestParams.Builder("addVoiceTask").
                            addDataParam("voiceUrl", fileInfo.second).
                            build();
                    return mTaskService.addVoiceTask(requestParams.getParams());
                })
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(new BaseObserver<JSONObject>() {
                    @Override
                    public void onNext(JSONObject jsonObject) {
                        // The result is sent as a tip through PttBroadCastReceiver as well as
                        // shown in the on-screen text.
                        PttBroadCastReceiver.notifyTip(VoiceBackgroundInputActivity.this, "任务发布成功");
                        loadGif(R.drawable.voice_background_done);
                        mBind.tvVoiceTip.setText(R.string.voice_publish_done);
                        autoClose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base error handling, the error message is sent as a tip and
                        // the screen switches to failed, which starts the auto-close.
                        super.onError(e);
                        PttBroadCastReceiver.notifyTip(VoiceBackgroundInputActivity.this, e.getMessage());
                        failed();
                    }
                });
    }

    private void autoClose() {
        // Emits 1 to 5 at 0, 1, 2, 3 and 4 seconds and then completes, so the activity finishes
        // about four seconds after this call unless the countdown is disposed first.
        Observable.intervalRange(1, 5, 0, 1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that a PTT press can cancel the countdown before finish. An
                        // earlier countdown is disposed first, so only this one can finish.
                        if (mDisposable != null) {
                            mDisposable.dispose();
                        }
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        VoiceBackgroundInputActivity.this.finish();
                    }
                });
    }

    private void recording() {
        loadGif(R.drawable.voice_background_recording);
        mBind.tvVoiceTip.setText(R.string.voice_recording);
    }

    /**
     * Shared by the failure event, the dialog's cancel and a failed upload; each call starts a new
     * countdown that replaces any earlier one.
     */
    private void failed() {
        loadGif(R.drawable.voice_background_failed);
        mBind.tvVoiceTip.setText(R.string.voice_publish_failed);
        autoClose();
    }

    private void loadGif(@DrawableRes int drawable) {
        // Glide loads the drawable as an animated GIF into the shared image view, replacing the
        // previous animation.
        Glide.with(this).asGif().load(drawable)
                .into(mBind.ivVoiceInputAni);
    }

}
