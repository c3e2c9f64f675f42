// Stand-in for NetEase Qiyu (Unicorn) customer service's IMMessage (the Qiyu SDK is not served).
package com.qiyukf.nimlib.sdk.msg.model;

import java.io.File;

/** A chat message: an image message carries its file, a text message its text. */
public class IMMessage {
    private final File file;
    private final String content;

    public IMMessage(File file) {
        this.file = file;
        this.content = null;
    }

    public IMMessage(String content) {
        this.file = null;
        this.content = content;
    }

    public File getFile() {
        return file;
    }

    public String getContent() {
        return content;
    }
}
