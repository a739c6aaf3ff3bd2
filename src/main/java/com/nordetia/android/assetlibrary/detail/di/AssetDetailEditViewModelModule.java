/*
 * Adds AssetDetailEditViewModel to the multibound ViewModel map under its class key, so a factory
 * that looks view models up by class can create it.
 */
package com.nordetia.android.assetlibrary.detail.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.assetlibrary.detail.viewmodel.AssetDetailEditViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class AssetDetailEditViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(AssetDetailEditViewModel.class)
    abstract ViewModel bindAssetDetailEditViewModel(AssetDetailEditViewModel assetDetailEditViewModel);
}
