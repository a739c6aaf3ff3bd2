/*
 * Dagger module putting SplashScreenViewModel into the multibound ViewModel map, keyed by its
 * class; @Binds needs no body because Dagger supplies the injected instance.
 */
package com.nordetia.android.data.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.data.viewmodel.SplashScreenViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class SplashScreenViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SplashScreenViewModel::class)
    internal abstract fun bindSplashScreenViewModel(splashScreenViewModel: SplashScreenViewModel): ViewModel

}
