/*
 * Asks Dagger Android to generate an injector subcomponent for each note fragment, built from the
 * graph this module joins.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.di

import com.nordetia.android.core.application.PerFragment
import com.nordetia.android.legacy.publishing.calendar.content.note.ui.NoteDetailsFragment
import com.nordetia.android.legacy.publishing.calendar.content.note.ui.NotePreviewFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class NoteActivityModule {

    /**
     * PerFragment annotates the generated subcomponent, so bindings with that scope are shared
     * within one fragment instance.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract fun noteFragmentDetailsInjector(): NoteDetailsFragment

    @PerFragment
    @ContributesAndroidInjector
    abstract fun notePreviewFragmentInjector(): NotePreviewFragment

}
