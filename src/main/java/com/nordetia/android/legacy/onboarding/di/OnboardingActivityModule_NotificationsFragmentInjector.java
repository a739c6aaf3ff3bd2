/*
 * Wires OnboardingNotificationsFragment into dagger.android injection: the subcomponent's factory
 * is bound into a map keyed by the fragment's class, and when the fragment is injected that map
 * yields the factory, which creates a subcomponent that fills the fragment's members.
 */
package com.nordetia.android.legacy.onboarding.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.onboarding.view.OnboardingNotificationsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        OnboardingActivityModule_NotificationsFragmentInjector.OnboardingNotificationsFragmentSubcomponent.class,
})
public abstract class OnboardingActivityModule_NotificationsFragmentInjector {
    // The private constructor stops the module from being instantiated or subclassed; Dagger reads
    // only its annotations.
    private OnboardingActivityModule_NotificationsFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(OnboardingNotificationsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingNotificationsFragmentSubcomponent.Factory builder);

    // Bindings scoped with PerFragment are held once per subcomponent instance.
    @PerFragment
    @Subcomponent
    public interface OnboardingNotificationsFragmentSubcomponent extends AndroidInjector<OnboardingNotificationsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingNotificationsFragment> {}
    }
}
