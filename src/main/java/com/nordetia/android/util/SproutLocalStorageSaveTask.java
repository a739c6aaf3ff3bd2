package com.nordetia.android.util;

import android.os.Handler;
import android.os.Message;

import com.nordetia.android.datastorage.ObjectDataStorage;

/**
 * Performs common "save" tasks using the ObjectDataStorage class
 */
public abstract class SproutLocalStorageSaveTask extends SproutTask {

    // 1: save succeeded, 0: save failed
    protected Handler handler = new Handler() {
        // Codes: 1 succeeded, 0 failed; any other code still calls finish with no callback.
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                onSaveSuccess();
            } else if (msg.what == 0) {
                onSaveFailure();
            }
            finish();
        }
    };

    /**
     * Called when a save event occurs successfully
     * The user should be able to expect that the object can be instantly found
     */
    public abstract void onSaveSuccess();

    /**
     * Called if a save event occurs but is unable to save the object
     * The user should should check for any errors immediately following this call
     */
    public void onSaveFailure() {
    }

    /**
     * Runs a save task using the provided ObjectDataStorage
     * @param objectDataStorage the storage to save to
     * @param object the object to be saved
     */
    public void runSave(final ObjectDataStorage objectDataStorage, final Object object) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                objectDataStorage.save(object, handler);
            }
        };
        // run() executes save on the calling thread, not a background one, so the caller waits for
        // it.
        thread.run();
    }

}
