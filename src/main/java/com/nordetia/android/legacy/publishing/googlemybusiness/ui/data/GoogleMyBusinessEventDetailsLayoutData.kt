/*
 * Holds the event details text; a null eventTime hides the time row.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.ui.data

data class GoogleMyBusinessEventDetailsLayoutData(
    val eventTitle: CharSequence,
    val eventDate: String,
    val eventTime: String?
)
