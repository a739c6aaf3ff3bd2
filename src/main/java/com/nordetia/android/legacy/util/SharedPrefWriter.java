/*
 * Writes boolean flags to SharedPreferences and commits them synchronously.
 */
package com.nordetia.android.legacy.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

public class SharedPrefWriter {
    /**
     * Sets each non-empty key to true and commits once. Example: ("a", "", null) stores a=true,
     * while a call with only empty or null keys commits nothing.
     */
    public static void writeKeysToSharedPrefs(SharedPreferences.Editor editor, String... keys) {
        if (keys == null || keys.length == 0) {
            return;
        }
        boolean containsAtLeastOneNonEmptyString = false;
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                containsAtLeastOneNonEmptyString = true;
                editor.putBoolean(key, true);
            }
        }
        if (containsAtLeastOneNonEmptyString) {
            editor.commit();
        }
    }

    /**
     * An empty or null key writes nothing.
     */
    public static void writeKeyInSharedPrefs(SharedPreferences mSharedPrefs, String key, boolean value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences.Editor editor = mSharedPrefs.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }
}
