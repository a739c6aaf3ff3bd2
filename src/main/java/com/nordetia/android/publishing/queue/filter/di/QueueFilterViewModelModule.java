/*
 * Adds QueueFilterViewModel to the multibound map of ViewModels keyed by class, so code that
 * injects that map can build it from its class.
 */
package com.nordetia.android.publishing.queue.filter.di;

import androidx.lifecycle.ViewModel;

import com.nordetia.android.application.ViewModelKey;
import com.nordetia.android.publishing.queue.filter.viewmodel.QueueFilterViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module
public abstract class QueueFilterViewModelModule {

  @ViewModelKey(QueueFilterViewModel.class)
  @Binds
  @IntoMap
  abstract ViewModel queueFilterViewModel(QueueFilterViewModel viewModel);
}
