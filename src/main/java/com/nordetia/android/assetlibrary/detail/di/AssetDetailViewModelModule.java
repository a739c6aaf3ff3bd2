/*
 * Adds AssetDetailViewModel to the ViewModel map and, through the included module,
 * AssetDetailEditViewModel too. It also supplies the single-delivery event holder for detail UI
 * events.
 */
package com.nordetia.android.assetlibrary.detail.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.assetlibrary.detail.view.AssetDetailUIEvent;
import com.nordetia.android.assetlibrary.detail.viewmodel.AssetDetailViewModel;
import com.nordetia.android.common.livedata.SingleLiveEvent;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;

@Module(includes = {
        AssetDetailEditViewModelModule.class
})
public abstract class AssetDetailViewModelModule {

    // The class key must be unique in the map, and AssetDetailEditViewModel already uses its own
    // key.
    @Binds
    @IntoMap
    @ViewModelKey(AssetDetailViewModel.class)
    abstract ViewModel bindAssetDetailViewModel(AssetDetailViewModel assetDetailViewModel);

    // The method has no scope annotation, so every injection point gets its own new
    // SingleLiveEvent. Two consumers do not share events unless they receive the same instance
    // some other way.
    @Provides
    static SingleLiveEvent<AssetDetailUIEvent> provideUIEventLiveData() {
        return new SingleLiveEvent<>();
    }
}
