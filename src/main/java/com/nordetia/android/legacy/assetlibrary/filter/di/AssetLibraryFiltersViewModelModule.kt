/*
 * Binds each of the four asset filter view models into the Dagger view model map, keyed by the
 * implementation class. The bindings for sort, general, tags and authors match one to one. A new
 * filter screen needs its own binding here before the map can provide its view model.
 */
package com.nordetia.android.legacy.assetlibrary.filter.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.assetlibrary.filter.authors.viewmodel.AssetsFilterAuthorsViewModelImpl
import com.nordetia.android.legacy.assetlibrary.filter.general.viewmodel.AssetsFilterViewModelImpl
import com.nordetia.android.legacy.assetlibrary.filter.sort.viewmodel.AssetFilterSortViewModelImpl
import com.nordetia.android.legacy.assetlibrary.filter.tags.viewmodel.AssetFilterTagsViewModelImpl
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class AssetLibraryFiltersViewModelModule {

  @Binds
  @IntoMap
  @ViewModelKey(AssetFilterSortViewModelImpl::class)
  abstract fun bindAssetFilterSortViewModel(viewModel: AssetFilterSortViewModelImpl): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(AssetsFilterViewModelImpl::class)
  abstract fun bindAssetsFilterGeneralViewModel(viewModel: AssetsFilterViewModelImpl): ViewModel

  @Binds
  @IntoMap
  @ViewModelKey(AssetFilterTagsViewModelImpl::class)
  abstract fun bindAssetsFilterTagsViewModel(viewModel: AssetFilterTagsViewModelImpl): ViewModel

  /**
   * The authors implementation is bound under its concrete class, not under its
   * AssetFilterAuthorsViewModel interface.
   */
  @Binds
  @IntoMap
  @ViewModelKey(AssetsFilterAuthorsViewModelImpl::class)
  abstract fun bindAssetsFilterAuthorsViewModel(viewModel: AssetsFilterAuthorsViewModelImpl): ViewModel
}
