/*
 * Binds MessageDetailsViewModel into the multibound ViewModel map under its own class key, so a
 * map-backed ViewModel factory can create it on request.
 */
package com.nordetia.android.publishing.messagedetails.viewmodel;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class MessageDetailsViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(MessageDetailsViewModel.class)
    abstract ViewModel bindMessageDetailsViewModel(MessageDetailsViewModel viewModel);
}
