/*
 * Dagger module that adds both upload view models to the ViewModel map under their class keys,
 * where the ViewModelFactory can look them up. It also pulls in the bindings from MediaModule.
 */
package com.nordetia.android.assetlibrary.upload.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.assetlibrary.upload.viewmodel.AssetUploadMediaViewModel;
import com.nordetia.android.assetlibrary.upload.viewmodel.AssetUploadTextViewModel;
import com.nordetia.android.media.di.MediaModule;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = {MediaModule.class})
public abstract class AssetUploadViewModelModule {

    // ViewModelKey uses the class as the map key, so each view model class can be bound only once
    // in the map.
    @Binds
    @IntoMap
    @ViewModelKey(AssetUploadTextViewModel.class)
    abstract ViewModel bindAssetUploadTextViewModel(AssetUploadTextViewModel viewModel);

    @Binds
    @IntoMap
    @ViewModelKey(AssetUploadMediaViewModel.class)
    abstract ViewModel bindAssetUploadMediaViewModel(AssetUploadMediaViewModel viewModel);
}
