/*
 * Tells ObjectDataStorage to keep a single String under one fixed file name. Every instance uses
 * the same name, so all instances read and write the same data.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import java.lang.reflect.Type;

public class GcmRegistrationDataStorage extends ObjectDataStorage<String> {
    private static final String FILENAME_GCM_REGISTRATION = "gcm_registration";

    public GcmRegistrationDataStorage(Context context) {
        super(context);
    }

    @Override
    public String getFileName() {
        return FILENAME_GCM_REGISTRATION;
    }

    @Override
    public Type getObjectType() {
        return String.class;
    }
}
