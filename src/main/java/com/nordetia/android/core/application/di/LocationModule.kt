/*
 * Supplies the Google Play location objects that other code injects through Dagger.
 * provideLocationRequest builds a high-accuracy request, provideLocationSettingsRequest wraps it,
 * and provideLocationSettingsTask passes that wrapper to the settings client to check whether the
 * device's settings can satisfy it. None of the providers is scoped, so every injection gets new
 * objects.
 */
package com.nordetia.android.core.application.di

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
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(locationRequest)
        return builder.build()
    }

    @Provides
    fun provideLocationSettingsClient(application: Application): SettingsClient {
        // Uses the application context, so the client never keeps an Activity alive.
        return LocationServices.getSettingsClient(application.applicationContext)
    }

    @Provides
    fun provideLocationSettingsTask(locationSettingsRequest: LocationSettingsRequest,
                                    locationSettingsClient: SettingsClient):
            Task<LocationSettingsResponse> {
        // The check starts as soon as this provider runs. Because the provider is unscoped, each
        // injection of the Task starts a new check and returns a new Task.
        return locationSettingsClient.checkLocationSettings(locationSettingsRequest)
    }

    @Provides
    fun provideFusedLocationProviderClient(application: Application): FusedLocationProviderClient {
        return LocationServices.getFusedLocationProviderClient(application.applicationContext)
    }

    @Provides
    fun provideLocationRequest(): LocationRequest {
        // Only the priority is set here. The interval and all other fields keep the values that
        // LocationRequest.create() gives them.
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return locationRequest
    }
}
