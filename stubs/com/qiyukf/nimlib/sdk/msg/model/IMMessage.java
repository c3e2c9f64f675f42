// Stand-in for NetEase Qiyu (Unicorn) customer service's IMMessage (the Qiyu SDK is not served).
package com.qiyukf.nimlib.sdk.msg.model;

import java.io.File;

/** A chat message; here only image messages exist, carrying their file. */
public class IMMessage {
    private final File file;

    public IMMessage(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
