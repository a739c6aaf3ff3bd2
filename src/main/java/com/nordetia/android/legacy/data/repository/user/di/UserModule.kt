/*
 * Wires the user data layer into Dagger: requests for the auth use case get its implementation,
 * and the DAO and Retrofit service come from the shared database and the default Retrofit
 * instance.
 */
package com.nordetia.android.legacy.data.repository.user.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.legacy.data.repository.db.GlobalDataDatabase
import com.nordetia.android.legacy.data.repository.user.api.UserService
import com.nordetia.android.legacy.data.repository.user.db.UserDao
import com.nordetia.android.legacy.data.repository.user.usecases.AuthUseCase
import com.nordetia.android.legacy.data.repository.user.usecases.AuthUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
abstract class UserModule {

    /**
     * Any request for AuthUseCase receives the injected AuthUseCaseImpl.
     */
    @Binds
    abstract fun bindAuthUseCase(useCase: AuthUseCaseImpl): AuthUseCase

    companion object {

        @Provides
        fun provideUserDao(db: GlobalDataDatabase): UserDao {
            return db.userDao()
        }

        /**
         * Uses the Retrofit qualified as default, so the service uses that instance's base URL and
         * client.
         */
        @Provides
        fun provideService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): UserService {
            return retrofit.create(UserService::class.java)
        }
    }
}
