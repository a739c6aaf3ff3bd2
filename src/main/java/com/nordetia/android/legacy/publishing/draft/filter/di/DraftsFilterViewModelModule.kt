/*
 * Binds DraftFilterViewModel into Dagger's multibound ViewModel map under its own class key.
 */
package com.nordetia.android.legacy.publishing.draft.filter.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.publishing.draft.filter.viewmodel.DraftFilterViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DraftsFilterViewModelModule {

    /**
     * Dagger supplies the argument from its own binding and exposes it typed as ViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(DraftFilterViewModel::class)
    abstract fun draftsFilterViewModel(viewModel: DraftFilterViewModel): ViewModel
}
