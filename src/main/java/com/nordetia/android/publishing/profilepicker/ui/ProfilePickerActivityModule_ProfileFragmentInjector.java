/*
 * Registers how ProfileFragment instances are injected: it declares a per-fragment subcomponent
 * that uses ProfileFragmentModule and binds that subcomponent's factory into a map keyed by class.
 */
package com.nordetia.android.publishing.profilepicker.ui;

import com.nordetia.android.application.PerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = ProfilePickerActivityModule_ProfileFragmentInjector.ProfileFragmentSubcomponent.class
)
public abstract class ProfilePickerActivityModule_ProfileFragmentInjector {
  /**
   * The private constructor stops instantiation; the class only carries module declarations.
   */
  private ProfilePickerActivityModule_ProfileFragmentInjector() {}

  /**
   * Puts the subcomponent factory into the map under ProfileFragment.class, where a
   * DispatchingAndroidInjector looks up the injector for a fragment by its class.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  /**
   * Bindings marked PerFragment in ProfileFragmentModule live as long as one subcomponent
   * instance, and one is created for each fragment that is injected.
   */
  @PerFragment
  @Subcomponent(modules = ProfileFragmentModule.class)
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
