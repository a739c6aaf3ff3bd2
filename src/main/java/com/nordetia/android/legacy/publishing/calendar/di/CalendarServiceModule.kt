/*
 * Supplies CalendarService to Dagger by letting the default-qualified Retrofit from the core
 * networking module create its implementation; being unscoped, this runs per injection.
 */
package com.nordetia.android.legacy.publishing.calendar.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.publishing.calendar.data.network.CalendarService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class CalendarServiceModule {

    @Provides
    fun provideCalendarMessageService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): CalendarService =
        retrofit.create(CalendarService::class.java)
}
