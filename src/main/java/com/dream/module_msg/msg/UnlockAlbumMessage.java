package com.dream.module_msg.msg;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.imlib.MessageTag;

/**
 * An album-unlock tip in a system conversation: content is JSON (icon, name, status, is_vip, msg,
 * time, to_uid, is_pay, image), shown by UnlockAlbumMessageProvider.
 */
@MessageTag(value = "UnlockAlbumMessage", flag = MessageTag.ISCOUNTED)
public class UnlockAlbumMessage extends ContentMessage {
    public UnlockAlbumMessage(String content) {
        super(content);
    }

    public UnlockAlbumMessage(byte[] data) {
        super(data);
    }

    public static final Parcelable.Creator<UnlockAlbumMessage> CREATOR = new Parcelable.Creator<UnlockAlbumMessage>() {
        @Override
        public UnlockAlbumMessage createFromParcel(Parcel source) {
            return new UnlockAlbumMessage(source.readString());
        }

        @Override
        public UnlockAlbumMessage[] newArray(int size) {
            return new UnlockAlbumMessage[size];
        }
    };
}
