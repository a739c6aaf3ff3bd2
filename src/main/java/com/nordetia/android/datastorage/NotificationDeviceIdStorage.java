/*
 * Keeps a notification device id as an int in injected SharedPreferences under the key
 * extra_device_id. It overrides save, deleteStorage and fetchOnThisThread to use that key instead
 * of a file, and getFileName returns the same key.
 */
package com.nordetia.android.datastorage;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class NotificationDeviceIdStorage extends ObjectDataStorage<Integer> {

    private static final String EXTRA_DEVICE_ID = "extra_device_id";

    private SharedPreferences preferences;

    @Inject
    public NotificationDeviceIdStorage(Context context, SharedPreferences preferences) {
        super(context);
        this.preferences = preferences;
    }

    @Override
    public Type getObjectType() {
        return Integer.class;
    }


    @Override
    public String getFileName() {
        return EXTRA_DEVICE_ID;
    }

    /**
     * A null deviceId throws NullPointerException on unboxing before anything is written.
     */
    @Override
    public void save(Integer deviceId) throws Exception {
        preferences.edit().putInt(EXTRA_DEVICE_ID, deviceId).apply();
    }

    @Override
    public void deleteStorage() {
        preferences.edit().remove(EXTRA_DEVICE_ID).apply();
    }

    /**
     * The value -1 marks absence, so a stored id of -1 reads back as null, exactly like a missing
     * key.
     */
    @Override
    public Integer fetchOnThisThread() {
        int id = preferences.getInt(EXTRA_DEVICE_ID, -1);
        if (id != -1) {
            return id;
        } else {
            return null;
        }
    }
}
