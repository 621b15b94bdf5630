// Stand-in for JMessage (cn.jpush.im.android.api.content.MessageContent), written from its callers.
package cn.jpush.im.android.api.content;

/** What a message holds; TextContent is the kind the app reads. */
public abstract class MessageContent {
}
