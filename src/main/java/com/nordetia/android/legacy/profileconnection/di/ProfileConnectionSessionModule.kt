/*
 * Dagger module that supplies ProfileConnectionSessionService by letting the Retrofit instance
 * qualified as DefaultRetrofit build an implementation of that interface for each injection.
 */
package com.nordetia.android.legacy.profileconnection.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.profileconnection.repository.ProfileConnectionSessionService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class ProfileConnectionSessionModule {

    @Provides
    fun provideProfileConnectionSessionService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): ProfileConnectionSessionService {
        return retrofit.create(ProfileConnectionSessionService::class.java)
    }

}
