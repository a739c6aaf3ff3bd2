/*
 * Binds DraftsRepository to DraftsRepositoryImpl for Dagger, building it from the injected
 * DraftDataSource and CoroutineDispatchers. The provider has no scope annotation, so each request
 * builds a new instance.
 */
package com.nordetia.android.legacy.publishing.draft.di

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.publishing.draft.data.repository.DraftsRepositoryImpl
import com.nordetia.android.legacy.publishing.draft.data.source.DraftDataSource
import com.nordetia.android.legacy.publishing.draft.domain.repository.DraftsRepository
import dagger.Module
import dagger.Provides

@Module
class DraftsRepositoryModule {
    @Provides
    fun providesDraftsRepository(
        draftDataSource: DraftDataSource,
        dispatchers: CoroutineDispatchers,
    ): DraftsRepository {
        return DraftsRepositoryImpl(draftDataSource, dispatchers)
    }
}
