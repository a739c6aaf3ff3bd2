/*
 * Registers the asset action view model in the Dagger view model map, keyed by its implementation
 * class, and pulls in the filter and detail modules so their view models join that same map.
 */
package com.nordetia.android.legacy.assetlibrary.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.assetlibrary.actions.viewmodel.AssetActionsViewModelImpl
import com.nordetia.android.legacy.assetlibrary.detail.di.AssetDetailViewModelModule
import com.nordetia.android.legacy.assetlibrary.filter.di.AssetLibraryFiltersViewModelModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
  includes = [
    AssetLibraryFiltersViewModelModule::class,
    AssetDetailViewModelModule::class
  ]
)
abstract class AssetLibraryViewModelModule {

  @Binds
  @IntoMap
  @ViewModelKey(AssetActionsViewModelImpl::class)
  abstract fun bindAssetActionsViewModel(viewModel: AssetActionsViewModelImpl): ViewModel
}
