/*
 * Binds the tag selection ViewModel into a multibound map keyed by its class, and binds the
 * repository interface to its implementation, so a ViewModel factory and constructor injection can
 * resolve both.
 */
package com.nordetia.android.legacy.tagging.v2.selectable.di

import androidx.lifecycle.ViewModel

import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.tagging.v2.selectable.repository.TagSelectionRepository
import com.nordetia.android.legacy.tagging.v2.selectable.repository.TagSelectionRepositoryImpl
import com.nordetia.android.legacy.tagging.v2.selectable.viewmodel.TagSelectionViewModelImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class TagSelectionViewModelModule {

    /**
     * The map key is the implementation class itself.
     */
    @Binds
    @ViewModelKey(TagSelectionViewModelImpl::class)
    @IntoMap
    abstract fun bindTagsViewModel(viewModel: TagSelectionViewModelImpl): ViewModel

    @Binds
    abstract fun bindTagSelectionRepository(repository: TagSelectionRepositoryImpl): TagSelectionRepository

}
