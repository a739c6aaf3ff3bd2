/*
 * Adds SentFilterViewModel to the same class-keyed Dagger map of ViewModel bindings, and
 * SentMessagesViewModelModule includes this module.
 */
package com.nordetia.android.legacy.publishing.sent.filter.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.publishing.sent.filter.viewmodel.SentFilterViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class SentFilterViewModelModule {

    /**
     * Each ViewModelKey must be unique within the map, because Dagger fails the build on duplicate
     * map keys.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SentFilterViewModel::class)
    abstract fun sentFilterViewModel(viewModel: SentFilterViewModel): ViewModel
}
