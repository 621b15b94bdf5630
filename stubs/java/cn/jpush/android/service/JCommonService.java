// Stand-in for JPush (cn.jpush.android.service.JCommonService): a plain stand-in, written from
// its one caller (a subclass that overrides nothing).
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The push service's background service: here it does no work and can't be bound. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
