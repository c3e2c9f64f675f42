// Stand-in for NetEase Qiyu (Unicorn) customer service's MessageService (the Qiyu SDK is not served).
package com.qiyukf.unicorn.api.msg;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/** Sending a message only records it: the Qiyu service cannot be reached here. */
public final class MessageService {
    private static final List<IMMessage> SENT = new ArrayList<>();

    private MessageService() {
    }

    public static void sendMessage(IMMessage message) {
        SENT.add(message);
    }

    public static List<IMMessage> getSentMessages() {
        return SENT;
    }
}
