/*
 * Backs Cache with injected SharedPreferences, storing one boolean per key.
 */
package com.nordetia.android.publishing.profilepicker.repository

import android.content.SharedPreferences

import javax.inject.Inject

internal class GroupStateStorage @Inject constructor(private val config: SharedPreferences) :
    Cache {

    override fun save(key: String, value: Boolean) {
        val editor = config.edit()
        editor.putBoolean(key, value)
        // apply updates memory at once and persists to disk asynchronously, without a result.
        editor.apply()
    }

    override fun load(key: String, defValue: Boolean): Boolean {
        return config.getBoolean(key, defValue)
    }
}
