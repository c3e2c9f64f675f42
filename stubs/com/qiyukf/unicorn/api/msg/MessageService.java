// Stand-in for NetEase Qiyu (Unicorn) customer service's MessageService (the Qiyu SDK is not served).
package com.qiyukf.unicorn.api.msg;

import androidx.lifecycle.Observer;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/** Sending a message records it and shows it in the open chat: the Qiyu service cannot be reached here. */
public final class MessageService {
    private static final List<IMMessage> SENT = new ArrayList<>();
    private static Observer<IMMessage> chat;

    private MessageService() {
    }

    public static void sendMessage(IMMessage message) {
        SENT.add(message);
        if (chat != null) chat.onChanged(message);
    }

    public static List<IMMessage> getSentMessages() {
        return SENT;
    }

    /** The open chat screen, told of each message sent (null when none is open). */
    public static void setChat(Observer<IMMessage> screen) {
        chat = screen;
    }
}
