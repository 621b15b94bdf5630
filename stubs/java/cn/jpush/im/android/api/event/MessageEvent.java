// Stand-in for JMessage (cn.jpush.im.android.api.event.MessageEvent), written from its callers.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/** A message that arrived while the app runs. */
public class MessageEvent {

    private final Message message;

    public MessageEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
