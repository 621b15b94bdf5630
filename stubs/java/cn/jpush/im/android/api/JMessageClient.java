// Stand-in for JMessage (cn.jpush.im.android.api.JMessageClient), an IM service that can't be
// reached here: a plain stand-in with the members the app calls, written from its callers.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import cn.jpush.im.api.BasicCallback;

/**
 * Keeps the event receivers and the signed-in user. An event goes to every registered receiver
 * that has a public onEvent(X) or onEventMainThread(X) taking it: onEvent runs on the thread that
 * posts, onEventMainThread on the main thread.
 */
public class JMessageClient {

    /** The answer to a login with an empty user name or password. */
    private static final int ERROR_INVALID_PARAMETERS = 871301;

    private static final List<Object> receivers = new CopyOnWriteArrayList<>();
    private static String myUserName;

    /** There is no service to connect to. */
    public static void init(Context context, boolean msgRoaming) {
    }

    /** The stand-in writes no log. */
    public static void setDebugMode(boolean debug) {
    }

    /** A receiver registered twice still gets each event once. */
    public static void registerEventReceiver(Object receiver) {
        if (receiver != null && !receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    /**
     * Signs the user in: code 0 for a non-empty user name and password, otherwise an error code
     * and message. The answer comes on the main thread.
     */
    public static void login(String userName, String password, BasicCallback callback) {
        final int code;
        final String message;
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            code = ERROR_INVALID_PARAMETERS;
            message = "Invalid parameters: user name and password must not be empty";
        } else {
            synchronized (JMessageClient.class) {
                myUserName = userName;
            }
            code = 0;
            message = "Success";
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, message));
        }
    }

    /** Ends the session of the signed-in user, if any. */
    public static synchronized void logout() {
        myUserName = null;
    }

    /**
     * What the service does when it has an event for the app (a message, a login state change, a
     * notification click...): hands it to the registered receivers.
     */
    public static void postEvent(Object event) {
        Handler main = new Handler(Looper.getMainLooper());
        for (Object receiver : receivers) {
            for (Method method : receiver.getClass().getMethods()) {
                Class<?>[] params = method.getParameterTypes();
                if (params.length != 1 || !params[0].isInstance(event)) {
                    continue;
                }
                if (method.getName().equals("onEvent")) {
                    invoke(receiver, method, event);
                } else if (method.getName().equals("onEventMainThread")) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        invoke(receiver, method, event);
                    } else {
                        main.post(() -> invoke(receiver, method, event));
                    }
                }
            }
        }
    }

    private static void invoke(Object receiver, Method method, Object event) {
        try {
            method.invoke(receiver, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        }
    }
}
