/*
 * Provides the fragment-scoped objects the profile picker needs: activity-private preferences
 * behind a qualifier, group state storage built on them, an image loader, and the ConcatAdapter
 * that holds the group adapters. Each binding is @PerFragment, so one instance is shared within a
 * fragment's graph.
 */
package com.nordetia.android.publishing.profilepicker.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.recyclerview.widget.ConcatAdapter
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule
import com.nordetia.android.publishing.profilepicker.repository.GroupStateStorage
import com.nordetia.expandablerecyclerview.util.ImageLoader
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier

@Module(includes = [InjectableSupportFragmentModule::class])
class ProfileFragmentModule {

    @PerFragment
    @LocalSharedPreference
    @Provides
    fun provideLocalStorage(activity: ProfilePickerActivity): SharedPreferences =
        activity.getPreferences(Context.MODE_PRIVATE)

    @PerFragment
    @Provides
    fun provideGroupStateStorage(@LocalSharedPreference localStorage: SharedPreferences): GroupStateStorage =
        GroupStateStorage(localStorage)

    @PerFragment
    @Provides
    fun provideAdapterConfig(): ConcatAdapter.Config {
        return ConcatAdapter.Config.Builder()
            .setIsolateViewTypes(true)
            .build()
    }

    @PerFragment
    @Provides
    fun provideExpandableRecyclerViewAdapter(config: ConcatAdapter.Config): ConcatAdapter {
        return ConcatAdapter(config)
    }

    @PerFragment
    @Provides
    fun provideImageLoader(): ImageLoader = ImageLoader()

    /**
     * Tells the activity preferences binding apart from any other SharedPreferences binding in the
     * graph.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class LocalSharedPreference
}
