/*
 * Registers the injector for SelectCategoriesFragment. The subcomponent factory is bound into a
 * map under the fragment's class. When that fragment requests injection, the factory found there
 * builds a per-fragment subcomponent, which then fills the fragment's injected members.
 */
package com.nordetia.android.findcontent.firstuse.di;

import com.nordetia.android.application.PerFragment;
import com.nordetia.android.findcontent.firstuse.selectcategories.view.SelectCategoriesFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module for the SelectCategoriesFragment */
@dagger.Module(
    subcomponents =
        FindContentFirstUseActivityModule_SelectCategoriesFragmentInjector
            .SelectCategoriesFragmentSubcomponent.class)
public abstract class FindContentFirstUseActivityModule_SelectCategoriesFragmentInjector {
  /**
   * Holds abstract declarations only, so construction is blocked.
   */
  private FindContentFirstUseActivityModule_SelectCategoriesFragmentInjector() {}

  /**
   * The key must equal the fragment's runtime class, or the map lookup finds no factory for it.
   */
  @Binds
  @IntoMap
  @ClassKey(SelectCategoriesFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectCategoriesFragmentSubcomponent.Factory builder);

  @Subcomponent
  @PerFragment
  public interface SelectCategoriesFragmentSubcomponent
      extends AndroidInjector<SelectCategoriesFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectCategoriesFragment> {}
  }
}
