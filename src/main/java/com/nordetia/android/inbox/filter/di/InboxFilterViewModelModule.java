package com.nordetia.android.inbox.filter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.inbox.filter.viewmodel.InboxFilterViewModel;
import com.nordetia.android.inbox.filter.viewmodel.InboxTimeRangeViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * <b>Purpose: </b> Dagger Module that binds the inbox filter view models into the
 * {@link ViewModel} map.
 * <p/>
 * <b>Feature: </b> {@code com.nordetia.android.inbox.filter}
 */
@Module
public abstract class InboxFilterViewModelModule {

    /**
     * Adds InboxFilterViewModel to the view model map under its own class, so a factory can look
     * it up by class; a duplicate key fails the graph.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InboxFilterViewModel.class)
    abstract ViewModel bindInboxFilterViewModel(InboxFilterViewModel viewModel);

    /**
     * Same for InboxTimeRangeViewModel; if this binding is removed, looking it up by class finds
     * no entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InboxTimeRangeViewModel.class)
    abstract ViewModel bindInboxTimeRangeViewModel(InboxTimeRangeViewModel viewModel);
}
