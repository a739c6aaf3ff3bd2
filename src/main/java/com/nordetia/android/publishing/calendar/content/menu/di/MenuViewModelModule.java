/*
 * Contributes MenuViewModel to the ViewModel map multibinding under the key MenuViewModel.class,
 * and the implementation of the abstract bind method is left to Dagger.
 */
package com.nordetia.android.publishing.calendar.content.menu.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.publishing.calendar.content.menu.viewmodel.MenuViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class MenuViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MenuViewModel.class)
    abstract ViewModel bindMenuViewModel(MenuViewModel menuViewModel);

}
