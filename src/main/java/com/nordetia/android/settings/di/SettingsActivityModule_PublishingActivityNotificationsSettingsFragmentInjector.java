/*
 * Registers a Dagger subcomponent that injects PublishingActivityNotificationsSettingsFragment
 * through dagger.android. The subcomponent declares the per-fragment injector. The @Binds @IntoMap
 * method puts that subcomponent's factory into a map keyed by the fragment class, so an injector
 * that looks up this class can build a fresh subcomponent and inject the fragment.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.settings.notificationpreferences.publishing.activities.view.PublishingActivityNotificationsSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsActivityModule_PublishingActivityNotificationsSettingsFragmentInjector.PublishingActivityNotificationsSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_PublishingActivityNotificationsSettingsFragmentInjector {

    /**
     * The module holds only abstract binding declarations, so it is never instantiated.
     */
    private SettingsActivityModule_PublishingActivityNotificationsSettingsFragmentInjector() {
    }

    @Subcomponent
    @PerFragment
    public interface PublishingActivityNotificationsSettingsFragmentSubcomponent
            extends AndroidInjector<PublishingActivityNotificationsSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<PublishingActivityNotificationsSettingsFragment> {
        }
    }

    /**
     * Binds the factory under the fragment's class key. Without this entry, injecting the fragment
     * finds no factory in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(PublishingActivityNotificationsSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            PublishingActivityNotificationsSettingsFragmentSubcomponent.Factory factory);
}
