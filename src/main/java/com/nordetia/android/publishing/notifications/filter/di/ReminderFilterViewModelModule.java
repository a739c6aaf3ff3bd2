/*
 * Adds ReminderFilterViewModel to the multibound ViewModel map under its class key, so the
 * map-backed factory can construct it when a filter screen requests that class.
 */
package com.nordetia.android.publishing.notifications.filter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.publishing.notifications.filter.viewmodel.ReminderFilterViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class ReminderFilterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ReminderFilterViewModel.class)
    abstract ViewModel reminderFilterViewModel(ReminderFilterViewModel viewModel);
}
