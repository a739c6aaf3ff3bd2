/*
 * Declares the injection entry points for four reminder filter fragments: the general bottom
 * sheet, the authors, digest and status screens. For each abstract method dagger-android sets up a
 * subcomponent that can inject that fragment type. Each subcomponent is marked PerFragment, so
 * bindings with that scope live as long as one such injection graph.
 */
package com.nordetia.android.publishing.notifications.filter.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.notifications.filter.view.general.ReminderFilterGeneralBottomSheetFragment;
import com.nordetia.android.publishing.notifications.filter.view.general.authors.ReminderFilterAuthorsFragment;
import com.nordetia.android.publishing.notifications.filter.view.general.digest.ReminderFilterDigestFragment;
import com.nordetia.android.publishing.notifications.filter.view.status.ReminderFilterStatusFragment;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ReminderFilterModule {

    /**
     * These methods are never called; the processor reads only their return types and annotations.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract ReminderFilterGeneralBottomSheetFragment provideReminderFilterGeneralBottomSheetFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReminderFilterAuthorsFragment provideReminderFilterAuthorsFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReminderFilterDigestFragment provideReminderFilterDigestFragmentInjector();

    @PerFragment
    @ContributesAndroidInjector
    abstract ReminderFilterStatusFragment provideReminderFilterStatusFragmentInjector();
}
