/*
 * Has dagger-android generate a PerFragment-scoped subcomponent and injector for FeedFragment and
 * for StoryFragment, which lets AndroidInjection fill their injected fields.
 */
package com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.FeedFragment
import com.nordetia.android.legacy.publishing.reminder.messagedetail.presentation.ui.StoryFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * A fragment not listed here gets no generated injector, so injecting it fails at runtime.
 */
@Module
abstract class ReminderDetailActivityModule {
    @PerFragment
    @ContributesAndroidInjector
    abstract fun feedFragmentInjector(): FeedFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun storyFragmentInjector(): StoryFragment
}
