/*
 * Holds one suggested location and shows it as its name, or as "name - address" when an address is
 * present.
 */
package com.nordetia.android.legacy.publishing.location.repository.domain

/**
 * A suggested location.
 */
data class LocationItem(
    val id: String,
    val name: String,
    var address: String? = null
) {
    fun asDisplayName(): CharSequence = name + if (address == null) "" else " - $address"
}
