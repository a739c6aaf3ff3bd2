package com.nordetia.android.util;

import android.os.Handler;
import android.os.Message;

import timber.log.Timber;

/**
 * Extends SproutTask so that finish() is posted through a handler and the base
 * finish runs on the handler's looper thread.
 */
public abstract class SproutBasicTask extends SproutTask {

    /**
     * The Handler binds to the looper of the thread that creates the task, so finishSuper runs
     * there.
     */
    private Handler handlerOnUiThread = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            finishSuper();
        }
    };

    /**
     * Runs the base SproutTask finish
     */
    public void finishSuper() {
        Timber.d( "finishSuper");
        super.finish();
    }


    /**
     * Overrides the basic finish method and posts the base finish to the handler
     */
    @Override
    public void finish() {
        // Posting defers the real finish until the looper handles the message, after the current
        // callback returns.
        handlerOnUiThread.sendMessage(new Message());
    }
}
