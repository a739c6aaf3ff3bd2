/*
 * Tour id used both in GDPR API requests and in the preference key.
 */
package com.nordetia.android.core.gdpr.repository

object Constants {
    const val TOUR_ID_GDPR_V1 = "gdpr_v1"
}
