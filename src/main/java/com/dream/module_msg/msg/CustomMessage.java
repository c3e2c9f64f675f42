package com.dream.module_msg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * A server control message ("ServerPush"): content is its JSON payload (Tk, operation and the
 * operation's fields), read by ServerPushHandler. Stored but not counted, in the hidden "system"
 * conversation.
 */
@MessageTag(value = "ServerPush", flag = MessageTag.ISPERSISTED)
public class CustomMessage extends ContentMessage {
    public CustomMessage(String content) {
        super(content);
    }

    public CustomMessage(byte[] data) {
        super(data);
    }

    public static final Parcelable.Creator<CustomMessage> CREATOR = new Parcelable.Creator<CustomMessage>() {
        @Override
        public CustomMessage createFromParcel(Parcel source) {
            return new CustomMessage(source.readString());
        }

        @Override
        public CustomMessage[] newArray(int size) {
            return new CustomMessage[size];
        }
    };
}
