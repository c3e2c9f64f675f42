// Stand-in for Rong IMLib's MessageContent (SDK not served): the body of a message, sent as encode()'s
// bytes and rebuilt on the receiving side through the type's (byte[]) constructor.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    protected MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    @Override
    public int describeContents() {
        return 0;
    }
}
