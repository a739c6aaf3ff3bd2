/*
 * Adds TaskFilterViewModel to the ViewModel map keyed by its class, so code that injects that map
 * can construct it by class.
 */
package com.nordetia.android.tasks.filter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.tasks.filter.viewmodel.TaskFilterViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module
public abstract class TasksFilterViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(TaskFilterViewModel.class)
    abstract ViewModel taskFilterViewModel(TaskFilterViewModel viewModel);

}
