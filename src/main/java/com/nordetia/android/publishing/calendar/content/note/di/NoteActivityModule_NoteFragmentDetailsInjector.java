/*
 * Registers a subcomponent that can inject NoteDetailsFragment and puts its factory into a map
 * keyed by fragment class. Dagger-Android looks in that map when a NoteDetailsFragment asks to be
 * injected. The subcomponent is PerFragment scoped, so each factory call yields a fresh graph
 * whose scoped objects belong to that one fragment instance.
 */
package com.nordetia.android.publishing.calendar.content.note.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.calendar.content.note.ui.NoteDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the bindable Subcomponents.
 */
@Module(subcomponents = NoteActivityModule_NoteFragmentDetailsInjector.NoteDetailsFragmentSubcomponent.class)
public abstract class NoteActivityModule_NoteFragmentDetailsInjector {
    /**
     * Private constructor: the class only carries annotations for Dagger and is not meant to be
     * instantiated.
     */
    private NoteActivityModule_NoteFragmentDetailsInjector() {}

    /**
     * Sub component for NoteDetailsFragment
     */
    @Subcomponent
    @PerFragment
    public interface NoteDetailsFragmentSubcomponent extends AndroidInjector<NoteDetailsFragment> {
        /**
         * Dagger implements this factory; its create method takes the fragment instance and
         * returns a subcomponent that can inject it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NoteDetailsFragment> {}
    }

    // This hooks the AndroidInjector factory into the graph using multibindings
    @Binds
    @IntoMap
    @ClassKey(NoteDetailsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NoteDetailsFragmentSubcomponent.Factory builder);
}
