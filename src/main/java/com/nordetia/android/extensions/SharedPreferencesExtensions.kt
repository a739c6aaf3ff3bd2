/*
 * Reads a stored boolean. A missing key returns false, or, when initializeIfEmpty is set, the key
 * is saved as true and true is returned.
 */
package com.nordetia.android.extensions

import android.content.SharedPreferences

@JvmOverloads
fun SharedPreferences.getBooleanOrInitialize(key: String, initializeIfEmpty: Boolean = false) : Boolean {
    return if(this.contains(key))
        this.getBoolean(key, false)
    else {
        if(initializeIfEmpty) {
            this.edit().putBoolean(key, true).apply()
            return true
        }
        return false
    }
}
