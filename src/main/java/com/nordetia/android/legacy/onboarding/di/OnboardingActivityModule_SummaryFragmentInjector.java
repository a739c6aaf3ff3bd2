/*
 * Makes OnboardingSummaryFragment injectable through dagger.android. The module declares the
 * fragment's subcomponent, and the Binds method puts that subcomponent's factory into the
 * class-keyed factory map that injection consults.
 */
package com.nordetia.android.legacy.onboarding.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.onboarding.view.OnboardingSummaryFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        OnboardingActivityModule_SummaryFragmentInjector.OnboardingSummaryFragmentSubcomponent.class,
})
public abstract class OnboardingActivityModule_SummaryFragmentInjector {
    private OnboardingActivityModule_SummaryFragmentInjector() {}

    @Binds
    @IntoMap
    @ClassKey(OnboardingSummaryFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingSummaryFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface OnboardingSummaryFragmentSubcomponent extends AndroidInjector<OnboardingSummaryFragment> {
        /**
         * The map stores this Factory; its create method takes the fragment and returns the
         * subcomponent that injects it.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingSummaryFragment> {}
    }
}
