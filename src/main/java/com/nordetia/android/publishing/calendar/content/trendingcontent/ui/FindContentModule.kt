/*
 * Provides a fragment-scoped ConcatAdapter that joins the list adapter and then the action
 * adapter. This order must hold, because TrendingContentAdapter casts index 0 and index 1 to those
 * two types.
 */
package com.nordetia.android.publishing.calendar.content.trendingcontent.ui

import androidx.recyclerview.widget.ConcatAdapter

import com.nordetia.android.application.PerFragment

import dagger.Module
import dagger.Provides

import javax.inject.Qualifier

@Module
class FindContentModule {
    @Provides
    @PerFragment
    @FindContentConcatAdapter
    fun provideFindContentConcatAdapter(
        findContentListAdapter: FindContentListAdapter,
        findContentActionAdapter: FindContentActionAdapter
    ): ConcatAdapter {
        return ConcatAdapter(findContentListAdapter, findContentActionAdapter)
    }

    /**
     * This qualifier tells this particular ConcatAdapter binding apart from other ConcatAdapter
     * bindings.
     */
    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class FindContentConcatAdapter
}
