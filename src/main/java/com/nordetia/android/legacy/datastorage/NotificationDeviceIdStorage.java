/*
 * Keeps one integer device id under a single key of an injected SharedPreferences. It overrides
 * save, fetch and deleteStorage, so none of these three goes through its parent's file storage.
 * The key string is also what getFileName returns.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class NotificationDeviceIdStorage extends ObjectDataStorage<Integer> {

    private static final String EXTRA_DEVICE_ID = "extra_device_id";
    private SharedPreferences preferences;

    @Inject
    public NotificationDeviceIdStorage(final Context context,
                                       SharedPreferences preferences) {
        super(context);
        this.preferences = preferences;
    }

    @Override
    public String getFileName() {
        return EXTRA_DEVICE_ID;
    }

    @Override
    public Type getObjectType() {
        return Integer.class;
    }

    @Override
    public void save(Integer deviceId) {
        // deviceId is unboxed for putInt, so a null argument throws NullPointerException. apply()
        // makes the value visible to fetch() at once.
        preferences.edit().putInt(EXTRA_DEVICE_ID, deviceId).apply();
    }

    @Override
    public void deleteStorage() {
        // Removes only this key and leaves other entries in the shared preferences.
        preferences.edit().remove(EXTRA_DEVICE_ID).apply();
    }

    @Override
    public Integer fetch() {
        // -1 doubles as the absent marker. A missing key and a saved -1 both read back as null,
        // while a saved 5 returns 5.
        int deviceId = preferences.getInt(EXTRA_DEVICE_ID, -1);
        if (deviceId != -1) {
            return deviceId;
        }
        return null;
    }
}
