/*
 * Dagger module that declares a subcomponent for OnboardingProfileConnectionFragment and puts that
 * subcomponent's factory into the class-keyed map of AndroidInjector factories. The dispatching
 * injector of dagger-android picks from this map the factory matching a fragment's class and uses
 * it to inject that fragment.
 */
package com.nordetia.android.legacy.onboarding.di;

import com.nordetia.android.core.application.PerFragment;
import com.nordetia.android.legacy.onboarding.view.OnboardingProfileConnectionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
        OnboardingActivityModule_ProfileConnectionFragmentInjector.OnboardingProfileConnectionFragmentSubcomponent.class)
public abstract class OnboardingActivityModule_ProfileConnectionFragmentInjector {
  /**
   * The private constructor keeps this holder of abstract bindings from being instantiated.
   */
  private OnboardingActivityModule_ProfileConnectionFragmentInjector() {}

  @Binds
  @IntoMap
  @ClassKey(OnboardingProfileConnectionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OnboardingProfileConnectionFragmentSubcomponent.Factory builder);

  /**
   * PerFragment scopes the subcomponent, so scoped bindings exist once for each injected fragment.
   */
  @PerFragment
  @Subcomponent
  public interface OnboardingProfileConnectionFragmentSubcomponent
      extends AndroidInjector<OnboardingProfileConnectionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingProfileConnectionFragment> {}
  }
}
