/*
 * Stores the Settings object under the fixed file name application_settings, one slot shared by
 * all instances; the base class is extended without a type argument.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.Settings;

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
