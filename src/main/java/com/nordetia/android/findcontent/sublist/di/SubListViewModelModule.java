/*
 * Adds SubListViewModelImpl to a Dagger multibound map of ViewModel bindings, keyed by its class
 * through ViewModelKey, so code that uses the map can look it up by that class.
 */
package com.nordetia.android.findcontent.sublist.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.findcontent.sublist.viewmodel.SubListViewModelImpl;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class SubListViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SubListViewModelImpl.class)
    abstract ViewModel subListViewModel(SubListViewModelImpl viewModel);
}
