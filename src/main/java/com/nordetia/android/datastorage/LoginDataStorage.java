/*
 * Keeps the signed-in user's token, user id, expiration and idp_uuid in SharedPreferences instead
 * of an ObjectDataStorage file, by overriding save, deleteStorage and both fetch methods. save
 * writes all four keys and commits them with apply, so the disk write finishes asynchronously.
 * isLoggedIn only checks whether the access token key is present. fetchOnThisThread fills and
 * returns the instance's own AuthorizedUser, while fetch builds a new one on a background thread
 * and posts it to a Handler.
 */
package com.nordetia.android.datastorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;

import com.nordetia.android.models.AuthorizedUser;

import java.lang.reflect.Type;

public class LoginDataStorage extends ObjectDataStorage<AuthorizedUser>{
    public static final String USER_ID = "user_id";
    private static final String EXPIRATION_ID = "expiration_id";
    public static final String ACCESS_TOKEN_KEY = "access_token";
    private static final String PREFS_NAME = "LoginFile";
    private static final String IDP_UUID = "idp_uuid";

    /**
     * This single object is filled again on every fetchOnThisThread call.
     */
    private AuthorizedUser user = new AuthorizedUser();
    private SharedPreferences settings;

    public LoginDataStorage(Context context){
        super(context);
        settings = context.getSharedPreferences(PREFS_NAME,Context.MODE_PRIVATE);
    }

    /**
     * Takes the preferences to read and write, and the AuthorizedUser object that
     * fetchOnThisThread will fill and return.
     */
    public LoginDataStorage(Context context,AuthorizedUser user,SharedPreferences sharedPreferences){
        super(context);
        this.user = user;
        this.settings = sharedPreferences;
    }

    /**
     * Returns no file name or type because the data lives in SharedPreferences and is handled by
     * the overridden methods.
     */
    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public Type getObjectType() {
        return null;
    }

    /**
     * Only the presence of the key is checked. The expiration value is never compared.
     */
    public boolean isLoggedIn(){
        return settings.contains(ACCESS_TOKEN_KEY);
    }

    @Override
    public void save(AuthorizedUser object) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(ACCESS_TOKEN_KEY,object.token);
        editor.putInt(USER_ID,object.user_id);
        editor.putLong(EXPIRATION_ID,object.expiration);
        editor.putString(IDP_UUID,object.idp_uuid);
        editor.apply();
    }

    /**
     * Clears every key in these preferences, not only the four login keys.
     */
    @Override
    public void deleteStorage() {
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * The same user instance is changed and returned on each call, so anyone still holding it sees
     * the new values. Missing keys give a null token, user id 0, expiration 0 and an empty
     * idp_uuid.
     */
    @Override
    public Object fetchOnThisThread() {
        user.token = settings.getString(ACCESS_TOKEN_KEY,null);
        user.user_id = settings.getInt(USER_ID,0);
        user.expiration = settings.getLong(EXPIRATION_ID,0);
        user.idp_uuid = settings.getString(IDP_UUID,"");
        return user;
    }

    @Override
    public void fetch(final Handler handler) {
    // Reads on a new thread and delivers the result through the handler. A fresh AuthorizedUser is
    // built here, so the shared user field is left untouched.
    new Thread(new Runnable() {
        @Override
        public void run() {
            Message message = new Message();
            AuthorizedUser user = new AuthorizedUser();
            user.token = settings.getString(ACCESS_TOKEN_KEY,null);
            user.user_id = settings.getInt(USER_ID,0);
            user.expiration = settings.getLong(EXPIRATION_ID,0);
            user.idp_uuid = settings.getString(IDP_UUID,"");
            message.obj = user;

            // 12: no stored token, 11: user retrieved
            if(user.token == null){
                message.what = 12;
            }else {
                message.what = 11;
            }
            handler.sendMessage(message);
        }
    }).start();
    }
}
