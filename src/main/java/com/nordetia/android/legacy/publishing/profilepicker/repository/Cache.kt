/*
 * Contract for saving and loading Boolean flags by string key.
 */
package com.nordetia.android.legacy.publishing.profilepicker.repository

interface Cache {
    fun save(key: String, value: Boolean)
    fun load(key: String, defValue: Boolean): Boolean
}
