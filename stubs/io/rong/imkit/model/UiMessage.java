// Stand-in for Rong IMKit's UiMessage (SDK not served): a message as the message list holds it.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

public class UiMessage {
    private Message message;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }
}
