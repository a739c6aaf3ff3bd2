package com.nordetia.android.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * A common set of utility functions for writing data to the app's SharedPrefs
 */
public class SharedPrefWriter {

    /**
     * The most common operation used by other classes
     * Using vararg syntax, this allows any number of Strings to be passed in to keys
     * @param sharedPref SharedPreferences Object for our app to manipulate
     * @param keys any number of string keys
     */
    public static void writeKeysToSharedPrefs(SharedPreferences.Editor sharedPref, String ... keys) {
        // A null or empty varargs array leaves the editor untouched and commits nothing.
        if (keys != null &&
                keys.length != 0) {
            boolean changedPrefs = false;
            for (String key : keys) {
                // Null or empty keys are skipped, so a call with only blank keys writes nothing.
                if (!TextUtils.isEmpty(key)) {
                    sharedPref.putBoolean(key, true);
                    changedPrefs = true;
                }
            }
            // Commit runs only when at least one key was stored, avoiding an empty synchronous
            // write.
            if (changedPrefs) {
                sharedPref.commit();
            }
        }
    }


    /**
     * Writes a single key pair to shared pref
     */
    public static void writeKeyInSharedPrefs(final SharedPreferences sharedPref, String key, boolean value) {
        // An empty or null key returns before an editor is opened.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }
}
