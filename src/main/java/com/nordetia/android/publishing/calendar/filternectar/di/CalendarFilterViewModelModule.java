/*
 * Binds CalendarFilterViewModel into the ViewModel map under its own class via @ViewModelKey, so
 * code injecting that map can find and create it by class.
 */
package com.nordetia.android.publishing.calendar.filternectar.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.publishing.calendar.filternectar.viewmodel.CalendarFilterViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class CalendarFilterViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(CalendarFilterViewModel.class)
    abstract ViewModel calendarFilterViewModel(CalendarFilterViewModel calendarFilterViewModel);
}
