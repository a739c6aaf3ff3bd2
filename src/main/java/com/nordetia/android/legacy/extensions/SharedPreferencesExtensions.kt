package com.nordetia.android.legacy.extensions

import android.content.SharedPreferences

/**
 * Use this to quickly retrieve a boolean value. If the value does not exist and the
 * [initializeIfEmpty] flag is set, it is stored as true and true is returned; otherwise a
 * missing value returns false.
 */
@JvmOverloads
fun SharedPreferences.getBooleanOrInitialize(
    key: String,
    initializeIfEmpty: Boolean = false
): Boolean {
    return when {
        // A stored false is returned as false, even when initializeIfEmpty is set.
        contains(key) -> getBoolean(key, false)
        // apply() writes asynchronously, and the function returns true without waiting for that
        // write to finish.
        initializeIfEmpty -> edit().putBoolean(key, true).apply().let { true }
        else -> false
    }
}
