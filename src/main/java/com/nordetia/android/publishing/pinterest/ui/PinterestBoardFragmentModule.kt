/*
 * Wires the fragment's list. PinterestBoardFragment itself is bound as the
 * OnPinterestBoardCheckChangeListener, and the fragment-scoped PinterestBoardRecyclerViewAdapter
 * is built with that listener, so board check and uncheck events from the rows reach the fragment.
 */
package com.nordetia.android.publishing.pinterest.ui

import dagger.Provides
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule

import dagger.Binds
import dagger.Module

/**
 * Dagger module for PinterestBoardFragment
 */
@Module(includes = [InjectableSupportFragmentModule::class])
abstract class PinterestBoardFragmentModule {

    /**
     * The fragment must implement OnPinterestBoardCheckChangeListener for this binding to compile.
     */
    @Binds
    @PerFragment
    abstract fun bindPinterestBoardFragment(pinterestBoardFragment: PinterestBoardFragment): OnPinterestBoardCheckChangeListener

    @Module
    companion object {
        @JvmStatic
        @PerFragment
        @Provides
        fun providePinterestBoardRecyclerViewAdapter(
            onPinterestBoardCheckChangeListener: OnPinterestBoardCheckChangeListener
        ): PinterestBoardRecyclerViewAdapter {
            // The adapter is built with the listener bound above, so its rows report board clicks
            // to the fragment.
            return PinterestBoardRecyclerViewAdapter(onPinterestBoardCheckChangeListener)
        }
    }
}
