/*
 * Implements Cache on SharedPreferences, and load returns defValue for keys that have no stored
 * value.
 */
package com.nordetia.android.legacy.publishing.profilepicker.repository

import android.content.SharedPreferences

import javax.inject.Inject

class GroupStateStorage @Inject constructor(private val config: SharedPreferences) : Cache {
    override fun save(key: String, value: Boolean) {
        val editor = config.edit()
        editor.putBoolean(key, value)
        // apply updates memory at once and writes to disk in the background, so a later load
        // already sees the value.
        editor.apply()
    }

    override fun load(key: String, defValue: Boolean): Boolean {
        return config.getBoolean(key, defValue)
    }
}
