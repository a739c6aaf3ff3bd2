/*
 * Keeps the Intercom client the SDK returns after setup; intercomInstance stays null until
 * initialize runs with the Application.
 */
package com.nordetia.android.legacy.intercom.api

import android.app.Application

import io.intercom.android.sdk.Intercom

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class IntercomManager @Inject constructor() {

    internal var intercomInstance: Intercom? = null

    fun initialize(application: Application) {
        Intercom.initialize(application, "YOUR_INTERCOM_API_KEY", "YOUR_INTERCOM_APP_ID")
        intercomInstance = Intercom.client()
    }

    /**
     * Only drops the stored reference; the SDK itself is not called again.
     */
    fun clearIntercom() {
        intercomInstance = null
    }
}
