// Stand-in for JMessage (cn.jpush.im.android.api.event.LoginStateChangeEvent), written from its callers.
package cn.jpush.im.android.api.event;

/** The signed-in user's session changed on the service's side. */
public class LoginStateChangeEvent {

    public enum Reason {
        user_logout, user_password_change
    }

    private final Reason reason;

    public LoginStateChangeEvent(Reason reason) {
        this.reason = reason;
    }

    public Reason getReason() {
        return reason;
    }
}
