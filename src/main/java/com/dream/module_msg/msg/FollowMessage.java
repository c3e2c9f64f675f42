package com.dream.module_msg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * A follow or like tip in a system conversation: content is JSON (icon, name, status, is_vip, msg,
 * time, to_uid, moments_id, is_pay, image), shown by FollowMessageItemProvider.
 */
@MessageTag(value = "FollowMessage", flag = MessageTag.ISCOUNTED)
public class FollowMessage extends ContentMessage {
    public FollowMessage(String content) {
        super(content);
    }

    public FollowMessage(byte[] data) {
        super(data);
    }

    public static final Parcelable.Creator<FollowMessage> CREATOR = new Parcelable.Creator<FollowMessage>() {
        @Override
        public FollowMessage createFromParcel(Parcel source) {
            return new FollowMessage(source.readString());
        }

        @Override
        public FollowMessage[] newArray(int size) {
            return new FollowMessage[size];
        }
    };
}
