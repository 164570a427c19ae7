/*
 * Records microphone audio as mono 16-bit PCM at 16000 Hz into a temp .pcm file in the app's
 * external cache directory, and can copy that file into a .wav file. startRecord runs record on an
 * RxJava io thread, which fills mAudioFile until the recorder stops recording or isRecording is
 * cleared. stopRecord (or setRecording(false)) ends that loop from another thread. addHead may
 * only be called after a record run has created mAudioFile.
 */
package com.norvavel.develop.logic.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.util.Log;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.PathUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordHelper {

    /**
     * Created fresh by initAudioRecord on each record run; stopRecord releases it and sets it back
     * to null.
     */
    private AudioRecord mAudioRecord = null;

    // 缓冲区字节大小
    private int mBufferSizeInBytes;

    /**
     * Cache directory that holds both the .pcm and the .wav temp files.
     */
    private File mPath;
    /**
     * PCM file of the latest record run; addHead reads it.
     */
    private File mAudioFile;
    private DataOutputStream mDataOutputStream;

    //录音状态
    private boolean isRecording;

    /**
     * At 16000 samples per second, 2 bytes per sample and one channel, the PCM file grows by 32000
     * bytes per second.
     */
    private static final int mSampleRateInHz = 16000;
    //录音通道
    private static final int mChannelConfig = AudioFormat.CHANNEL_IN_MONO;
    //音频格式
    private static final int mAudioFormat = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * mkdirs makes sure the directory exists before createTempFile uses it; its false result when
     * the directory already exists is ignored.
     */
    public RecordHelper() {
        mPath = new File(PathUtils.getExternalAppCachePath());
        mPath.mkdirs();
    }

    /**
     * The source emits nothing and only runs record on an io thread, so this returns at once. Each
     * call starts its own run, which replaces mAudioRecord and mAudioFile.
     */
    public void startRecord() {
        Observable.create((ObservableOnSubscribe<Object>) e -> record())
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * The .wav file gets a unique temp name next to the PCM file and is written with the same
     * rate, channel and encoding used while recording; the absolute path is returned.
     */
    public String addHead() throws IOException {
        File audioFile = File.createTempFile("recording", ".wav", mPath);
        String path = audioFile.getAbsolutePath();
        new PcmToWavUtil(mSampleRateInHz, mChannelConfig, mAudioFormat).pcmToWav(mAudioFile.getAbsolutePath(), path);
        return path;
    }

    public void stopRecord() {
        // Cleared first so the record loop exits after its current read, even if the recorder was
        // never initialized.
        isRecording = false;
        //释放资源
        if (null != mAudioRecord && mAudioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
            mAudioRecord.stop();
            Log.i("TAG", "录音停止");
        }
        // Release runs whether or not stop ran; nulling the field makes a second stopRecord do
        // nothing.
        if (null != mAudioRecord) {
            mAudioRecord.release();
            mAudioRecord = null;
        }
    }

    /**
     * Setting false ends the record loop without stopping or releasing the recorder.
     */
    public void setRecording(boolean recording){
        isRecording = recording;
    }

    private void initAudioRecord() {
        //根据录音参数，算出缓冲区大小
        mBufferSizeInBytes = AudioRecord.getMinBufferSize(mSampleRateInHz,
                mChannelConfig, mAudioFormat);
        //创建录音实例
        mAudioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC
                , mSampleRateInHz, mChannelConfig,
                mAudioFormat, mBufferSizeInBytes);
    }

    private void record() {
        initAudioRecord();
        // stopRecord releases and clears the field from another thread, so the loop keeps its own
        // reference.
        AudioRecord audioRecord = mAudioRecord;
        try {
            // The temp file is created before the buffer-size check, so an empty .pcm file remains
            // when the run returns early.
            mAudioFile = File.createTempFile("recording", ".pcm", mPath);
            mDataOutputStream = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(mAudioFile)));
            if (mBufferSizeInBytes == AudioRecord.ERROR_BAD_VALUE || mBufferSizeInBytes == AudioRecord.ERROR) {
                Log.i("TAG", "Unable To getMinBufferSize");
                return;
            }
            if (audioRecord != null && audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                //用于读取的Buffer
                byte[] buffer = new byte[mBufferSizeInBytes];
                audioRecord.startRecording();
                Log.i("TAG", "开始录音");
                // The loop runs until this flag is cleared or the recorder leaves the recording
                // state, as it does after stopRecord's stop().
                isRecording = true;
                while (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING && isRecording) {
                    Log.i("TAG", "正在录音");
                    // Negative results other than ERROR_INVALID_OPERATION write nothing, because
                    // the byte loop's bound is below zero.
                    int bufferReadResult = audioRecord.read(buffer, 0, mBufferSizeInBytes);
                    if (AudioRecord.ERROR_INVALID_OPERATION != bufferReadResult && mDataOutputStream != null) {
                        for (int i = 0; i < bufferReadResult; i++) {
                            mDataOutputStream.write(buffer[i]);
                        }
                    }
                }
                // Closing flushes the buffered bytes into mAudioFile.
                mDataOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            isRecording = false;
        } finally {
            // Also closed when the buffer size query fails, the recorder did not initialize or a
            // write failed. Closing it again after the loop's close does nothing.
            CloseUtils.closeIO(mDataOutputStream);
        }
    }


}
