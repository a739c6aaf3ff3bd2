/*
 * Lets OnboardingWelcomeFragment be injected via dagger.android by declaring a PerFragment
 * subcomponent for it and binding that subcomponent's factory into the map keyed by the fragment's
 * class.
 */
package com.nordetia.android.legacy.onboarding.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.onboarding.view.OnboardingWelcomeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        OnboardingActivityModule_WelcomeFragmentInjector.OnboardingWelcomeFragmentSubcomponent.class,
})
public abstract class OnboardingActivityModule_WelcomeFragmentInjector {
    private OnboardingActivityModule_WelcomeFragmentInjector() {}

    // Binds adds no code of its own: Dagger uses the Factory implementation as the map value,
    // widened to AndroidInjector.Factory<?> so that all fragment entries share one map type.
    @Binds
    @IntoMap
    @ClassKey(OnboardingWelcomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingWelcomeFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface OnboardingWelcomeFragmentSubcomponent extends AndroidInjector<OnboardingWelcomeFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingWelcomeFragment> {}
    }
}
