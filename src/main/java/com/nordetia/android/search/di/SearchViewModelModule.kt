/*
 * Registers SearchViewModel in Dagger's multibound ViewModel map under its class key, so that map
 * can supply it with injected dependencies.
 */
package com.nordetia.android.search.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.search.viewmodel.SearchViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SearchViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    internal abstract fun bindSearchViewModel(searchViewModel: SearchViewModel?): ViewModel?
}
