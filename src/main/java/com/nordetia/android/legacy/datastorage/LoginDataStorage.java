/*
 * Keeps the signed-in user's token, user id, expiration and idp_uuid in SharedPreferences instead
 * of its parent's file storage. It overrides save, fetch and deleteStorage to read and write
 * single keys. fetch() fills and returns one shared AuthorizedUser, while fetch(Handler) reads on
 * a new thread and sends a fresh object to the handler. isLoggedIn looks only at whether the token
 * key is present.
 */
package com.nordetia.android.legacy.datastorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.nordetia.android.legacy.models.AuthorizedUser;

import java.lang.reflect.Type;

public class LoginDataStorage extends ObjectDataStorage<AuthorizedUser> {
    public static final String ACCESS_TOKEN_KEY = "access_token";
    public static final String USER_ID = "user_id";

    private SharedPreferences settings;
    /**
     * fetch() reuses this object: every call overwrites its fields and returns it, so a result
     * held from an earlier call changes when fetch() runs again.
     */
    private AuthorizedUser user = new AuthorizedUser();
    private static final String PREFS_NAME = "LoginFile";
    private static final String EXPIRATION_ID = "expiration_id";
    private static final String IDP_UUID = "idp_uuid";

    public LoginDataStorage(Context c) {
        super(c);
        // A private preferences file named LoginFile, shared by every instance built with this
        // constructor.
        this.settings = c.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The caller supplies the object fetch() fills and the preferences to read and write, in place
     * of the LoginFile preferences.
     */
    public LoginDataStorage(Context context, AuthorizedUser defaultUser, SharedPreferences preferences) {
        super(context);
        user = defaultUser;
        settings = preferences;
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public Type getObjectType() {
        return null;
    }

    /**
     * Only checks that the token key exists. The stored expiration is not compared with anything
     * here.
     */
    public boolean isLoggedIn(){return settings.contains(ACCESS_TOKEN_KEY);}

    @Override
    public void save(final AuthorizedUser item) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ACCESS_TOKEN_KEY, item.token);
        editor.putInt(USER_ID, item.user_id);
        editor.putLong(EXPIRATION_ID, item.expiration);
        editor.putString(IDP_UUID, item.idp_uuid);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a fetch() right after sees the new values.
        editor.apply();
    }

    @Override
    public void deleteStorage() {
        SharedPreferences.Editor editor = settings.edit();
        // Clears every key in the held preferences, not only the four that save writes.
        editor.clear();
        editor.apply();
    }

    @Override
    public AuthorizedUser fetch() {
        // Missing keys fall back to a null token, user id 0, expiration 0 and an empty idp_uuid.
        user.token = settings.getString(ACCESS_TOKEN_KEY, null);
        user.user_id = settings.getInt(USER_ID, 0);
        user.expiration = settings.getLong(EXPIRATION_ID, 0);
        user.idp_uuid = settings.getString(IDP_UUID, "");
        return user;
    }

    @Override
    public void fetch(final Handler saveHandler) {
        // The read runs on a new thread. The message is then handled on the thread of the
        // handler's looper, not on the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                // A fresh object is used here instead of the shared field, so the result sent to
                // the handler is not changed by later fetch() calls.
                AuthorizedUser user = new AuthorizedUser();
                user.token = settings.getString(ACCESS_TOKEN_KEY, null);
                user.user_id = settings.getInt(USER_ID, 0);
                user.expiration = settings.getLong(EXPIRATION_ID, 0);
                user.idp_uuid = settings.getString(IDP_UUID, "");
                msg.obj = user;
                // 12: no stored token, 11: fetch complete
                if (user.token == null) {
                    msg.what = 12;
                } else {
                    msg.what = 11;
                }
                saveHandler.sendMessage(msg);
            }
        }).start();
    }
}
