/*
 * Dagger module that creates the SearchTagsAdapter, built from a LayoutInflater and the
 * SearchTagFragment it belongs to.
 */
package com.nordetia.android.details.view

import android.view.LayoutInflater
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule
import com.nordetia.android.tagging.view.SearchTagFragment
import com.nordetia.android.tagging.view.SearchTagsAdapter
import dagger.Module
import dagger.Provides

/**
 * Provides the tags adapter for [SearchTagFragment].
 */
@Module(includes = [InjectableSupportFragmentModule::class])
class SearchTagFragmentModule {

    /**
     * PerFragment scoping makes injections within one fragment component share a single adapter,
     * which also receives that fragment as its second argument.
     */
    @PerFragment
    @Provides
    internal fun provideSearchTagsAdapter(
        layoutInflater: LayoutInflater,
        searchTagFragment: SearchTagFragment) = SearchTagsAdapter(layoutInflater, searchTagFragment)
}
