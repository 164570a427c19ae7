/*
 * Describes one stage of a voice recording, using one of the TYPE codes, with a local file path
 * that can be attached after construction.
 */
package com.norvavel.develop.transport.utils.rxbus.event;

/**
 * Description:语音通知
 */

public class PttEvent {
    public static final int TYPE_RECORDING = 1;
    public static final int TYPE_FAILED = 2;
    public static final int TYPE_DONE = 3;
    public static final int TYPE_RECORD_SUCCESS = 4;
    public static final int TYPE_RECORD_UPLOAD = 5;
    /**
     * The constructor does not check this against the TYPE constants, so any int is accepted.
     */
    private int type;
    /**
     * Stays null until setLocalPath is called.
     */
    private String localPath;

    public PttEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }
}
