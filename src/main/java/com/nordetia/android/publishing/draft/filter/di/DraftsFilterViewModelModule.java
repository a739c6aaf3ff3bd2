/*
 * Adds DraftFilterViewModel to Dagger's map of ViewModel bindings under its ViewModelKey, so code
 * injecting that map can create it by class.
 */
package com.nordetia.android.publishing.draft.filter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.publishing.draft.filter.viewmodel.DraftFilterViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class DraftsFilterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(DraftFilterViewModel.class)
    abstract ViewModel draftsFilterViewModel(DraftFilterViewModel viewModel);

}
