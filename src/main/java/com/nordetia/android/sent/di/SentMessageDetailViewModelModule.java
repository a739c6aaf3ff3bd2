/*
 * Adds SentMessageDetailViewModel to Dagger's multibound map of ViewModel entries, keyed by its
 * class, so a map-based view model factory can look it up.
 */
package com.nordetia.android.sent.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.sent.viewmodel.SentMessageDetailViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class SentMessageDetailViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SentMessageDetailViewModel.class)
    abstract ViewModel bindSentMessagesViewModel(SentMessageDetailViewModel viewModel);
}
