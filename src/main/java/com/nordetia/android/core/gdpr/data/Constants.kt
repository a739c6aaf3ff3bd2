/*
 * Holds the tour id used in the update URL and the local seen-flag preference key.
 */
package com.nordetia.android.core.gdpr.data

object Constants {
    const val TOUR_ID_GDPR_V1 = "gdpr_v1"
}
