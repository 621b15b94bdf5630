// Stand-in for JMessage (cn.jpush.im.android.api.content.TextContent): the member the app reads,
// written from its callers.
package cn.jpush.im.android.api.content;

import java.util.Map;

/** A text message's content; the app reads only its string extras (sessionId, message, ...). */
public class TextContent extends MessageContent {

    private final Map<String, String> stringExtras;

    public TextContent(Map<String, String> stringExtras) {
        this.stringExtras = stringExtras;
    }

    public Map<String, String> getStringExtras() {
        return stringExtras;
    }
}
