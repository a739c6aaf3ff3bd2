/*
 * Binds ReminderListViewModel into the class-keyed ViewModel map and, through includes, also
 * brings in the ReminderFilterViewModel entry, so one install gives both.
 */
package com.nordetia.android.legacy.publishing.reminder.messagelist.viewmodel

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.publishing.reminder.filter.di.ReminderFilterViewModelModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ReminderFilterViewModelModule::class])
internal abstract class ReminderListViewModelModule {

    /**
     * Dagger rejects two map entries with the same class key in one component, so each view model
     * is bound once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ReminderListViewModel::class)
    internal abstract fun bindReminderListViewModel(reminderDetailViewModel: ReminderListViewModel): ViewModel
}
