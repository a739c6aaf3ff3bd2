/*
 * Adds the four sub-list filter view models to a Dagger multibound map, so that each can be looked
 * up by its class. Each @Binds method maps an implementation, built through its @Inject
 * constructor, to the ViewModel type. @IntoMap together with @ViewModelKey files that
 * implementation under the class given in the key.
 */
package com.nordetia.android.legacy.findcontent.sublist.filter.di

import androidx.lifecycle.ViewModel

import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.findcontent.sublist.filter.general.digest.viewmodel.SubListFilterDigestViewModelImpl
import com.nordetia.android.legacy.findcontent.sublist.filter.general.sort.viewmodel.SubListFilterSortOptionsViewModelImpl
import com.nordetia.android.legacy.findcontent.sublist.filter.general.timerange.viewmodel.SubListFilterTimeRangeViewModelImpl
import com.nordetia.android.legacy.findcontent.sublist.filter.general.viewmodel.SubListFilterGeneralFilterViewModelImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
@Suppress("unused")
abstract class SubListFilterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SubListFilterGeneralFilterViewModelImpl::class)
    abstract fun generalViewModel(viewModel: SubListFilterGeneralFilterViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubListFilterDigestViewModelImpl::class)
    abstract fun digestVieWModel(viewModel: SubListFilterDigestViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubListFilterTimeRangeViewModelImpl::class)
    abstract fun timeRangeViewModel(viewModel: SubListFilterTimeRangeViewModelImpl): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SubListFilterSortOptionsViewModelImpl::class)
    abstract fun sortOptionsViewModel(viewModel: SubListFilterSortOptionsViewModelImpl): ViewModel
}
