/*
 * Dagger module that puts TasksViewModel into the ViewModel map under its class key, and also
 * brings in the bindings from the task filter module.
 */
package com.nordetia.android.legacy.tasks.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.tasks.filter.di.TasksFilterViewModelModule
import com.nordetia.android.legacy.tasks.viewmodel.TasksViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [TasksFilterViewModelModule::class]
)
abstract class TasksViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TasksViewModel::class)
    abstract fun tasksViewModel(viewModel: TasksViewModel): ViewModel

}
