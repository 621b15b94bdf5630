// Stand-in for JMessage (cn.jpush.im.api.BasicCallback), an IM service that can't be reached here:
// only the member the app calls, written from its callers.
package cn.jpush.im.api;

/** The answer to a request: code 0 for success, another code with its message otherwise. */
public abstract class BasicCallback {

    public abstract void gotResult(int responseCode, String responseMessage);
}
