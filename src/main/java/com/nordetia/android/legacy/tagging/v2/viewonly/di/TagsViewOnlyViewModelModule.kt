/*
 * Dagger module that binds TagsViewOnlySelectionRepository to TagsViewOnlySelectionRepositoryImpl,
 * so anything that injects the interface receives the Resources-backed implementation.
 */
package com.nordetia.android.legacy.tagging.v2.viewonly.di

import com.nordetia.android.legacy.tagging.v2.viewonly.repository.TagsViewOnlySelectionRepository
import com.nordetia.android.legacy.tagging.v2.viewonly.repository.TagsViewOnlySelectionRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class TagsViewOnlyViewModelModule {
    @Binds
    abstract fun bindTagsViewOnlyRepository(repository: TagsViewOnlySelectionRepositoryImpl): TagsViewOnlySelectionRepository
}
