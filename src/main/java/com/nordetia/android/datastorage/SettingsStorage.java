/*
 * Keeps the application's settings object in one fixed file, "application_settings". Because the
 * base storage is raw-typed, reads return Object.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.Settings;

import java.lang.reflect.Type;

public class SettingsStorage extends ObjectDataStorage {

    private static final String APPLICATION_SETTINGS = "application_settings";

    public SettingsStorage(Context context) {
        super(context);
    }

    @Override
    public Type getObjectType() {
        return Settings.class;
    }

    @Override
    public String getFileName() {
        return APPLICATION_SETTINGS;
    }
}
