/*
 * Dagger module that binds the two sub-list repository interfaces to their implementations, so any
 * injection point asking for an interface receives the matching Impl.
 */
package com.nordetia.android.legacy.findcontent.sublist.di

import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepository
import com.nordetia.android.legacy.findcontent.sublist.filter.repository.SubListConfigRepositoryImpl
import com.nordetia.android.legacy.findcontent.sublist.repository.SubListRepository
import com.nordetia.android.legacy.findcontent.sublist.repository.SubListRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class SubListModule {

    /**
     * Marked internal, so this binding method is visible only inside its compilation module.
     */
    @Binds
    internal abstract fun bindsSubListFilterRepository(repository: SubListConfigRepositoryImpl): SubListConfigRepository

    @Binds
    abstract fun bindsSubListRepository(repository: SubListRepositoryImpl): SubListRepository
}
