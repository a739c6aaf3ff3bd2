/*
 * Builds the location chain. A high-accuracy LocationRequest feeds a LocationSettingsRequest,
 * which the settings client checks to yield a Task, while a separate fused client reads locations.
 * Nothing is scoped, so each injection repeats the build and starts a new settings check.
 */
package com.nordetia.android.core.application

import android.app.Application
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import dagger.Module
import dagger.Provides

@Module
class LocationModule {

    @Provides
    fun provideLocationSettingsRequest(locationRequest: LocationRequest): LocationSettingsRequest {
        return LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()
    }

    @Provides
    fun provideLocationSettingsClient(application: Application): SettingsClient {
        // Uses the application context so the client does not hold an Activity.
        return LocationServices.getSettingsClient(application.applicationContext)
    }

    @Provides
    fun provideLocationSettingsTask(
        locationSettingsRequest: LocationSettingsRequest,
        locationSettingsClient: SettingsClient
    ): Task<LocationSettingsResponse> {
        // The settings check starts as soon as this runs; the Task completes later with either the
        // response or a failure.
        return locationSettingsClient.checkLocationSettings(locationSettingsRequest)
    }

    @Provides
    fun provideFusedLocationProviderClient(application: Application): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(application.applicationContext)
    }

    @Provides
    fun provideLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            // High accuracy asks the device for its most precise location, and the settings check
            // above verifies that the device can provide it.
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
}
