/*
 * Contributes InstagramOptionViewModel to Dagger's multibound ViewModel map, keyed by its class
 * through ViewModelKey, so a factory reading that map can supply it.
 */
package com.nordetia.android.legacy.publishing.instagramoption.viewmodel

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class InstagramOptionViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(InstagramOptionViewModel::class)
    abstract fun bindInstagramFirstCommentViewModel(instagramFirstCommentViewModel: InstagramOptionViewModel): ViewModel
}
