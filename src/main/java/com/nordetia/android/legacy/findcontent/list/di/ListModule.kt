/*
 * Dagger module that binds the list repository interfaces to their implementations. Injecting
 * ListConfigRepository yields ListConfigRepositoryImpl, and injecting ListRepository yields
 * ListRepositoryImpl, with no provider code needed.
 */
package com.nordetia.android.legacy.findcontent.list.di

import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepository
import com.nordetia.android.legacy.findcontent.list.filter.repository.ListConfigRepositoryImpl
import com.nordetia.android.legacy.findcontent.list.repository.ListRepository
import com.nordetia.android.legacy.findcontent.list.repository.ListRepositoryImpl

import dagger.Binds
import dagger.Module

@Module
abstract class ListModule {
    @Binds
    abstract fun bindsListFilterRepository(repository: ListConfigRepositoryImpl): ListConfigRepository

    @Binds
    abstract fun bindsListRepository(repository: ListRepositoryImpl): ListRepository
}
