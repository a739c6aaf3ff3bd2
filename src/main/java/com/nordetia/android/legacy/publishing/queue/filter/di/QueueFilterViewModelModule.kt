/*
 * Registers QueueFilterViewModel in the class-keyed ViewModel map; QueueViewModelModule includes
 * this module.
 */
package com.nordetia.android.legacy.publishing.queue.filter.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.publishing.queue.filter.viewmodel.QueueFilterViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class QueueFilterViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(QueueFilterViewModel::class)
    abstract fun queueFilterViewModel(viewModel: QueueFilterViewModel): ViewModel
}
