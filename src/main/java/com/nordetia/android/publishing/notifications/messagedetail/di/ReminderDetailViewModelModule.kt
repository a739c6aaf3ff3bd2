/*
 * Registers ReminderDetailViewModel in Dagger's ViewModel multibinding map under its own class
 * key, so code that reads that map can build it by class.
 */
package com.nordetia.android.publishing.notifications.messagedetail.di

import androidx.lifecycle.ViewModel

import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.publishing.notifications.messagedetail.viewmodel.ReminderDetailViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ReminderDetailViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(ReminderDetailViewModel::class)
    internal abstract fun bindReminderDetailViewModel(viewModel: ReminderDetailViewModel): ViewModel
}
