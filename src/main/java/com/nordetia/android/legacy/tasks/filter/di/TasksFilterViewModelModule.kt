/*
 * Puts TaskFilterViewModel into Dagger's ViewModel map under its class key, so a factory reading
 * that map can create it.
 */
package com.nordetia.android.legacy.tasks.filter.di

import androidx.lifecycle.ViewModel

import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.tasks.filter.viewmodel.TaskFilterViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class TasksFilterViewModelModule {

    @ViewModelKey(TaskFilterViewModel::class)
    @Binds
    @IntoMap
    abstract fun taskFilterViewModel(viewModel: TaskFilterViewModel): ViewModel
}
