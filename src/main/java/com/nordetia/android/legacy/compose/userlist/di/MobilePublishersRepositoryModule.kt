/*
 * Dagger module that binds the MobilePublishersRepository interface to
 * MobilePublishersRepositoryImpl. The dispatchers, user repository and data source come from
 * elsewhere in the dependency graph.
 */
package com.nordetia.android.legacy.compose.userlist.di

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.compose.userlist.data.repository.MobilePublishersRepositoryImpl
import com.nordetia.android.legacy.compose.userlist.data.source.MobilePublishersDataSource
import com.nordetia.android.legacy.compose.userlist.domain.repository.MobilePublishersRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository

import dagger.Module
import dagger.Provides

@Module
class MobilePublishersRepositoryModule {

    @Provides
    fun providesMobilePublishersRepository(
        dispatchers: CoroutineDispatchers,
        userRepository: UserRepository,
        mobilePublishersDataSource: MobilePublishersDataSource
    ): MobilePublishersRepository {
        // The provider has no scope annotation, so every injection point that asks for the
        // repository gets a new instance.
        return MobilePublishersRepositoryImpl(
            dispatchers,
            userRepository,
            mobilePublishersDataSource
        )
    }
}
