// Stand-in for JMessage (cn.jpush.im.android.api.event.ContactNotifyEvent), written from its callers.
package cn.jpush.im.android.api.event;

/** A contact request from another user. */
public class ContactNotifyEvent {

    public enum Type {
        invite_received
    }

    private final Type type;
    private final String fromUsername;

    public ContactNotifyEvent(Type type, String fromUsername) {
        this.type = type;
        this.fromUsername = fromUsername;
    }

    public Type getType() {
        return type;
    }

    public String getFromUsername() {
        return fromUsername;
    }
}
