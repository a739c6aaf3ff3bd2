/*
 * Dagger module that binds InstagramPreviewViewModel into the ViewModel multibinding map under its
 * class key, so a map-based factory can supply it.
 */
package com.nordetia.android.publishing.calendar.content.preview.viewmodel

import androidx.lifecycle.ViewModel

import com.nordetia.android.application.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class InstagramPreviewViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(InstagramPreviewViewModel::class)
    abstract fun bindInstagramPreviewViewModel(instagramPreviewViewModel: InstagramPreviewViewModel): ViewModel
}
