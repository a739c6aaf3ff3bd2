/*
 * Registers TasksViewModel in Dagger's ViewModel map under its class key. It also includes
 * TasksFilterViewModelModule, so the filter ViewModel lands in the same map whenever this module
 * is installed.
 */
package com.nordetia.android.tasks.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.tasks.filter.di.TasksFilterViewModelModule;
import com.nordetia.android.tasks.viewmodel.TasksViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = {
    TasksFilterViewModelModule.class
})
public abstract class TasksViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TasksViewModel.class)
    abstract ViewModel tasksViewModel(TasksViewModel viewModel);

}
