/*
 * Registers EngagementDetailViewModel in the ViewModel map under its class key. It also creates
 * the EngagementDetailService Retrofit interface from the DefaultRetrofit-qualified instance that
 * CoreNetworkingModule supplies.
 */
package com.nordetia.android.engagementdetail.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.core.networking.di.CoreNetworkingModule;
import com.nordetia.android.engagementdetail.repository.api.EngagementDetailService;
import com.nordetia.android.engagementdetail.viewmodel.EngagementDetailViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;

import retrofit2.Retrofit;

@dagger.Module(includes = {CoreNetworkingModule.class
})
public abstract class EngagementDetailViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(EngagementDetailViewModel.class)
    abstract ViewModel bindEngagementDetailViewModel(EngagementDetailViewModel viewModel);

    @Provides
    static EngagementDetailService provideEngagementDetailService(@CoreNetworkingModule.DefaultRetrofit Retrofit retrofit) {
        // The method is unscoped, so each request calls retrofit.create again and gets a new
        // service proxy.
        return retrofit.create(EngagementDetailService.class);
    }
}
