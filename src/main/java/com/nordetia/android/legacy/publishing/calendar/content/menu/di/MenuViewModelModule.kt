/*
 * Dagger module that binds MenuViewModel into the multibound ViewModel map under its class key, so
 * a map-driven factory can create it.
 */
package com.nordetia.android.legacy.publishing.calendar.content.menu.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.publishing.calendar.content.menu.viewmodel.MenuViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class MenuViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel::class)
    abstract fun bindMenuViewModel(menuViewModel: MenuViewModel): ViewModel
}
