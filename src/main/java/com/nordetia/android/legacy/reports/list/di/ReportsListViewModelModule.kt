/*
 * Registers the report list ViewModel implementation in Dagger's multibound ViewModel map, under
 * its own class as the key.
 */
package com.nordetia.android.legacy.reports.list.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.reports.list.viewmodel.ReportsListViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ReportsListViewModelModule {

    /**
     * Dagger must be able to build the implementation, which this returns as a plain ViewModel
     * entry in the map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReportsListViewModelImpl::class)
    abstract fun listViewVieWModel(viewModel: ReportsListViewModelImpl): ViewModel
}
