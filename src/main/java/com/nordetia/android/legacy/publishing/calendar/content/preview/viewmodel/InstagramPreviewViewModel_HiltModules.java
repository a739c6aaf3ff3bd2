/*
 * Registers InstagramPreviewViewModel in Hilt's view model map. BindsModule binds the concrete
 * class as a ViewModel under a lazy key made from its class. KeyModule adds the same class key
 * with the value true to the key set, so both maps carry a matching entry.
 */
package com.nordetia.android.legacy.publishing.calendar.content.preview.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class InstagramPreviewViewModel_HiltModules {

    private InstagramPreviewViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {

        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(InstagramPreviewViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(InstagramPreviewViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {

        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(InstagramPreviewViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
