/*
 * Binds InstagramRepostDialogViewModel into Dagger's ViewModel multibinding map under its own
 * class key, so map-based lookups can create it by class.
 */
package com.nordetia.android.regram.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.regram.viewmodel.InstagramRepostDialogViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class InstagramRepostDialogViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(InstagramRepostDialogViewModel::class)
    abstract fun bindInstagramRepostDialogViewModel(viewModel: InstagramRepostDialogViewModel): ViewModel

}
