/*
 * Adds the five list-filter view models to Dagger's multibound ViewModel map, each keyed by its
 * own implementation class. A factory that reads this map looks up an instance by that class. All
 * five methods follow the same @Binds/@IntoMap pattern, so a new filter view model needs one more
 * method of the same shape. Each key must be unique in the component, because Dagger rejects
 * duplicate map keys.
 */
package com.nordetia.android.legacy.findcontent.list.filter.di

import androidx.lifecycle.ViewModel

import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.findcontent.list.filter.general.digest.viewmodel.ListFilterDigestViewModelImpl
import com.nordetia.android.legacy.findcontent.list.filter.general.subcategory.viewmodel.ListFilterSubCategoriesViewModelImpl
import com.nordetia.android.legacy.findcontent.list.filter.general.timerange.viewmodel.ListFilterTimeRangeViewModelImpl
import com.nordetia.android.legacy.findcontent.list.filter.general.viewmodel.ListFilterGeneralFilterViewModelImpl
import com.nordetia.android.legacy.findcontent.list.filter.sort.viewmodel.ListFilterSortOptionsViewModelImpl

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ListFilterViewModelModule {
    
    /**
     * Registers the view model for the digest filter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListFilterDigestViewModelImpl::class)
    abstract fun digestVieWModel(
        viewModel: ListFilterDigestViewModelImpl,
    ): ViewModel
    
    /**
     * Registers the view model for the general filter bottom sheet.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListFilterGeneralFilterViewModelImpl::class)
    abstract fun generalVieWModel(
        viewModel: ListFilterGeneralFilterViewModelImpl,
    ): ViewModel
    
    /**
     * Registers the view model for the sort options.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListFilterSortOptionsViewModelImpl::class)
    abstract fun sortOptionsVieWModel(
        viewModel: ListFilterSortOptionsViewModelImpl,
    ): ViewModel
    
    /**
     * Registers the view model for the sub-category filter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListFilterSubCategoriesViewModelImpl::class)
    abstract fun subCategoriesVieWModel(
        viewModel: ListFilterSubCategoriesViewModelImpl,
    ): ViewModel
    
    /**
     * Registers the view model for the time-range filter.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ListFilterTimeRangeViewModelImpl::class)
    abstract fun timeRangeVieWModel(
        viewModel: ListFilterTimeRangeViewModelImpl,
    ): ViewModel
}
