package com.nordetia.android.publishing.location.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient

import javax.inject.Inject

/**
 * Class to determine if Location Services are enabled. Checks if Location Settings are turned on for the user's device.
 */
class LocationSettingsChecker @Inject constructor(private val settingsClient: SettingsClient,
                                                  private val settingsRequest: LocationSettingsRequest) {

    /**
     * A single LiveData is shared by every call. Each new check posts into the same instance, so
     * observers also see the results of later checks.
     */
    private val locationSettingsEnabled = MutableLiveData<Pair<Boolean, ResolvableApiException?>>()

    /**
     * @return A [LiveData] that first value will indicate if the user's Location Settings are enabled or disabled. The second value
     * will hold the [ResolvableApiException], which allows the client to prompt the user to change the Location Settings if it exists.
     * This value is nullable since it will only be set if the user's Location Settings are disabled.
     */
    fun isLocationEnabled(): LiveData<Pair<Boolean, ResolvableApiException?>> {
        // The check runs asynchronously. This method returns before any value is set, and the
        // listeners fill it in later.
        val result = settingsClient.checkLocationSettings(settingsRequest)
        result.addOnSuccessListener {
            //Location settings are satisfied i.e. Location is enabled.
            locationSettingsEnabled.value = Pair(true, null)
        }
        // A failure that is not a ResolvableApiException posts nothing. Observers then keep the
        // previous value, or receive none at all.
        result.addOnFailureListener { exception ->
            // Location settings are not satisfied. However we received a ResolvableApiException, so we
            // can go forward and show a system dialog prompting the user to allow this app to turn on location services.
            if (exception is ResolvableApiException) {
                locationSettingsEnabled.value = Pair(false, exception)
            }
        }

        // This may still hold the result of an earlier check until the current one completes.
        return locationSettingsEnabled
    }
}
