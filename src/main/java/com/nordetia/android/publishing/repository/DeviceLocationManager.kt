/*
 * Provides device location and the status of location settings as LiveData, passing each call on
 * to the injected LocationLiveData or LocationSettingsChecker.
 */
package com.nordetia.android.publishing.repository

import androidx.lifecycle.LiveData

import com.google.android.gms.common.api.ResolvableApiException
import com.nordetia.android.publishing.location.livedata.LocationLiveData
import com.nordetia.android.publishing.location.util.LocationSettingsChecker

import javax.inject.Inject

class DeviceLocationManager @Inject constructor(
        private val locationLiveData: LocationLiveData,
        private val locationSettingsChecker: LocationSettingsChecker
) {
    /**
     * The same injected LocationLiveData is returned either way. Without permissions, no location
     * request is made.
     */
    fun obtainLocation(hasPermissions: Boolean) = locationLiveData.apply {
        if (hasPermissions)
            requestLocation()
    }

    fun obtainLocationSettingsStatus(): LiveData<Pair<Boolean, ResolvableApiException>> = locationSettingsChecker.isLocationEnabled()
}
