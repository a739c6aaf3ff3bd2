/*
 * Registers TaskNotificationCenterViewModel with Hilt's view-model map through two Dagger modules.
 * BindsModule maps the class key to the view model, and KeyModule adds the same key to the key
 * set. The outer class and both modules have private constructors and are used only through their
 * annotations and static methods.
 */
package com.nordetia.android.legacy.main2.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

public final class TaskNotificationCenterViewModel_HiltModules {
    private TaskNotificationCenterViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds the concrete view model as a ViewModel under its class key.
         */
        @Binds
        @IntoMap
        @LazyClassKey(TaskNotificationCenterViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(TaskNotificationCenterViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(TaskNotificationCenterViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {

            // The value is only a marker; what matters is that the key is present in the set.
            return true;
        }
    }
}
