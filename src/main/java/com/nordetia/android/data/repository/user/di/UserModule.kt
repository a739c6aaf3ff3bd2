/*
 * Dagger wiring for the user layer: AuthUseCase resolves to AuthUseCaseImpl, the DAO comes from
 * the shared database, and UserService is built from the Retrofit qualified as DefaultRetrofit.
 */
package com.nordetia.android.data.repository.user.di

import com.nordetia.android.core.networking.di.CoreNetworkingModule
import com.nordetia.android.data.di.GlobalDataModule
import com.nordetia.android.data.repository.db.GlobalDataDatabase
import com.nordetia.android.data.repository.user.api.UserService
import com.nordetia.android.data.repository.user.db.UserDao
import com.nordetia.android.data.repository.user.usecases.AuthUseCase
import com.nordetia.android.data.repository.user.usecases.AuthUseCaseImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module(includes = [GlobalDataModule::class])
abstract class UserModule {

    @Binds
    abstract fun bindAuthUseCase(useCase: AuthUseCaseImpl): AuthUseCase

    companion object {
        @Provides
        fun provideUserDao(db: GlobalDataDatabase): UserDao = db.userDao()

        /**
         * The function has no scope, so each injection calls create again.
         */
        @Provides
        fun provideService(@CoreNetworkingModule.DefaultRetrofit retrofit: Retrofit): UserService =
                retrofit.create(UserService::class.java)
    }
}
