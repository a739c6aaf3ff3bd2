/*
 * Makes OnboardingAllSetFragment injectable by putting its subcomponent factory into the
 * class-keyed injector map. Calling inject on the fragment runs the map lookup, then the factory's
 * create, then the subcomponent's injection of the fragment's fields.
 */
package com.nordetia.android.onboarding.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.onboarding.view.OnboardingAllSetFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OnboardingActivityModule_OnboardingAllSetFragmentInjector.OnboardingAllSetFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_OnboardingAllSetFragmentInjector {
    private OnboardingActivityModule_OnboardingAllSetFragmentInjector() {
    }

    /**
     * Lookup is by the fragment's exact runtime class, so this entry matches only instances of
     * OnboardingAllSetFragment itself.
     */
    @Binds
    @ClassKey(OnboardingAllSetFragment.class)
    @IntoMap
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingAllSetFragmentSubcomponent.Factory builder);

    @Subcomponent
    @PerFragment
    public interface OnboardingAllSetFragmentSubcomponent extends AndroidInjector<OnboardingAllSetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingAllSetFragment> {
        }
    }
}
