/*
 * Registers ReminderFilterViewModel in the class-keyed ViewModel map; ReminderListViewModelModule
 * pulls it in through includes.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.publishing.reminder.filter.viewmodel.ReminderFilterViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ReminderFilterViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ReminderFilterViewModel::class)
    abstract fun reminderFilterViewModel(viewModel: ReminderFilterViewModel): ViewModel
}
