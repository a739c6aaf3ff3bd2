/*
 * Binds SavedRepliesViewModel into Dagger's map of ViewModel providers, keyed by its class, so it
 * can be built from that map with its injected repository and disposable manager.
 */
package com.nordetia.android.savedreplies.di

import androidx.lifecycle.ViewModel
import com.nordetia.android.application.ViewModelKey
import com.nordetia.android.savedreplies.SavedRepliesViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal abstract class SavedRepliesViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(SavedRepliesViewModel::class)
    internal abstract fun bindSavedRepliesViewModel(savedRepliesViewModel: SavedRepliesViewModel): ViewModel
}
