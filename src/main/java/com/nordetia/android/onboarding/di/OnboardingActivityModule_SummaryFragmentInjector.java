/*
 * Connects OnboardingSummaryFragment to dagger.android injection. The fragment's class is the map
 * key, and the value is the factory that builds the nested subcomponent that performs the
 * injection.
 */
package com.nordetia.android.onboarding.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.onboarding.view.OnboardingSummaryFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnboardingActivityModule_SummaryFragmentInjector.OnboardingSummaryFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_SummaryFragmentInjector {
    private OnboardingActivityModule_SummaryFragmentInjector() {
    }

    @Binds
    @ClassKey(OnboardingSummaryFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingSummaryFragmentSubcomponent.Factory builder);

    @Subcomponent
    @PerFragment
    public interface OnboardingSummaryFragmentSubcomponent extends AndroidInjector<OnboardingSummaryFragment> {
        /**
         * Factory.create receives the fragment instance and binds it into the new subcomponent, so
         * objects built there can depend on the fragment itself.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingSummaryFragment> {
        }
    }
}
