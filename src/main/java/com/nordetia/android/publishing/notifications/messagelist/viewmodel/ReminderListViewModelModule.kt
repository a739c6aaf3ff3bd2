/*
 * Registers ReminderListViewModel in the Dagger ViewModel map under its own class key and includes
 * the reminder filter module's bindings, so a map-backed factory can build it.
 */
package com.nordetia.android.publishing.notifications.messagelist.viewmodel

import androidx.lifecycle.ViewModel

import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.publishing.notifications.filter.di.ReminderFilterViewModelModule

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ReminderFilterViewModelModule::class])
internal abstract class ReminderListViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(ReminderListViewModel::class)
    internal abstract fun bindReminderListViewModel(reminderDetailViewModel: ReminderListViewModel): ViewModel
}
