/*
 * Copies an event's JSON properties into a Bundle as strings; null properties give an empty
 * Bundle.
 */
package com.nordetia.android.analytics

import android.os.Bundle

fun Event.toBundle(): Bundle = Bundle().apply {
    val json = this@toBundle.properties()
    json?.keys()?.forEach { key ->
        putString(key, json.getString(key))
    }
}
