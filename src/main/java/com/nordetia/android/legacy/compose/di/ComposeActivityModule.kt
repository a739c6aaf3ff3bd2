/*
 * Dagger module that pulls in the mention filter bindings and declares an injector for
 * InstagramOptionFragment.
 */
package com.nordetia.android.legacy.compose.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.compose.mention.di.MentionModule
import com.nordetia.android.legacy.publishing.instagramoption.ui.InstagramOptionFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module(
    includes = [MentionModule::class],
)
internal abstract class ComposeActivityModule {

    /**
     * Dagger generates a PerFragment-scoped subcomponent for this, so the fragment can be
     * field-injected.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun instagramOptionFragmentInjector(): InstagramOptionFragment
}
