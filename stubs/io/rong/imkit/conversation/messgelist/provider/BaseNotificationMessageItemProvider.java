// Stand-in for Rong IMKit's BaseNotificationMessageItemProvider (SDK not served): a provider for
// messages shown as a centred notice, without avatar or bubble.
package io.rong.imkit.conversation.messgelist.provider;

import io.rong.imlib.model.MessageContent;

public abstract class BaseNotificationMessageItemProvider<T extends MessageContent> extends BaseMessageItemProvider<T> {
}
