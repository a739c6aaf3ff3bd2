/*
 * Registers a Dagger subcomponent that injects SuccessfulPostsNotificationsSettingsFragment. The
 * abstract @Binds @IntoMap method adds the subcomponent factory to the injector map under the
 * fragment's class. When that fragment is injected, a lookup by class creates one @PerFragment
 * subcomponent for that instance.
 */
package com.nordetia.android.settings.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.settings.notificationpreferences.posts.view.SuccessfulPostsNotificationsSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SettingsActivityModule_SuccessfulPostsNotificationsSettingsFragmentInjector.SuccessfulPostsNotificationsSettingsFragmentSubcomponent.class)
public abstract class SettingsActivityModule_SuccessfulPostsNotificationsSettingsFragmentInjector {

    private SettingsActivityModule_SuccessfulPostsNotificationsSettingsFragmentInjector() {
    }

    /**
     * Declares no modules, so every dependency of the fragment must already be bound in the parent
     * graph.
     */
    @Subcomponent
    @PerFragment
    public interface SuccessfulPostsNotificationsSettingsFragmentSubcomponent
            extends AndroidInjector<SuccessfulPostsNotificationsSettingsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SuccessfulPostsNotificationsSettingsFragment> {}
    }

    /**
     * Maps the fragment class to this factory. A missing or mismatched key leaves the fragment
     * without an injector.
     */
    @Binds
    @IntoMap
    @ClassKey(SuccessfulPostsNotificationsSettingsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            SuccessfulPostsNotificationsSettingsFragmentSubcomponent.Factory factory);
}
