/*
 * Adds CalendarFilterViewModel to Dagger's multibound ViewModel map, keyed by its class, so code
 * that injects that map can build it by class.
 */
package com.nordetia.android.legacy.publishing.calendar.filternectar.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.publishing.calendar.filternectar.viewmodel.CalendarFilterViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class CalendarFilterViewModelModule {

    /**
     * Binds needs no body: Dagger passes in its own binding for the argument.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CalendarFilterViewModel::class)
    abstract fun calendarFilterViewModel(viewModel: CalendarFilterViewModel): ViewModel
}
