/*
 * Stores a single String under the fixed file name gcm_registration through ObjectDataStorage,
 * with String as its declared type. Every instance uses that same file.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import java.lang.reflect.Type;

public class GcmRegistrationDataStorage extends ObjectDataStorage<String> {
    private static final String FILENAME_GCM_REGISTRATION = "gcm_registration";

    public GcmRegistrationDataStorage(Context context) {
        super(context);
    }

    @Override
    public Type getObjectType() {
        return String.class;
    }

    @Override
    public String getFileName() {
        return FILENAME_GCM_REGISTRATION;
    }
}
