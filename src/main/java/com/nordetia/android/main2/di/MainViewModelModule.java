/*
 * Dagger module that pulls in MainModule's bindings and adds MainViewModel to the multibound
 * ViewModel map.
 */
package com.nordetia.android.main2.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.main2.viewmodel.MainViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = MainModule.class)
public abstract class MainViewModelModule {
    /**
     * The ViewModelKey value MainViewModel.class is the map key; a second entry with the same key
     * would fail Dagger's graph validation.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel.class)
    abstract ViewModel bindMainViewModel(MainViewModel viewModel);
}
