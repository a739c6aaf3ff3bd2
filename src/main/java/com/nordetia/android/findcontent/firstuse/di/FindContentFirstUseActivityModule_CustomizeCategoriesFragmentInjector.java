/*
 * Declares the per-fragment subcomponent that injects CustomizeCategoriesFragment and puts its
 * factory into a map keyed by the fragment class. When the fragment asks to be injected,
 * dagger.android finds the factory by the fragment's class, creates a subcomponent through it, and
 * injects the fragment.
 */
package com.nordetia.android.findcontent.firstuse.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.firstuse.customizecategories.view.CustomizeCategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module for the CustomizeCategoriesFragment */
@dagger.Module(
    subcomponents =
        FindContentFirstUseActivityModule_CustomizeCategoriesFragmentInjector
            .CustomizeCategoriesFragmentSubcomponent.class)
public abstract class FindContentFirstUseActivityModule_CustomizeCategoriesFragmentInjector {
  /**
   * The class carries only abstract bindings, so instances are never needed.
   */
  private FindContentFirstUseActivityModule_CustomizeCategoriesFragmentInjector() {}

  /**
   * Lookup uses the fragment's runtime class, so the ClassKey must name exactly
   * CustomizeCategoriesFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(CustomizeCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CustomizeCategoriesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface CustomizeCategoriesFragmentSubcomponent
      extends AndroidInjector<CustomizeCategoriesFragment> {
    /**
     * This factory is what the map entry above binds to.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CustomizeCategoriesFragment> {}
  }
}
