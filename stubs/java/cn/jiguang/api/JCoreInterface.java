// Stand-in for JCore (cn.jiguang.api.JCoreInterface), the push service's core: a plain stand-in
// with only the members the app calls, written from its callers.
package cn.jiguang.api;

import android.content.Context;

/** The service counts screen use from these calls; the stand-in has nothing to count for. */
public class JCoreInterface {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
