/*
 * Defines a keyed store of boolean values, read with a caller-supplied default.
 */
package com.nordetia.android.publishing.profilepicker.repository

interface Cache {
    fun save(key: String, value: Boolean)
    fun load(key: String, defValue: Boolean): Boolean
}
