/*
 * Builds the inputs for a location settings check. A high-accuracy LocationRequest is wrapped in a
 * LocationSettingsRequest and passed to a SettingsClient, and the result is provided as a Task of
 * LocationSettingsResponse. The fused location client and the settings client are both obtained
 * from the application context, and none of the bindings are scoped.
 */
package com.nordetia.android.application

import android.app.Application
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import dagger.Provides
import dagger.Module

@Module
class LocationModule {
    @Provides
    fun provideFusedLocationProviderClient(application: Application): FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(application.applicationContext)

    /**
     * High-accuracy priority means the settings check below asks whether the device allows the
     * most precise location mode.
     */
    @Provides
    fun provideLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Calling checkLocationSettings starts the check, and because the provider is unscoped each
     * injection triggers a fresh check and a new Task.
     */
    @Provides
    fun provideLocationSettingsTask(locationSettingsRequest: LocationSettingsRequest, locationSettingsClient: SettingsClient): Task<LocationSettingsResponse> =
            locationSettingsClient.checkLocationSettings(locationSettingsRequest)

    @Provides
    fun provideLocationSettingsClient(application: Application): SettingsClient =
            LocationServices.getSettingsClient(application.applicationContext)

    @Provides
    fun provideLocationSettingsRequest(locationRequest: LocationRequest): LocationSettingsRequest =
            LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest)
                    .build()
}
