/*
 * Registers ListViewModelImpl in Dagger's multibound map of ViewModel instances, keyed by its
 * class.
 */
package com.nordetia.android.legacy.findcontent.list.di

import androidx.lifecycle.ViewModel

import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.findcontent.list.viewmodel.ListViewModelImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ListViewModelModule {
    
    @Binds
    @IntoMap
    @ViewModelKey(ListViewModelImpl::class)
    abstract fun listViewVieWModel(
        viewModel: ListViewModelImpl,
    ): ViewModel
}
