/*
 * Adds QueueViewModel to the view model map and pulls in both queue filter modules wherever this
 * module is installed.
 */
package com.nordetia.android.queue.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.queue.viewmodel.QueueViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

/**
 * The second module has the same simple name as the first, so Java needs its fully qualified name
 * here.
 */
@Module(includes = {
        QueueFilterViewModelModule.class,
        com.nordetia.android.publishing.queue.filter.di.QueueFilterViewModelModule.class
})
public abstract class QueueViewModelModule {

    @ViewModelKey(QueueViewModel.class)
    @Binds
    @IntoMap
    abstract ViewModel bindQueueViewModel(QueueViewModel queueViewModel);
}
