/*
 * Registers OnboardingAllSetFragment for dagger.android injection by adding its subcomponent
 * factory to the map of AndroidInjector factories, under the fragment's class key. Injecting the
 * fragment creates that subcomponent, which then sets the fragment's members.
 */
package com.nordetia.android.legacy.onboarding.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.onboarding.view.OnboardingAllSetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
        OnboardingActivityModule_OnboardingAllSetFragmentInjector.OnboardingAllSetFragmentSubcomponent.class,
})
public abstract class OnboardingActivityModule_OnboardingAllSetFragmentInjector {
    private OnboardingActivityModule_OnboardingAllSetFragmentInjector() {}

    // The ClassKey must be the fragment class itself, because the lookup at injection time uses
    // the class of the fragment being injected.
    @Binds
    @IntoMap
    @ClassKey(OnboardingAllSetFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingAllSetFragmentSubcomponent.Factory builder);

    @PerFragment
    @Subcomponent
    public interface OnboardingAllSetFragmentSubcomponent extends AndroidInjector<OnboardingAllSetFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<OnboardingAllSetFragment> {}
    }
}
