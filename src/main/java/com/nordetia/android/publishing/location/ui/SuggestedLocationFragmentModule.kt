/*
 * Dagger module that, besides the InjectableSupportFragmentModule bindings, provides one
 * SuggestedLocationAdapter per fragment scope.
 */
package com.nordetia.android.publishing.location.ui

import android.content.Context

import com.nordetia.android.application.PerFragment
import com.nordetia.android.common.di.InjectableSupportFragmentModule

import dagger.Module
import dagger.Provides

@Module(includes = [InjectableSupportFragmentModule::class])
class SuggestedLocationFragmentModule {

    /**
     * Starts with layout 0 and an empty list; changeLayout and setLocationItems replace both
     * later.
     */
    @Provides
    @PerFragment
    fun provideSuggestionsAdapter(context: Context) =
            SuggestedLocationAdapter(context, 0, listOf())
}
