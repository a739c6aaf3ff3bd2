/*
 * Adds ListViewModelImpl to the ViewModel map multibinding, keyed by its own class through
 * ViewModelKey.
 */
package com.nordetia.android.findcontent.list.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.findcontent.list.viewmodel.ListViewModelImpl;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * Binds the lifecycle's {@link ViewModel} to our {@link ListViewModelImpl}.
 */
@dagger.Module
public abstract class ListViewModelModule {

    /**
     * Another entry with this same key anywhere in the graph makes Dagger report a duplicate map
     * key.
     */
    @ViewModelKey(ListViewModelImpl.class)
    @Binds
    @IntoMap
    abstract ViewModel listViewVieWModel(ListViewModelImpl implementation);

}
