/*
 * A location as shown to the user; its display name appends " - address" only when address isn't
 * null.
 */
package com.nordetia.android.publishing.location.repository.domain

data class LocationItem(
    val id: String,
    val name: String,
    var address: String? = null
) {
    fun asDisplayName(): CharSequence = "$name${if (address == null) "" else " - $address"}"
}
