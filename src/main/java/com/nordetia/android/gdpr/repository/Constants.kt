/*
 * Holds the tour id that names both the GDPR preference key and the tour sent as completed.
 */
package com.nordetia.android.gdpr.repository

object Constants {
    const val TOUR_ID_GDPR_V1 = "gdpr_v1"
}
