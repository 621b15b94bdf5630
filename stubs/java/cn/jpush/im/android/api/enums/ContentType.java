// Stand-in for JMessage (cn.jpush.im.android.api.enums.ContentType): the constant the app uses.
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text
}
