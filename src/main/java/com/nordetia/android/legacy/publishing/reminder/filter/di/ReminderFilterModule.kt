/*
 * Dagger module that declares dagger-android injectors for three reminder filter fragments:
 * authors, digest and the general bottom sheet. For each abstract method, Dagger generates a
 * subcomponent that injects its fragment. The module must be installed in a parent component for
 * these injectors to be reachable.
 */
package com.nordetia.android.legacy.publishing.reminder.filter.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.ReminderFilterGeneralBottomSheetFragment
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.authors.ReminderFilterAuthorsFragment
import com.nordetia.android.legacy.publishing.reminder.filter.view.general.digest.ReminderFilterDigestFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ReminderFilterModule {
    /**
     * The PerFragment scope applies to the generated subcomponent, so bindings with that scope are
     * shared within one fragment instance.
     */
    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideReminderFilterAuthorsFragmentInjector(): ReminderFilterAuthorsFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideReminderFilterDigestFragmentInjector(): ReminderFilterDigestFragment

    @PerFragment
    @ContributesAndroidInjector()
    abstract fun provideReminderFilterGeneralBottomSheetFragmentInjector(): ReminderFilterGeneralBottomSheetFragment
}
