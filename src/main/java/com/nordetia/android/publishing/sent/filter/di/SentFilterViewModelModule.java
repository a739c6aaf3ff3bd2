/*
 * Adds SentFilterViewModel to the multibound ViewModel map under its own class key, so code that
 * injects that map can create it by class.
 */
package com.nordetia.android.publishing.sent.filter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.publishing.sent.filter.viewmodel.SentFilterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * Module that binds the SentFilterViewModel into the ViewModel map.
 */
@Module
public abstract class SentFilterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(SentFilterViewModel.class)
    abstract ViewModel sentFilterViewModel(SentFilterViewModel sentFilterViewModel);
}
