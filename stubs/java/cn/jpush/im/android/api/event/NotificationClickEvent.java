// Stand-in for JMessage (cn.jpush.im.android.api.event.NotificationClickEvent), written from its callers.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.model.Message;

/** A tap on the notification of a message. */
public class NotificationClickEvent {

    private final Message message;

    public NotificationClickEvent(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }
}
