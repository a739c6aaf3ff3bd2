/*
 * Sends Android Messages to two callbacks, each given m.obj: what 0 calls onFailure and what 1
 * calls onSuccess. Any other code is ignored.
 */
package com.nordetia.android.api.handlers;

import android.os.Handler;
import android.os.Message;

public abstract class SproutAbstractHandler extends Handler {
    public abstract void onSuccess(Object responseObject);
    public abstract void onFailure(Object responseErrorObject);

    @Override
    public void handleMessage(Message m) {
        if (m.what == 0) {
            onFailure(m.obj);
        } else if (m.what == 1) {
            onSuccess(m.obj);
        }
    }
}
