// Stand-in for JMessage (cn.jpush.im.android.api.event.OfflineMessageEvent), written from its callers.
package cn.jpush.im.android.api.event;

import java.util.List;

import cn.jpush.im.android.api.model.Message;

/** The messages that arrived while the user was offline. */
public class OfflineMessageEvent {

    private final List<Message> offlineMessageList;

    public OfflineMessageEvent(List<Message> offlineMessageList) {
        this.offlineMessageList = offlineMessageList;
    }

    public List<Message> getOfflineMessageList() {
        return offlineMessageList;
    }
}
