/*
 * Dagger module through which dagger-android generates a subcomponent injector for
 * QueueFilterProfileFragment, scoped with PerFragment so scoped bindings are created once per
 * fragment.
 */
package com.nordetia.android.legacy.publishing.queue.filter.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.publishing.queue.filter.view.profiles.QueueFilterProfileFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class QueueFilterModule {
    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideQueueFilterProfileFragmentInjector(): QueueFilterProfileFragment
}
