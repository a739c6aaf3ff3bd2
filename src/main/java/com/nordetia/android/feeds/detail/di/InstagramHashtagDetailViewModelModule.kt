/*
 * Adds the hashtag detail view model to Dagger's multibound ViewModel map under its class key, so
 * a lookup by that class yields the injected instance.
 */
package com.nordetia.android.feeds.detail.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.feeds.viewmodel.InstagramHashtagDetailViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class InstagramHashtagDetailViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(InstagramHashtagDetailViewModel::class)
    abstract fun bindInstagramHashtagDetailViewModel(viewModel: InstagramHashtagDetailViewModel): ViewModel
}
