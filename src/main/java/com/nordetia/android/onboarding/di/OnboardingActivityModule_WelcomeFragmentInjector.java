/*
 * Declares how OnboardingWelcomeFragment gets injected. A class-keyed map entry leads
 * dagger.android to the subcomponent factory, and the factory's subcomponent then injects the
 * fragment.
 */
package com.nordetia.android.onboarding.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.onboarding.view.OnboardingWelcomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnboardingActivityModule_WelcomeFragmentInjector.OnboardingWelcomeFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_WelcomeFragmentInjector {
    private OnboardingActivityModule_WelcomeFragmentInjector() {
    }

    /**
     * The value type is the wildcard AndroidInjector.Factory<?>, so factories for different
     * fragment types can share one map.
     */
    @Binds
    @ClassKey(OnboardingWelcomeFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingWelcomeFragmentSubcomponent.Factory builder);

    @Subcomponent
    @PerFragment
    public interface OnboardingWelcomeFragmentSubcomponent extends AndroidInjector<OnboardingWelcomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingWelcomeFragment> {
        }
    }
}
