/*
 * Registers NoteViewModel in Hilt's view model map under a lazy class key. BindsModule maps that
 * key to the NoteViewModel binding, typed as ViewModel. KeyModule adds the same key with the value
 * true to the key set, so both maps carry a matching entry.
 */
package com.nordetia.android.legacy.publishing.calendar.content.note.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class NoteViewModel_HiltModules {

    private NoteViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(NoteViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(NoteViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(NoteViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
