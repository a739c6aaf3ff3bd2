/*
 * Puts TagsViewModel into the multibound ViewModel map under its class key, so a map-based factory
 * can create it.
 */
package com.nordetia.android.application

import androidx.lifecycle.ViewModel
import com.nordetia.android.tagging.TagsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
@Suppress("UNUSED")
abstract class TagsViewModelModule {
    @ViewModelKey(TagsViewModel::class)
    @Binds
    @IntoMap
    internal abstract fun bindTagsViewModel(tagsViewModel: TagsViewModel): ViewModel
}
