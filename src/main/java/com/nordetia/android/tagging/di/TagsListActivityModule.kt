/*
 * Configures the Dagger bindings for the tags list screen. The adapter is built once per activity
 * scope from the activity and a LayoutInflater, the activity is bound as a plain Activity, and
 * SearchTagFragment gets its own injector.
 */
package com.nordetia.android.tagging.di

import android.app.Activity
import android.view.LayoutInflater

import com.nordetia.android.application.PerActivity
import com.nordetia.android.application.PerFragment
import com.nordetia.android.application.TagsViewModelModule
import com.nordetia.android.common.di.InjectableActivityModule
import com.nordetia.android.details.view.SearchTagFragmentModule
import com.nordetia.android.tagging.view.SearchTagFragment
import com.nordetia.android.tagging.view.TagsListActivity
import com.nordetia.android.tagging.view.TagsListActor
import com.nordetia.android.tagging.view.TagsListAdapter

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.android.ContributesAndroidInjector

import kotlin.jvm.JvmStatic

@Module(includes = [InjectableActivityModule::class])
abstract class TagsListActivityModule {

    @Module
    companion object {
        /**
         * The activity is cast to TagsListActor, so TagsListActivity must implement that interface
         * or this provider throws ClassCastException.
         */
        @PerActivity
        @Provides
        @JvmStatic
        fun provideTagListAdapter(
                activity: TagsListActivity,
                layoutInflater: LayoutInflater) = TagsListAdapter(activity as TagsListActor, layoutInflater)
    }

    @PerActivity
    @Binds
    abstract fun provideTagsListActivity(activity: TagsListActivity): Activity

    /**
     * Each SearchTagFragment gets a fragment-scoped subcomponent that adds the search and tags
     * view model modules to this activity's bindings.
     */
    @PerFragment
    @ContributesAndroidInjector(
        modules = [SearchTagFragmentModule::class, TagsViewModelModule::class]
    )
    abstract fun searchTagFragmentInjector(): SearchTagFragment
}
