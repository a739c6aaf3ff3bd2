/*
 * Puts AssetActionsViewModelImpl and AssetLibraryViewModel into a multibound map of ViewModel
 * entries keyed by class, and includes the filter, detail and upload ViewModel modules in the same
 * graph.
 */
package com.nordetia.android.assetlibrary.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.assetlibrary.actions.viewmodel.AssetActionsViewModelImpl;
import com.nordetia.android.assetlibrary.detail.di.AssetDetailViewModelModule;
import com.nordetia.android.assetlibrary.filter.di.AssetLibraryFiltersViewModelModule;
import com.nordetia.android.assetlibrary.upload.di.AssetUploadViewModelModule;
import com.nordetia.android.assetlibrary.viewmodel.AssetLibraryViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(
        includes = {
                AssetLibraryFiltersViewModelModule.class,
                AssetDetailViewModelModule.class,
                AssetUploadViewModelModule.class,
        })
public abstract class AssetLibraryViewModelModule {

    // @Binds adds no code path; AssetActionsViewModelImpl needs its own binding, and its map key
    // is the concrete class, so lookups must use that class.
    @Binds
    @IntoMap
    @ViewModelKey(AssetActionsViewModelImpl.class)
    abstract ViewModel bindAssetActionsViewModel(AssetActionsViewModelImpl viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AssetLibraryViewModel.class)
    abstract ViewModel bindAssetsLibraryViewModel(AssetLibraryViewModel viewModel);
}
