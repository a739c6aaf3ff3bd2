/*
 * Registers LocationViewModel in Dagger's ViewModel map under its own class key, so it can be
 * looked up by that class with its dependencies injected.
 */
package com.nordetia.android.publishing.location.viewmodel

import androidx.lifecycle.ViewModel
import com.nordetia.android.application.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class LocationViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(LocationViewModel::class)
    abstract fun bindLocationViewModel(locationViewModel: LocationViewModel): ViewModel
}
