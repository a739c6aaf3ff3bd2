/*
 * Persists one LoginRateLimit object in the fixed file filename_login_rate_limit through
 * ObjectDataStorage, declaring LoginRateLimit.class as its type.
 */
package com.nordetia.android.datastorage;

import android.content.Context;

import com.nordetia.android.models.LoginRateLimit;

import java.lang.reflect.Type;

public class LoginRateLimitDataStorage extends ObjectDataStorage<LoginRateLimit> {

    private static final String FILENAME_LOGIN_RATE_LIMIT = "filename_login_rate_limit";

    public LoginRateLimitDataStorage(Context context) {
        super(context);
    }

    @Override
    public Type getObjectType() {
        return LoginRateLimit.class;
    }

    @Override
    public String getFileName() {
        return FILENAME_LOGIN_RATE_LIMIT;
    }
}
