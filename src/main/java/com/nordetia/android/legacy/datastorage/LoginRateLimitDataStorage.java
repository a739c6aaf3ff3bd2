/*
 * Tells ObjectDataStorage to keep a single LoginRateLimit under one fixed file name. All instances
 * share the same stored data.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;

import com.nordetia.android.legacy.models.LoginRateLimit;

import java.lang.reflect.Type;

public class LoginRateLimitDataStorage extends ObjectDataStorage<LoginRateLimit> {

    private static final String FILENAME_LOGIN_RATE_LIMIT = "filename_login_rate_limit";

    public LoginRateLimitDataStorage(Context context) {
        super(context);
    }

    @Override
    public String getFileName() {
        return FILENAME_LOGIN_RATE_LIMIT;
    }

    @Override
    public Type getObjectType() {
        return LoginRateLimit.class;
    }
}
