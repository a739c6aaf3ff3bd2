/*
 * Declares the Dagger bindings for the note screen. Each fragment injector method makes
 * Dagger-Android create a per-fragment subcomponent that can inject that fragment. The activity
 * binding exposes NoteActivity as the plain Activity type, and the included
 * InjectableActivityModule adds its bindings to the same activity graph.
 */
package com.nordetia.android.publishing.calendar.content.note.di;

import android.app.Activity;

import com.nordetia.android.application.PerActivity;
import com.nordetia.android.application.PerFragment;
import com.nordetia.android.common.di.InjectableActivityModule;
import com.nordetia.android.publishing.calendar.content.note.ui.NoteActivity;
import com.nordetia.android.publishing.calendar.content.note.ui.NoteDetailsFragment;
import com.nordetia.android.publishing.calendar.content.note.ui.NotePreviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Module to set up Dagger dependencies for NoteActivity.
 */
@Module(includes = InjectableActivityModule.class)
public abstract class NoteActivityModule {

    /**
     * Injects NoteDetailsFragment; PerFragment objects live as long as this fragment's own
     * subcomponent.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract NoteDetailsFragment noteFragmentDetailsInjector();

    /**
     * Same pattern for NotePreviewFragment, with a separate subcomponent and its own PerFragment
     * scope instance.
     */
    @PerFragment
    @ContributesAndroidInjector
    abstract NotePreviewFragment notePreviewFragmentInjector();

    /**
     * Code that asks for Activity receives the NoteActivity instance without a cast; PerActivity
     * ties the binding to the activity graph.
     */
    @PerActivity
    @Binds
    abstract Activity activity(NoteActivity noteActivity);
}
