package com.nordetia.android.util;

import android.os.Handler;
import android.os.Message;

import com.nordetia.android.datastorage.ObjectDataStorage;

import timber.log.Timber;

/**
 * Performs common "fetch" operations that utilize the local storage manager
 */
public abstract class SproutLocalStorageFetchTask extends SproutTask {


    // 11: object found, 12: no object, 10: fetch error
    protected Handler handler = new Handler() {

        // Codes: 11 object found, 12 not found, 10 fetch error; unknown codes still reach finish.
        public void handleMessage(Message msg) {
            if (msg.what == 11) {
                onFetchSuccess(msg.obj);
            } else if (msg.what == 12) {
                onFetchNotFound();
            }else if (msg.what == 10){
                // The error case assumes msg.obj is an Exception, then reports not found.
                Timber.e((Exception)msg.obj,"object fetch failure");
                onFetchNotFound();
            }
            finish();
        }
    };

    /**
     * Called when a fetch task is performed and the object is found locally
     */
    public abstract void onFetchSuccess(Object object);

    /**
     * Called when a fetch task is performed and the object cannot be found locally
     */
    public abstract void onFetchNotFound();

    public void runFetch(final ObjectDataStorage objectDataStorage) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                objectDataStorage.fetch(handler);
            }
        };
        // run() executes on the calling thread; no new thread starts, so fetch blocks the caller.
        thread.run();
    }

}
