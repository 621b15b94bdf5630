// Stand-in for JMessage (cn.jpush.im.android.api.content.MessageContent), written from its callers.
package cn.jpush.im.android.api.content;

import java.util.Map;

/** What a message holds, whatever its kind; the app reads its string extras (sessionId, message, ...). */
public abstract class MessageContent {

    private final Map<String, String> stringExtras;

    protected MessageContent(Map<String, String> stringExtras) {
        this.stringExtras = stringExtras;
    }

    public Map<String, String> getStringExtras() {
        return stringExtras;
    }
}
