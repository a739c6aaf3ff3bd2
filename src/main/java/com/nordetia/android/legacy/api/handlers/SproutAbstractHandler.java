/*
 * Android Handler base class that routes each message by its code to onSuccess or onFailure,
 * passing msg.obj as the result.
 */
package com.nordetia.android.legacy.api.handlers;

import android.os.Handler;
import android.os.Message;

public abstract class SproutAbstractHandler extends Handler {

    // what == 0 signals an error, what == 1 a success
    @Override
    public void handleMessage(Message msg) {
        // Any code other than 0 or 1 is silently ignored.
        if (msg.what == 0) onFailure(msg.obj);
        else if (msg.what == 1) onSuccess(msg.obj);
    }

    public abstract void onSuccess(Object result);

    public abstract void onFailure(Object result);
}
