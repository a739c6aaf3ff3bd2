/*
 * Adds QueueFilterViewModel to the view model map, keyed by its class.
 */
package com.nordetia.android.queue.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.queue.viewmodel.QueueFilterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class QueueFilterViewModelModule {

    /**
     * Binds needs the concrete type to be injectable elsewhere, and QueueFilterViewModel_Factory
     * supplies it.
     */
    @ViewModelKey(QueueFilterViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindQueueFilterViewModel(QueueFilterViewModel queueFilterViewModel);
}
