/*
 * Registers the injecting subcomponent for NotePreviewFragment and adds its factory to the
 * class-keyed injector map under NotePreviewFragment.class. When that fragment requests injection,
 * Dagger-Android finds the factory by class, builds a PerFragment subcomponent for that instance
 * and injects it. Each preview fragment therefore gets its own scoped objects, separate from the
 * details fragment's.
 */
package com.nordetia.android.publishing.calendar.content.note.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.publishing.calendar.content.note.ui.NotePreviewFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module tells AndroidInjector which are the bindable Subcomponents.
 */
@Module(subcomponents = NoteActivityModule_NotePreviewFragmentInjector.NotePreviewFragmentSubcomponent.class)
public abstract class NoteActivityModule_NotePreviewFragmentInjector {
    /**
     * Private constructor, so the annotation-only holder is never instantiated.
     */
    private NoteActivityModule_NotePreviewFragmentInjector() {}

    /**
     * Sub component for NotePreviewFragment
     */
    @Subcomponent
    @PerFragment
    public interface NotePreviewFragmentSubcomponent extends AndroidInjector<NotePreviewFragment> {
        /**
         * Implemented by Dagger; create receives the preview fragment and returns the subcomponent
         * that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<NotePreviewFragment> {}
    }

    // This hooks the AndroidInjector factory into the graph using multibindings
    @Binds
    @IntoMap
    @ClassKey(NotePreviewFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NotePreviewFragmentSubcomponent.Factory builder);
}
