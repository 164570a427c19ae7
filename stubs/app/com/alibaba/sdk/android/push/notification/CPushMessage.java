/*
 * Stand-in for com.alibaba.sdk.android.push.notification.CPushMessage (Alibaba cloud push SDK, not
 * served here): a pushed message, its title and content. The app reads them and passes the message
 * through an intent extra; the push service (or a run standing for it) sets them.
 */
package com.alibaba.sdk.android.push.notification;

import android.os.Parcel;
import android.os.Parcelable;

public class CPushMessage implements Parcelable {

    private String title;
    private String content;

    public CPushMessage() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
    }

    public static final Creator<CPushMessage> CREATOR = new Creator<CPushMessage>() {
        @Override
        public CPushMessage createFromParcel(Parcel source) {
            CPushMessage message = new CPushMessage();
            message.title = source.readString();
            message.content = source.readString();
            return message;
        }

        @Override
        public CPushMessage[] newArray(int size) {
            return new CPushMessage[size];
        }
    };
}
