/*
 * Puts each of the four asset filter view model implementations into a Dagger map of ViewModel
 * values, with each map entry keyed by the implementation class named in its ViewModelKey, so one
 * component can resolve any of them by that class.
 */
package com.nordetia.android.assetlibrary.filter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.assetlibrary.filter.authors.viewmodel.AssetsFilterAuthorsViewModelImpl;
import com.nordetia.android.assetlibrary.filter.general.viewmodel.AssetsFilterViewModelImpl;
import com.nordetia.android.assetlibrary.filter.sort.viewmodel.AssetFilterSortViewModelImpl;
import com.nordetia.android.assetlibrary.filter.tags.viewmodel.AssetFilterTagsViewModelImpl;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class AssetLibraryFiltersViewModelModule {

    /**
     * Each binding only declares which class fills a map entry. Dagger builds the object from
     * whatever binding the component already has for the parameter type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(AssetFilterSortViewModelImpl.class)
    abstract ViewModel bindAssetFilterSortViewModel(AssetFilterSortViewModelImpl filterSortViewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AssetsFilterAuthorsViewModelImpl.class)
    abstract ViewModel bindAssetsFilterAuthorsViewModel(AssetsFilterAuthorsViewModelImpl viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AssetFilterTagsViewModelImpl.class)
    abstract ViewModel bindAssetsFilterTagsViewModel(AssetFilterTagsViewModelImpl viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AssetsFilterViewModelImpl.class)
    abstract ViewModel bindAssetsFilterGeneralViewModel(AssetsFilterViewModelImpl viewModel);
}
