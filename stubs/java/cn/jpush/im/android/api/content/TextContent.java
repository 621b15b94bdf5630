// Stand-in for JMessage (cn.jpush.im.android.api.content.TextContent), written from its callers.
package cn.jpush.im.android.api.content;

import java.util.Map;

/** A text message's content. */
public class TextContent extends MessageContent {

    public TextContent(Map<String, String> stringExtras) {
        super(stringExtras);
    }
}
