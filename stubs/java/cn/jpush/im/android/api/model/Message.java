// Stand-in for JMessage (cn.jpush.im.android.api.model.Message): the members the app reads,
// written from its callers.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;

/** One IM message: what it holds, who sent it and to which conversation. */
public class Message {

    private final ContentType contentType;
    private final MessageContent content;
    private final String targetID;
    private final String fromAppKey;
    private final ConversationType targetType;
    private final String fromName;

    public Message(ContentType contentType, MessageContent content, String targetID, String fromAppKey,
                   ConversationType targetType, String fromName) {
        this.contentType = contentType;
        this.content = content;
        this.targetID = targetID;
        this.fromAppKey = fromAppKey;
        this.targetType = targetType;
        this.fromName = fromName;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public MessageContent getContent() {
        return content;
    }

    public String getTargetID() {
        return targetID;
    }

    public String getFromAppKey() {
        return fromAppKey;
    }

    public ConversationType getTargetType() {
        return targetType;
    }

    public String getFromName() {
        return fromName;
    }
}
