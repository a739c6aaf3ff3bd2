/*
 * Wires the search screen into Dagger: shared activity bindings are included, and SearchActivity
 * is bound as the Activity at per-activity scope.
 */
package com.nordetia.android.search.di

import android.app.Activity
import com.nordetia.android.application.PerActivity
import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableActivityModule
import com.nordetia.android.fragments.TwitterSearchFragment
import com.nordetia.android.search.SearchActivity
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(includes = [InjectableActivityModule::class]
)
internal abstract class SearchActivityModule {
    @Binds
    @PerActivity
    internal abstract fun activity(searchActivity: SearchActivity?): Activity?

    @ContributesAndroidInjector(modules = [TwitterSearchFragmentModule::class])
    @PerFragment
    internal abstract fun twitterSearchFragmentInjector(): TwitterSearchFragment?
}
