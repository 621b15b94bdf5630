// Stand-in for JMessage (cn.jpush.im.android.api.enums.ConversationType): the constants the app uses.
package cn.jpush.im.android.api.enums;

public enum ConversationType {
    single, group
}
