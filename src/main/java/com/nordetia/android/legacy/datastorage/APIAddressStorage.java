/*
 * Stores one String in the fixed file api_address through ObjectDataStorage, with String as its
 * declared type. Every injected instance uses that same file.
 */
package com.nordetia.android.legacy.datastorage;

import android.app.Application;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class APIAddressStorage extends ObjectDataStorage<String> {
    private static final String FILENAME_API_ADDRESS = "api_address";

    @Inject
    public APIAddressStorage(Application context) {
        super(context);
    }

    @Override
    public String getFileName() {
        return FILENAME_API_ADDRESS;
    }

    @Override
    public Type getObjectType() {
        return String.class;
    }
}
