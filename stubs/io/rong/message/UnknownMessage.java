// Stand-in for Rong IMLib's UnknownMessage (SDK not served): the body of a message whose type the
// receiving client has not registered; it keeps the raw bytes.
package io.rong.message;

import android.os.Parcel;
import io.rong.imlib.model.MessageContent;

public class UnknownMessage extends MessageContent {
    private final byte[] data;

    public UnknownMessage(byte[] data) {
        this.data = data;
    }

    @Override
    public byte[] encode() {
        return data;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(data);
    }
}
