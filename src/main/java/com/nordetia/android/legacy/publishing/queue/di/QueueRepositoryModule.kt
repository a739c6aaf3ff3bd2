/*
 * Tells Dagger how to supply QueueRepository: each request builds a QueueRepositoryImpl from the
 * injected data source and coroutine dispatchers.
 */
package com.nordetia.android.legacy.publishing.queue.di

import com.nordetia.android.legacy.common.coroutines.CoroutineDispatchers
import com.nordetia.android.legacy.publishing.queue.data.repository.QueueRepositoryImpl
import com.nordetia.android.legacy.publishing.queue.data.source.QueueDataSource
import com.nordetia.android.legacy.publishing.queue.domain.repository.QueueRepository
import dagger.Module
import dagger.Provides

@Module
class QueueRepositoryModule {
    
    /**
     * Without a scope annotation, every injection point receives its own new instance.
     */
    @Provides
    fun providesDraftsRepository(
        queueDataSource: QueueDataSource,
        dispatchers: CoroutineDispatchers
    ): QueueRepository = QueueRepositoryImpl(
        queueDataSource,
        dispatchers
    )
}
