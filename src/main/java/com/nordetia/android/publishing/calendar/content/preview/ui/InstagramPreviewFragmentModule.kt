/*
 * Supplies the grid fragment's dependencies, each scoped to one fragment instance. The fragment
 * itself is bound as the adapter's item click listener, so the adapter provided here reports taps
 * back to that same fragment. The layout manager and the item decoration read their column count
 * and spacing from resources.
 */
package com.nordetia.android.publishing.calendar.content.preview.ui

import android.app.Activity
import android.content.res.Resources
import android.view.LayoutInflater

import androidx.recyclerview.widget.GridLayoutManager

import com.nordetia.android.R
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule

import dagger.Binds
import dagger.Module
import dagger.Provides

import kotlin.jvm.JvmStatic

@Module(includes = [InjectableSupportFragmentModule::class])
abstract class InstagramPreviewFragmentModule {
    @PerFragment
    @Binds
    abstract fun bindInstagramPreviewFragment(instagramPreviewGridFragment: InstagramPreviewGridFragment): InstagramPreviewRecyclerViewAdapter.OnGridItemClickListener

    @Module
    companion object {
        @PerFragment
        @Provides
        @JvmStatic
        fun provideRecyclerViewGridLayoutManager(activity: Activity, resources: Resources): GridLayoutManager {
            // The column count comes from R.integer.grid_columns, so it can differ by resource
            // configuration.
            return GridLayoutManager(activity, resources.getInteger(R.integer.grid_columns))
        }

        @PerFragment
        @Provides
        @JvmStatic
        fun provideInstagramPreviewRecyclerViewAdapter(
            layoutInflater: LayoutInflater,
            onInstagramItemClickListener: InstagramPreviewRecyclerViewAdapter.OnGridItemClickListener
        ): InstagramPreviewRecyclerViewAdapter {
            return InstagramPreviewRecyclerViewAdapter(
                layoutInflater,
                onInstagramItemClickListener
            )
        }

        @PerFragment
        @Provides
        @JvmStatic
        fun provideInstagramPreviewGridItemDecoration(resources: Resources): GridItemDecoration {
            // Passes the dimension resource id rather than a resolved pixel size.
            return GridItemDecoration(
                resources,
                R.dimen.grid_spacing
            )
        }
    }
}
