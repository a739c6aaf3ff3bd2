/*
 * Adds CorrespondenceViewModel to Dagger's ViewModel map, keyed by its class, so a map-based
 * ViewModel factory can build it with its injected dependencies.
 */
package com.nordetia.android.compose.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.compose.viewmodel.CorrespondenceViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class CorrespondenceViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(CorrespondenceViewModel.class)
    abstract ViewModel bindCorrespondenceViewModel(CorrespondenceViewModel viewModel);
}
