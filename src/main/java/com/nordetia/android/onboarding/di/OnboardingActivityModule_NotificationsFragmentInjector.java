/*
 * Registers an injector for OnboardingNotificationsFragment with dagger.android. The factory of
 * the nested subcomponent is put into a multibound map keyed by the fragment's class. At injection
 * time that key is looked up, the factory builds a fresh subcomponent, and the subcomponent fills
 * the fragment's @Inject members.
 */
package com.nordetia.android.onboarding.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.onboarding.view.OnboardingNotificationsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnboardingActivityModule_NotificationsFragmentInjector.OnboardingNotificationsFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_NotificationsFragmentInjector {
    /**
     * The constructor is private because the class holds only abstract binding declarations and is
     * never instantiated.
     */
    private OnboardingActivityModule_NotificationsFragmentInjector() {
    }

    @Binds
    @ClassKey(OnboardingNotificationsFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingNotificationsFragmentSubcomponent.Factory builder);

    @Subcomponent
    @PerFragment
    public interface OnboardingNotificationsFragmentSubcomponent extends AndroidInjector<OnboardingNotificationsFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingNotificationsFragment> {
        }
    }
}
