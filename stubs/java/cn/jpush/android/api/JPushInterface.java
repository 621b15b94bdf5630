// Stand-in for JPush (cn.jpush.android.api.JPushInterface), a push service that can't be reached
// here: a plain stand-in with only the members the app calls, written from its callers.
package cn.jpush.android.api;

import android.content.Context;

import java.util.UUID;

/**
 * Keeps what the app hands the push service: a registration id made once init has run, and the
 * alias last set (cleared by deleteAlias). Nothing is sent anywhere.
 */
public class JPushInterface {

    private static String registrationId = "";
    private static String alias;

    /** The stand-in writes no log. */
    public static void setDebugMode(boolean debug) {
    }

    /** Registers this device once per process; later calls keep the same id. */
    public static synchronized void init(Context context) {
        if (registrationId.isEmpty()) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 18);
        }
    }

    /** The registration id, or "" before init. */
    public static synchronized String getRegistrationID(Context context) {
        return registrationId;
    }

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        JPushInterface.alias = alias;
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }
}
