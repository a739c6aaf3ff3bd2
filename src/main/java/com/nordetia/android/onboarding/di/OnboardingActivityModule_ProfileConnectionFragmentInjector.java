/*
 * Provides the injector for OnboardingProfileConnectionFragment. A map entry keyed by that class
 * points at the subcomponent factory. Whenever such a fragment is injected, the factory creates a
 * new subcomponent, and that subcomponent supplies the fragment's dependencies from its own
 * bindings and from the enclosing activity graph.
 */
package com.nordetia.android.onboarding.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.onboarding.view.OnboardingProfileConnectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnboardingActivityModule_ProfileConnectionFragmentInjector.OnboardingProfileConnectionFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_ProfileConnectionFragmentInjector {
    private OnboardingActivityModule_ProfileConnectionFragmentInjector() {
    }

    @Binds
    @ClassKey(OnboardingProfileConnectionFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingProfileConnectionFragmentSubcomponent.Factory builder);

    @Subcomponent
    @PerFragment
    public interface OnboardingProfileConnectionFragmentSubcomponent extends AndroidInjector<OnboardingProfileConnectionFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingProfileConnectionFragment> {
        }
    }
}
