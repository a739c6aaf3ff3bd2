/*
 * Registers DateTimeViewModel with Dagger into the multibound ViewModel map, keyed by its class,
 * so map-based factories can create it.
 */
package com.nordetia.android.publishing.datetimepicker.viewmodel

import androidx.lifecycle.ViewModel
import com.nordetia.android.application.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class DateTimeViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(DateTimeViewModel::class)
    abstract fun bindDateTimeViewModel(dateTimeViewModel: DateTimeViewModel): ViewModel

}
