/*
 * Adds SentMessagesViewModel to a Dagger map of ViewModel bindings keyed by class, and pulls in
 * the filter module so its entry joins the same map.
 */
package com.nordetia.android.legacy.publishing.sent.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.core.application.ViewModelKey
import com.nordetia.android.legacy.publishing.sent.filter.di.SentFilterViewModelModule
import com.nordetia.android.legacy.publishing.sent.ui.SentMessagesViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(
    includes = [
        SentFilterViewModelModule::class
    ]
)
internal abstract class SentMessagesViewModelModule {

    /**
     * Binds needs no body: Dagger uses the injected SentMessagesViewModel itself as the map value
     * under its class key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SentMessagesViewModel::class)
    abstract fun bindSentMessagesViewModel(viewModel: SentMessagesViewModel): ViewModel

}
