/*
 * Dagger module that hands out the reminder API client, built from its interface by the default
 * Retrofit instance.
 */
package com.nordetia.android.legacy.publishing.reminder.data.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.publishing.reminder.data.api.ReminderService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ReminderRepositoryModule {

    @Provides
    fun provideReminderService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): ReminderService = retrofit.create(ReminderService::class.java)
}
