/*
 * Adds MessageEventViewModel to a multibound map of ViewModel bindings keyed by its class, so code
 * injecting that map can create it by class.
 */
package com.nordetia.android.publishing.messagedetails.activitylayer.viewmodel;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class MessageEventViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(MessageEventViewModel.class)
    abstract ViewModel bindMessageEventViewModel(MessageEventViewModel eventViewModel);
}
